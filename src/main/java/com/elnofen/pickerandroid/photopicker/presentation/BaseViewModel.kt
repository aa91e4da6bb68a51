/*
 * Holds error, message and loading state as MutableLiveData, which views see read-only, plus a
 * CompositeDisposable that is cleared in onCleared. BaseObserver is an inner class, so each
 * subscription it receives joins that composite and its results update the shared state. onNext
 * turns loading off and hands the data to onSuccess, while onError logs and raises the error flag.
 */
package com.elnofen.pickerandroid.photopicker.presentation

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elnofen.pickerandroid.photopicker.UnsplashPhotoPicker
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel : ViewModel() {
    val mErrorLiveData = MutableLiveData<Boolean>()
    val mMessageLiveData = MutableLiveData<String>()
    val mLoadingLiveData = MutableLiveData<Boolean>()
    val mCompositeDisposable = CompositeDisposable()

    val errorLiveData: LiveData<Boolean>
        get() = mErrorLiveData
    val messageLiveData: LiveData<String>
        get() = mMessageLiveData
    val loadingLiveData: LiveData<Boolean>
        get() = mLoadingLiveData

    override fun onCleared() {
        mCompositeDisposable.clear()
        super.onCleared()
    }

    abstract fun getTag(): String

    abstract inner class BaseObserver<Data : Any> : Observer<Data> {
        override fun onSubscribe(d: Disposable) {
            mCompositeDisposable.add(d)
        }

        override fun onNext(data: Data) {
            if (UnsplashPhotoPicker.isLoggingEnabled) {
                Log.i(getTag(), data.toString())
            }
            // postValue is used so these updates are accepted from whatever thread the stream
            // delivers on.
            mLoadingLiveData.postValue(false)
            onSuccess(data)
        }

        abstract fun onSuccess(data: Data?)
        override fun onError(e: Throwable) {
            Log.e(getTag(), e?.message, e)
            mLoadingLiveData.postValue(false)
            mErrorLiveData.postValue(true)
        }

        override fun onComplete() {}
    }
}
