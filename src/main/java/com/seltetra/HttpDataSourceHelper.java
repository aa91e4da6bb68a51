/*
 * Static helper that asks an HttpDataSource.Factory for a new DataSource and returns whatever
 * createDataSource produces.
 */
package com.seltetra;

import com.mbridge.msdk.playercommon.exoplayer2.upstream.DataSource;
import com.mbridge.msdk.playercommon.exoplayer2.upstream.HttpDataSource;

public abstract class HttpDataSourceHelper {

    public static DataSource createDataSource(HttpDataSource.Factory factory) {
        return factory.createDataSource();
    }

}
