/*
 * Downloads a file from a URL into a given folder unless a file named after the URL's last path
 * segment is already there, and builds folder paths under the app's filesDir, creating them when
 * absent. downloadAnyFile builds the request on the IO dispatcher and hands the call to
 * FileDownloadCallback, which writes the body and reports back.
 */
package com.selrabex.emoji.gif.service

import android.content.Context
import android.util.Log
import android.webkit.URLUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

object DownloadFile {

    /**
     * Shared client; the download coroutine creates a new one if this was set to null.
     */
    var httpClient: OkHttpClient? = OkHttpClient()

    fun downloadAnyFile(url: String, filePathTheme: String = "", downloadResponse: (File?) -> Unit) {
        val file = File(filePathTheme, url.getFileNameFromUrl())
        Log.e("zTAG", "downloadThemeAnyFile: $file")
        // An existing file is reported at once on the caller's thread with no request; an invalid
        // URL gets no callback at all.
        if (file.exists()) {
            downloadResponse(file)
        } else if (URLUtil.isValidUrl(url)) {
            CoroutineScope(Dispatchers.IO).launch {
                if (httpClient == null) httpClient = OkHttpClient()
                httpClient?.newCall(Request.Builder().url(url).build())
                    ?.let { it.enqueue(FileDownloadCallback(downloadResponse, file)) }
            }
        }
    }

    fun String.getFileNameFromUrl(): String {
        // With no '/', lastIndexOf gives -1, so the whole string is kept; "a/b/c.gif" gives
        // "c.gif".
        return substring(lastIndexOf('/') + 1)
    }

    fun getFileNameFromUrlWithoutExtension(url: String): String {
        // Needs a '.' after the last '/': "x/font.ttf" gives "font", while "x/font" makes the end
        // index -1 and substring throws.
        return url.substring(url.lastIndexOf('/') + 1, url.lastIndexOf('.'))
    }

    fun getInstaFontPath(mContext: Context, url: String): String {
        val file = File(mContext.getInternalFilePath("InstaFont/${getFileNameFromUrlWithoutExtension(url)}/"))
        if (!file.exists()) file.mkdirs()
        return file.absolutePath
    }

    fun Context.getInternalFilePath(parentFolderName: String): String {
        // The result always ends in "/", so folder names that already end in "/" produce a doubled
        // slash, which File normalises.
        return this.filesDir.absolutePath + "/${parentFolderName}/"
    }
    //Save File path
    fun getStickerPath(mContext: Context, url: String): String {
        val file = File(mContext.getInternalFilePath("Stickers/"))
        if (!file.exists()) file.mkdirs()
        return file.absolutePath
    }

    fun getThemePath(mContext: Context): String {
        val file = File(mContext.getInternalFilePath("Gifs/"))
        if (!file.exists()) file.mkdirs()
        return file.absolutePath
    }
}
