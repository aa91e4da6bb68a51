/*
 * For example, 10 dp at density 2.75 is 27.5, which Math.round makes 28.
 */
package cn.refactor.lib.colordialog.util;

import android.content.Context;

public class DisplayUtil {

    /** Converts density-independent pixels to pixels, rounded. */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
