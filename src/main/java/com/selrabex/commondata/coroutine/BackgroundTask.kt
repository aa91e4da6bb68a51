/*
 * Gives callers a fire-and-forget way to run blocking work off the main thread and report back on
 * it.
 */
package com.selrabex.commondata.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs backgroundTask on the IO dispatcher, then onComplete on the main thread.
 */
fun callBackgroundTaskLaunch(backgroundTask: () -> Unit, onComplete: () -> Unit) {
    CoroutineScope(Dispatchers.IO).launch {
        // If this throws, onComplete never runs.
        backgroundTask()
        withContext(Dispatchers.Main) { onComplete() }
    }
}
