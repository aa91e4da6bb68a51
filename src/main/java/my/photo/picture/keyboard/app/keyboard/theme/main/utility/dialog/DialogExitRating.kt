/*
 * Shows a two-step exit dialog that first asks the user to rate the app and then asks them to
 * confirm leaving. The exitConfirmed flag selects the step. updateContent rewrites the texts and
 * swaps the meaning of the two buttons to match that step, and the click handlers read the same
 * flag to decide what to do. onCreate inflates the binding and styles the window before it fills
 * the content and wires the buttons. Leaving the app is reported to the caller only through the
 * wantsToExit callback.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.utility.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import com.example.admob.adLoader.AdSize
import com.example.admob.adLoader.NativeAds
import com.example.base.firebase.remoteConfig.RcManager
import com.example.base.utils.extensions.setUserRatedOnGooglePlay

import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.databinding.DialogExitRatingBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.gone
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.redirectUrl
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.visible

class DialogExitRating(val mActivity: Activity, val wantsToExit: () -> Unit) :
    Dialog(mActivity, R.style.applicationDialog) {
    /**
     * Set in onCreate and cleared by dismissAndReleaseBinding; after that, every binding?.run
     * block silently does nothing.
     */
    var binding: DialogExitRatingBinding? = null
    /**
     * False means the rating step and true means the exit-confirmation step; only onNoButtonClick
     * sets it, and nothing here sets it back.
     */
    var exitConfirmed = false
    /**
     * Passed to NativeAds.showNativeAd as the identifier for this dialog's ad request.
     */
    val tag = DialogExitRating::class.java.simpleName
    /**
     * Dismisses only while showing, so calling it again skips dismiss but still clears the
     * binding.
     */
    private fun dismissAndReleaseBinding() {
        if (isShowing) {
            dismiss()
        }
        binding = null
    }


    private fun setupButtons() {
        binding?.run {
            buttonWhite.setOnClickListener { onNoButtonClick(this@DialogExitRating, it) }
            buttonYellow.setOnClickListener { onYesButtonClick(this@DialogExitRating, this,  it) }
        }
    }

    /**
     * Rebuilds the whole view for the current step. In the exit step the white button reads yes
     * (leave) and the yellow one reads no (stay), which is the opposite of the rating step.
     */
    private fun updateContent() {
        binding?.run {
            if (exitConfirmed.not()) {
                ratingContainer.visible()
                textTitle.text = mActivity.getString(R.string.rating_app)
                textDesc.text = mActivity.getString(R.string.do_you_like_our_app)
                buttonWhite.text = mActivity.getString(R.string.text_no)
                buttonYellow.text = mActivity.getString(R.string.text_yes)
            } else {
                ratingContainer.gone()
                textTitle.text = mActivity.getString(R.string.leave_this_app)
                textDesc.text = mActivity.getString(R.string.are_you_sure_leave_this_app)
                buttonWhite.text = mActivity.getString(R.string.text_yes)
                buttonYellow.text = mActivity.getString(R.string.text_no)
            }
            // Runs on every updateContent call, so moving to the exit step requests an ad again
            // unless the app is ad-free.
            if (!StaticMethod.checkIsAppAdFree(mActivity)) {
                // Only an explicit true flag picks the custom ad; false, or a missing remote
                // config, falls back to the native ad with the preload flag.
                if (RcManager.instance.enableControlRcDataModel?.is_custom_ad_enabled == true) {
                    NativeAds.loadCustomAds(
                        mActivity,
                        adRelBottomNative.adView
                    )
                } else {
                    NativeAds.showNativeAd(
                        mActivity,
                        tag,
                        adRelBottomNative.adView,
                        AdSize.Exit,
                        RcManager.instance.enableControlRcDataModel?.is_native_preload == true
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogExitRatingBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Makes the window a transparent, full-width panel pinned to the bottom of the screen.
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.BOTTOM)
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
            )
            clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            )
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            // With both cancel paths off, the dialog can be closed only through its buttons.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        // Starting at five stars means pressing yes right away counts as a full rating.
        binding?.ratingBar?.rating = 5.0f
        updateContent()
        setupButtons()
    }

    /**
     * Handles the yellow button. In the rating step, a zero rating shows a toast and keeps the
     * dialog open. Any other rating dismisses the dialog and opens the Play Store listing. The
     * rated flag is stored only for exactly 5.0, so a 4.5 rating opens the store without it. In
     * the exit step this button means stay, so it just dismisses without calling wantsToExit.
     */
    private fun onYesButtonClick(
        dialog: DialogExitRating,
        binding: DialogExitRatingBinding,
        it: View
    ) {
        if (!dialog.exitConfirmed) {
            if (binding.ratingBar.rating == 0f) {
                Toast.makeText(
                    dialog.mActivity,
                    dialog.mActivity.getString(R.string.error_no_rate_selected),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // The binding parameter still points at the inflated views after the field is
                // nulled, so the rating is still readable below.
                dismissAndReleaseBinding()
                if (binding.ratingBar.rating == 5.0f) {
                    mActivity.setUserRatedOnGooglePlay(true)
                }
                dialog.context.redirectUrl("https://play.google.com/store/apps/details?id=${dialog.mActivity.packageName}")
            }
        } else {
            dismissAndReleaseBinding()
        }
    }

    /**
     * Handles the white button. The first press moves to the exit step and redraws the dialog; a
     * second press dismisses it and invokes wantsToExit.
     */
    private fun onNoButtonClick(dialog: DialogExitRating, it: View) {
        if (!dialog.exitConfirmed){
            dialog.exitConfirmed = true
            dialog.updateContent()
        } else {
            dismissAndReleaseBinding()
            dialog.wantsToExit.invoke()
        }
    }
}
