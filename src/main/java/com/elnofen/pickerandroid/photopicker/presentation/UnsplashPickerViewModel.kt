/*
 * Turns the search box's text into a query and the query into a paged photo feed, rebuilding the
 * feed whenever the query changes; typing has no effect until bindSearch has run.
 */
package com.elnofen.pickerandroid.photopicker.presentation

import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.elnofen.pickerandroid.photopicker.data.UnsplashPhoto
import com.elnofen.pickerandroid.photopicker.data.UnsplashPhotoDataSource
import com.elnofen.pickerandroid.photopicker.data.UnsplashService
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * The picker's photos: Unsplash's list while the search box is empty, else the search results for
 * its text (taken 500 ms after typing stops), paged 30 at a time.
 */
class UnsplashPickerViewModel(private val service: UnsplashService) : BaseViewModel() {

    private val query = MutableLiveData("")

    /**
     * switchMap builds a fresh data-source factory for each query and drops the old paged list, so
     * observers see only the latest query's pages; every factory shares this view model's
     * disposables and its loading and error LiveData.
     */
    val photosLiveData: LiveData<PagedList<UnsplashPhoto>> = query.switchMap { text ->
        LivePagedListBuilder(
            UnsplashPhotoDataSource.Factory(service, text, mCompositeDisposable, mLoadingLiveData, mErrorLiveData),
            PAGE_SIZE
        ).build()
    }

    override fun getTag(): String = UnsplashPickerViewModel::class.java.simpleName

    fun bindSearch(owner: LifecycleOwner, editText: EditText) {
        // The text present at bind time is skipped, so binding keeps the current query; trimming
        // and distinctUntilChanged mean typing "cat " after "cat" builds no new feed; debounce
        // delivers off the main thread, hence the switch before the LiveData is set.
        mCompositeDisposable.add(
            RxTextView.textChanges(editText)
                .skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)
                .map { it.toString().trim() }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { query.value = it }
        )
    }

    /** Tells Unsplash each photo was used, as its API asks of apps that use a photo. */
    fun trackDownloads(photos: ArrayList<UnsplashPhoto>) {
        // onErrorComplete turns a failed report into a plain completion, so it ends without an
        // error.
        photos.forEach { photo ->
            mCompositeDisposable.add(service.trackDownload(photo.id).onErrorComplete().subscribe())
        }
    }

    companion object {
        const val PAGE_SIZE = 30
    }
}
