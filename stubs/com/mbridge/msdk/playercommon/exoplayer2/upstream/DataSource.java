/*
 * Stand-in for the ExoPlayer copy that the Mintegral ad SDK repackages (com.mbridge.msdk), which
 * no registry serves: only the types that com.seltetra.HttpDataSourceHelper names.
 */
package com.mbridge.msdk.playercommon.exoplayer2.upstream;

/**
 * Unlike ExoPlayer's DataSource, this declares no open, read, getUri or close methods.
 */
public interface DataSource {

    interface Factory {
        DataSource createDataSource();
    }
}
