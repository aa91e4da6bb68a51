/*
 * Shows a dialog built from the launching intent's extras over an otherwise empty layout, and
 * finishes the activity when the dialog closes.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp

import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import androidx.appcompat.app.AlertDialog
import com.example.base.preference.PreferenceManager
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityAlertBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.BaseActivity

/**
 * The offer alert ScheduleNotificationWorker opens while the app is in the foreground: extras
 * tittle and message (and, when given, the offer's end time timeInMillis) shown in a dialog; OK
 * opens the paywall, closing just ends.
 */
class AlertActivity : BaseActivity() {

    private lateinit var binding: ActivityAlertBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AlertDialog.Builder(this)
            .setTitle(intent.getStringExtra("tittle"))
            .setMessage(message())
            .setPositiveButton(android.R.string.ok) { _, _ ->
                PreferenceManager.saveData(this, "is_for_introscreen", false)
                // The flag is stored before the paywall starts.
                startActivity(Intent(this, SubscriptionPurchaseActivity::class.java))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setOnDismissListener { finish() }
            .show()
    }

    private fun message(): String {
        val message = intent.getStringExtra("message") ?: ""
        // A missing extra reads 0, which is never in the future, so the plain message is shown.
        val endsAt = intent.getLongExtra("timeInMillis", 0)
        return if (endsAt > System.currentTimeMillis()) {
            // The end time goes on its own line as a span relative to now; a time two hours ahead
            // reads like "In 2 hours" in English.
            message + "\n" + DateUtils.getRelativeTimeSpanString(endsAt)
        } else message
    }
}
