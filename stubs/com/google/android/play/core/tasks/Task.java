// Stand-in for Google Play Core's in-app update API (com.google.android.play:core): the Play Store
// can't be reached here. No update is available unless a test (AppUpdateManagerFactory.setUpdateForTest)
// or the system property "appupdate.types" says which update types one allows; a flexible update
// then reports downloading and downloaded, and completeUpdate installs it. Only the members the
// project calls.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * A finished task: its listeners are called on the main thread.
 */
public final class Task<T> {

    private final T result;
    private final Exception exception;

    private Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> forException(Exception exception) {
        return new Task<>(null, exception);
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        if (exception == null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        }
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(exception));
        }
        return this;
    }
}
