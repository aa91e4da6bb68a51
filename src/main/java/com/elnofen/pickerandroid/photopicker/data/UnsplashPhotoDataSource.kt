/*
 * Keys are 1-based page numbers. The first load asks for page 1; each later load asks for the key
 * it was handed and passes on key + 1. Both go through fetch, which raises loading, adds the
 * request to the shared disposables and always completes the paging callback, with the page or, on
 * failure, an empty list.
 */
package com.elnofen.pickerandroid.photopicker.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * Pages of photos: the list when query is empty, else the search results for query. loading is
 * true while a page is being fetched; a failed page ends the list there and sets error.
 */
class UnsplashPhotoDataSource(
    private val service: UnsplashService,
    private val query: String,
    private val disposables: CompositeDisposable,
    private val loading: MutableLiveData<Boolean>,
    private val error: MutableLiveData<Boolean>
) : PageKeyedDataSource<Int, UnsplashPhoto>() {

    /**
     * For example, an empty query asks loadPhotos(1, 20), while "cat" asks searchPhotos("cat", 1,
     * 20) and unwraps its results.
     */
    private fun page(page: Int, size: Int): Observable<List<UnsplashPhoto>> =
        if (query.isEmpty()) service.loadPhotos(page, size)
        else service.searchPhotos(query, page, size).map { it.results }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, UnsplashPhoto>) {
        // The previous key is null, so the paging library never calls loadBefore.
        fetch(1, params.requestedLoadSize) { callback.onResult(it, null, 2) }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, UnsplashPhoto>) {
        fetch(params.key, params.requestedLoadSize) { callback.onResult(it, params.key + 1) }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, UnsplashPhoto>) {
    }

    private fun fetch(page: Int, size: Int, deliver: (List<UnsplashPhoto>) -> Unit) {
        // postValue is used because the request may answer off the main thread.
        loading.postValue(true)
        disposables.add(page(page, size).subscribe({
            loading.postValue(false)
            deliver(it)
        }, {
            // error is only ever set to true here; whoever owns it has to clear it.
            loading.postValue(false)
            error.postValue(true)
            deliver(emptyList())
        }))
    }

    class Factory(
        private val service: UnsplashService,
        private val query: String,
        private val disposables: CompositeDisposable,
        private val loading: MutableLiveData<Boolean>,
        private val error: MutableLiveData<Boolean>
    ) : DataSource.Factory<Int, UnsplashPhoto>() {
        /**
         * Each invalidation gets a new source with the same query, so a new query needs a new
         * Factory.
         */
        override fun create(): DataSource<Int, UnsplashPhoto> =
            UnsplashPhotoDataSource(service, query, disposables, loading, error)
    }
}
