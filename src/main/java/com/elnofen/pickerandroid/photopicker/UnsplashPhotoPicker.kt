/*
 * Off by default; @JvmStatic lets Java code use it as a static property.
 */
package com.elnofen.pickerandroid.photopicker

/** The picker's settings: whether its view models log what the photo API answers. */
object UnsplashPhotoPicker {
    @JvmStatic
    var isLoggingEnabled: Boolean = false
}
