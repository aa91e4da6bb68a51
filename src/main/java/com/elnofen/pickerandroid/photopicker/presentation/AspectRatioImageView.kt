/*
 * An ImageView whose height follows its measured width times aspectRatio; a ratio of -1.0 keeps
 * the normal measured size.
 */
package com.elnofen.pickerandroid.photopicker.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    var aspectRatio = -1.0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectRatio == -1.0) return
        val width = measuredWidth
        // A width of 400 with a ratio of 1.5 gives a height of 600.
        val height = (width * aspectRatio).toInt()
        if (height == measuredHeight) return
        setMeasuredDimension(width, height)
    }

}
