/*
 * The factory ignores modelClass: every create builds an UnsplashPickerViewModel around a new
 * Retrofit proxy of UnsplashService, and the unchecked cast hands it back as T, so asking it for
 * any other view model fails with ClassCastException where the result is used.
 */
package com.elnofen.pickerandroid.photopicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elnofen.pickerandroid.photopicker.data.UnsplashService
import com.elnofen.pickerandroid.photopicker.presentation.UnsplashPickerViewModel
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.RetrofitClient

/** Builds the picker's view model on the app's Unsplash client (RetrofitClient.unsplashBaseUrl). */
object Injector {
    fun createPickerViewModelFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            UnsplashPickerViewModel(RetrofitClient.getClientUnsplash().create(UnsplashService::class.java)) as T
    }
}
