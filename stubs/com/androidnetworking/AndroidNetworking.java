/*
 * Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which is not
 * served: the calls the app makes (a file download with progress, cancel by tag), done with OkHttp.
 */
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {

    /** Starts building a download of url into dirPath/fileName. */
    public static ANRequest.DownloadBuilder download(String url, String dirPath, String fileName) {
        return new ANRequest.DownloadBuilder(url, dirPath, fileName);
    }

    /** Cancels every running request built with this tag; each reports a cancellation error. */
    public static void cancel(Object tag) {
        ANRequest.cancel(tag);
    }
}
