/*
 * Stand-in for MagicIndicator's MagicIndicator (net.lucode.hackware), which no registry serves:
 * the frame that holds a tab strip; the project uses it only as a view in a layout.
 */
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike the library class, this stub holds no navigator and forwards no page-scroll events; it is
 * only an empty frame.
 */
public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
