/*
 * Callbacks from the photo list: the new number of selected photos, and a long-pressed photo with
 * its view and details.
 */
package com.elnofen.pickerandroid.photopicker.presentation

import android.widget.ImageView

/** Told by the photo list when the selection changes and when a photo is opened. */
interface OnPhotoSelectedListener {
    fun onPhotoSelected(nbOfSelectedPhotos: Int)
    fun onPhotoLongPress(imageView: ImageView, url: String, username: String, regular: String, html: String, name: String)
}
