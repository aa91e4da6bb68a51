/*
 * Copies the body of a finished OkHttp download into the target file and reports the file, or null
 * on failure, to downloadResponse on the main dispatcher.
 */
package com.selrabex.emoji.gif.service

import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class FileDownloadCallback(private val downloadResponse: (File?) -> Unit, private val file: File) : Callback {

    /**
     * Failures print the stack trace and report null to downloadResponse.
     */
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        // OkHttp calls onFailure and onResponse on its own background threads, so every report is
        // posted to Main.
        CoroutineScope(Dispatchers.Main).launch {
            downloadResponse(null)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // A non-success status reports the target file rather than null, without writing to it.
        if (!response.isSuccessful) {
            // Handle unsuccessful response
            CoroutineScope(Dispatchers.Main).launch {
                downloadResponse(file)
            }
            return
        }

        // With a null body nothing is written, yet the file is still reported below.
        response.body?.let { body ->
            try {
                body.byteStream().use { inputStream ->
                    file.outputStream().use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
            } catch (e: IOException) {
                // Deleting the partial file keeps a later downloadAnyFile call from treating it as
                // already downloaded.
                file.delete()
                CoroutineScope(Dispatchers.Main).launch {
                    downloadResponse(null)
                }
                return
            }
        }
        // Hand the file back to the caller on the main thread
        CoroutineScope(Dispatchers.Main).launch {
            downloadResponse(file)
        }
    }
}
