/*
 * Runs as a WorkManager job that shows either a generic unlock notification or an offer message,
 * depending on the input data. doWork reads the "isFrom" key and sends "offer" requests to
 * showOfferNotification; every other request goes to showNotification. For offers,
 * isAppInBackground decides the path. When the app is in the background, a notification is posted.
 * When it is in the foreground, AlertActivity is opened directly with the title, message and time.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp

import android.Manifest
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.seltetra.NotificationChannelFactory
import com.seltetra.NotificationSetup

import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.SplashActivity

class ScheduleNotificationWorker(val context: Context, val params: WorkerParameters) : Worker(context, params) {
    /**
     * Starts by assuming background. It returns false only if some process with foreground
     * importance lists this package in pkgList. For example, a foreground process whose pkgList
     * holds our package name gives false.
     */
    fun isAppInBackground(context: Context): Boolean {
        Log.w("Notification", "isAppIsInBackground : ")
        var isInBackground = true
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningProcesses = am.runningAppProcesses
        for (processInfo in runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (activeProcess in processInfo.pkgList) {
                    if (activeProcess == context.packageName) {
                        Log.w("msg", "activeProcess : ")
                        isInBackground = false
                    }
                }
            }
        }
        return isInBackground
    }

    /**
     * Always returns success, whichever branch runs.
     */
    override fun doWork(): Result {
        val inputData = inputData
        // Requests without a String "isFrom" key, or with any value other than "offer", fall back
        // to the generic notification.
        if (inputData.hasKeyWithValueOfType("isFrom", String::class.java)) {
            // The string templates turn a missing value into the text "null". A missing
            // "timeInMillis" becomes 0.
            if ("${inputData.getString("isFrom")}" == "offer") {
                showOfferNotification(
                    context,
                    "${inputData.getString("title")}",
                    "${inputData.getString("message")}",
                    inputData.getLong("timeInMillis", 0)
                )
            } else {
                showNotification(context)
            }
        } else {
            showNotification(context)
        }
        return Result.success()
    }

    fun showNotification(context: Context) {
        val appName: String = context.resources.getString(R.string.app_name)
        val intent = Intent(context, SplashActivity::class.java)
        // Attaches an empty Bundle, so the launched SplashActivity receives no extras from this
        // tap.
        intent.putExtras(Bundle())
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        val pendingIntent: PendingIntent
        // Both branches use request code 0 for the same SplashActivity intent. FLAG_IMMUTABLE is
        // used on API 31 and above.
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        try {
            var builder: NotificationCompat.Builder?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Called before the channel is created on API 26 and above.
                NotificationSetup.setUp()
                // The channel id "selteTra" must match the setChannelId value on the builder
                // below, or the notification is not tied to this channel.
                val channel: NotificationChannel = NotificationChannelFactory.create(
                    "selteTra",
                    appName,
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationManager.createNotificationChannel(channel)
                builder = NotificationCompat.Builder(context).setSmallIcon(R.drawable.ic_notification_icon)
                    .setChannelId("selteTra").setVibrate(
                        longArrayOf(300, 300, 300, 300)
                    ).setWhen(0).setContentTitle(context.resources.getString(R.string.unlocktext))
            } else {
                // Below API 26 there are no channels, so priority is set on the builder instead.
                builder = NotificationCompat.Builder(context).setSmallIcon(R.drawable.ic_notification_icon)
                    .setPriority(NotificationCompat.PRIORITY_HIGH).setVibrate(
                        longArrayOf(300, 300, 300, 300)
                    ).setWhen(0).setContentTitle(context.resources.getString(R.string.unlocktext))
            }

            // Applies the icon, tap action and auto-cancel to whichever builder the version check
            // produced.
            builder?.setSmallIcon(R.drawable.ic_notification_icon)
            builder?.setContentIntent(pendingIntent)
            builder?.setAutoCancel(true)
            // Uses the fixed id 1, so each new notification replaces the previous one instead of
            // stacking.
            notificationManager.notify(1, builder?.build())
        } catch (e: Exception) {
        }
    }



    fun showOfferNotification(context: Context, title: String, message: String, timeInMillis: Long) {
        // When the app is not in the background, no notification is posted and AlertActivity is
        // started instead.
        if(isAppInBackground(context)){
            // On API 33 and above, the method returns without showing anything unless
            // POST_NOTIFICATIONS has been granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }
            }
            // Tapping the notification opens the splash screen
            val intent = Intent(context, SplashActivity::class.java)
            // Builds a back stack from SplashActivity's declared parents, so pressing back after a
            // tap follows that hierarchy.
            val pendingIntent = TaskStackBuilder.create(context).addNextIntentWithParentStack(intent).getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE)



            // Posts under channel "NotificationSchedule" with id 111. That id differs from 1, so
            // this notification and the generic one can be shown together.
            val notification = NotificationCompat.Builder(context, "NotificationSchedule")
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build()
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(111, notification)
        } else {
            val intent = Intent(context, AlertActivity::class.java)
            // The receiving activity must read the extras with these exact keys, including
            // "tittle".
            intent.putExtra("tittle", title)
            intent.putExtra("message", message)
            intent.putExtra("timeInMillis", timeInMillis)
            // NEW_TASK is required because the worker's context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

}
