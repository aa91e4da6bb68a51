package com.elnofen.pickerandroid.photopicker.presentation

import com.elnofen.pickerandroid.photopicker.fragments.UnsplashWallpaperPhotoAdapter

/** The picker's photo list is the wallpaper photo adapter. */
typealias UnsplashPhotoAdapter = UnsplashWallpaperPhotoAdapter
