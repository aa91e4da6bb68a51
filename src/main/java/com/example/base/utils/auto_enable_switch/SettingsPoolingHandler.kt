/*
 * Polls every 200 ms while the user is away in the system settings, checking whether this app's
 * input method has been enabled. startPollingImeSettings posts a POOLING message and handleMessage
 * handles it. Once the IME is enabled, handleMessage calls openImeSettings, which relaunches the
 * owning activity and may show the system input method picker 750 ms later. If the app is back in
 * the foreground without the IME enabled, nothing is re-posted and polling ends.
 * cancelPollingImeSettings drops any pending poll.
 */
package com.example.base.utils.auto_enable_switch

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity

class SettingsPoolingHandler<T: FragmentActivity>(
    ownerInstance: T,
    mImmInHandler: InputMethodManager,
    private val askSwitchKeyboard: Boolean = false
) : LeakGuardHandlerWrapper<T>(ownerInstance) {
    private val activity: FragmentActivity = ownerInstance
    private val inputMethodManager: InputMethodManager = mImmInHandler

    fun openImeSettings() {
        activity.apply {
            val intent = Intent().apply {
                // The intent targets the owner's own class, and CLEAR_TOP with SINGLE_TOP brings
                // an existing instance forward instead of stacking a new one.
                setClass(activity, activity.javaClass)
                flags = (
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                )
            }

            startActivity(intent)

            // The picker is only useful when the IME is enabled but not yet selected.
            // scheduleImePickerDisplay checks the same condition again when it is called.
            if (askSwitchKeyboard && isThisImeEnabled() && !isThisImeCurrent()) {
                scheduleImePickerDisplay()
            }
        }
    }

    private var activityManager: ActivityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    protected fun isAppInForeground(): Boolean {
        val taskInfo = activityManager.getRunningTasks(1)
        // The check is true only when the top activity of the first returned task belongs to this
        // package.
        return taskInfo.isNotEmpty() && taskInfo[0].topActivity?.packageName == activity.packageName
    }

    protected fun scheduleImePickerDisplay() {
        if (isThisImeEnabled() && !isThisImeCurrent()) {
            // The picker is posted on the main looper after ACTIVITY_PICKER_SWITCH_DELAY_MS, so it
            // runs after openImeSettings has returned from startActivity.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    inputMethodManager.showInputMethodPicker()
                },
                ACTIVITY_PICKER_SWITCH_DELAY_MS
            )
        }
    }

    companion object {
        /**
         * POOLING is the only message code that handleMessage acts on.
         */
        private const val POOLING = 0
        private const val POLL_ALARM_DELAY = 200L
        private const val ACTIVITY_PICKER_SWITCH_DELAY_MS = 750L
    }

    private fun isThisImeCurrent(): Boolean = UncachedInputMethodManagerUtils.isThisImeCurrent(
        activity,
        inputMethodManager
    )

    private fun isThisImeEnabled(): Boolean = UncachedInputMethodManagerUtils.isThisImeEnabled(
        activity,
        inputMethodManager
    )

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            POOLING -> {
                if (isThisImeEnabled()) {
                    openImeSettings()
                    // Returning without posting a new message ends the polling loop.
                    return
                }
                // Keep polling while the user is away in the system settings
                if (!isAppInForeground()) {
                    // Passing true skips the askSwitchKeyboard shortcut so that only a plain
                    // re-post happens.
                    startPollingImeSettings(true)
                }
            }
        }
    }

    fun cancelPollingImeSettings() = removeMessages(POOLING)

    fun startPollingImeSettings(fromThis: Boolean = false) {
        // For example, a first call with askSwitchKeyboard true and the IME enabled but not
        // current shows the picker and never starts polling.
        if (!fromThis && askSwitchKeyboard && isThisImeEnabled() && !isThisImeCurrent()) {
            scheduleImePickerDisplay()
            return
        }
        sendMessageDelayed(obtainMessage(POOLING), POLL_ALARM_DELAY)
    }
}
