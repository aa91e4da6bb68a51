/*
 * Both start a Glide request scoped to the view through Glide.with(this) and show the placeholder
 * drawable until it finishes; loadGif differs only by asGif, which decodes the source as an
 * animated GIF.
 */
package cn.refactor.lib.colordialog.util

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads a still image from a path or URI into this view, showing the placeholder meanwhile. */
fun ImageView.loadImage(path: String, placeholder: Int) {
    Glide.with(this).load(path).placeholder(placeholder).into(this)
}

/** Loads an animated GIF from a path or URI into this view, showing the placeholder meanwhile. */
fun ImageView.loadGif(path: String, placeholder: Int) {
    Glide.with(this).asGif().load(path).placeholder(placeholder).into(this)
}
