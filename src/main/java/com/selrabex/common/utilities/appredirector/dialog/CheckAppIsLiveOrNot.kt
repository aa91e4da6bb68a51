/*
 * Builds and shows an AlertDialog that points the user to another package on the Play Store when
 * the remote flag says this app isn't live. openAppRedirectorDialog creates the dialog with its
 * buttons, then colours it from the shared AppRedirectorBuilder style once it is shown; openStore
 * handles the install button. The caller decides what leaving means through onExit, which runs
 * only in forceful mode.
 */
package com.selrabex.common.utilities.appredirector.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.widget.TextView
import com.selrabex.common.utilities.appredirector.utils.AppRedirectorBuilder

/**
 * Tells the user that this app is no longer live and sends them to its replacement on the Play
 * Store, styled by AppRedirectorBuilder.current. Nothing is shown while the app is live. Without
 * "forcefully" the user may dismiss the dialog and go on; with it the dialog can't be cancelled
 * and either button calls onExit once it has done its own part.
 */
object CheckAppIsLiveOrNot {

    fun openAppRedirectorDialog(
        activity: Activity,
        isLive: Boolean,
        forcefully: Boolean,
        packageName: String,
        language: String,
        onExit: () -> Unit
    ) {
        // A finishing activity can't host a new dialog window, so nothing is shown in that case
        // either.
        if (isLive || activity.isFinishing) return
        // The style object is captured here, so a builder made later with
        // AppRedirectorBuilder.with doesn't reach this dialog.
        val style = AppRedirectorBuilder.current
        val dialog = AlertDialog.Builder(activity)
            .setTitle("This app has moved")
            .setMessage("Install the new version to keep using your keyboard themes.")
            .setCancelable(!forcefully)
            .setPositiveButton("Install now") { _, _ ->
                openStore(activity, packageName, language)
                // onExit runs after startActivity returns, so the store has already been asked to
                // open before the caller closes the app.
                if (forcefully) onExit()
            }
            .setNegativeButton(if (forcefully) "Exit" else "Not now") { d, _ ->
                d.dismiss()
                if (forcefully) onExit()
            }
            .apply { if (style.appLauncherIcon != 0) setIcon(style.appLauncherIcon) }
            .create()
        // Colouring waits for the show listener because the window, the message view and the
        // buttons are only reachable once the dialog is shown; the ?. calls skip any view that
        // isn't there.
        dialog.setOnShowListener {
            dialog.window?.setBackgroundDrawable(ColorDrawable(style.appDialogBgColor))
            dialog.findViewById<TextView>(android.R.id.message)?.setTextColor(style.descriptionTextColor)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.apply {
                setTextColor(style.immediateButtonTextColor)
                setBackgroundColor(style.appMainColor)
            }
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(style.notNowButtonTextColor)
            // The framework's title view has no public id, so it is looked up by name.
            val titleId = activity.resources.getIdentifier("alertTitle", "id", "android")
            dialog.findViewById<TextView>(titleId)?.setTextColor(style.titleTextColor)
        }
        dialog.show()
    }

    /** The store app's page for the package, else its web page in the given language. */
    private fun openStore(activity: Activity, packageName: String, language: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName&hl=$language"))
            )
        }
    }
}
