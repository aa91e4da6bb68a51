package com.elnofen.pickerandroid.photopicker.presentation

/** The picker toolbar's states. */
enum class UnsplashPickerState { IDLE, SEARCHING, PHOTO_SELECTED }
