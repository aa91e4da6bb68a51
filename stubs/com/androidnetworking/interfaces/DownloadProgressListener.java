/*
 * Stand-in for Fast Android Networking's progress callback (see AndroidNetworking); called on the
 * main thread. totalBytes is -1 when the server does not send the length.
 */
package com.androidnetworking.interfaces;

public interface DownloadProgressListener {
    void onProgress(long bytesDownloaded, long totalBytes);
}
