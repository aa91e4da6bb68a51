/*
 * Shows the signed-in community user's profile and lets them edit name, phone, gender, birth date
 * and profile image visibility, then sends the changes back to the server. On start, the email and
 * user name fields are made read-only and the click and radio listeners are wired. Then
 * loadUserProfile fetches the profile with the stored login_id and fills the form, while a
 * progress bar hides the content. Save validates the form, converts the birth date and calls
 * updateProfile with the userId taken from the fetched profile's loginKey. The shared Calendar cal
 * links the loaded date, the date picker and the displayed text.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.example.admob.adLoader.BannerAds
import com.example.base.events.AppEventHandler
import com.example.base.firebase.remoteConfig.RcManager
import com.example.base.preference.Preference
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityEditProfileBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi
import my.photo.picture.keyboard.app.keyboard.theme.main.localization.helper.LocaleHelper
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CommunityUserProfileModel
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getBaseUrlNode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCommunity_GetProfile
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCommunity_Login
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.gone
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Profile editing screen. It also handles logout and hosts a banner ad whose lifecycle follows the
 * activity's pause, resume and destroy.
 */
class EditUserProfileActivity : BaseActivity() {

    lateinit var binding: ActivityEditProfileBinding
    /**
     * Holds the last validation toast so the next validation or a successful save can cancel it
     * before another one shows.
     */
    var toast: Toast? = null

    val TAG = EditUserProfileActivity::class.java.simpleName

    /**
     * Key for the screen-visit analytics event and for the banner ad, so the ad destroyed in
     * onDestroy is the one loaded for this screen.
     */
    val screenTag : String = EditUserProfileActivity::class.java.simpleName



    /**
     * Single calendar used by the loaded profile, the date picker and updateBirthDateText. The
     * picker opens on whatever date it holds, which is today until a birth date is loaded or
     * picked.
     */
    var cal: Calendar = Calendar.getInstance()

    /**
     * Filled from the profile's loginKey in loadUserProfile and sent as the user id on save. If
     * the profile never loaded, it is still empty when updateProfile runs.
     */
    var userId = ""
    /**
     * Image URL from the last loaded profile, read again when the user switches back to public.
     * Because it comes from toString, it can be the literal text "null".
     */
    var profile_img = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StaticMethod.screenOrientation(this)

        AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(
            screenTag,getString(com.example.base.R.string.screen_visit_prefix)+getString(com.example.base.R.string.screen_edit_profile)
        )

        disableEditableFields()
        setupClickListeners()

        // Listeners are wired before this call, so radio buttons checked while the response is
        // handled also fire onProfileTypeChanged.
        try {
            loadUserProfile()

        } catch (e: java.lang.Exception) {
        }

        checkAndShowAdWithRemote()
    }

    /**
     * Email and user name can be shown but never typed into. Clearing keyListener blocks text
     * input even if focus is gained some other way.
     */
    private fun disableEditableFields() {
        // Disable EditText fields
        binding.etEmailId.apply {
            isFocusable = false
            isEnabled = false
            isCursorVisible = false
            keyListener = null
        }
        binding.etUserName.apply {
            isFocusable = false
            isEnabled = false
            isCursorVisible = false
            keyListener = null
        }
    }

    private fun setupClickListeners() {
        val activity = this@EditUserProfileActivity
        // Adapts the picker callback to onBirthDateSet, which receives the zero-based month that
        // Calendar also uses.
        val dateSetListener = DatePickerDialog.OnDateSetListener { picker, year, month, dayOfMonth ->
            onBirthDateSet(
                activity,
                picker,
                year,
                month,
                dayOfMonth
            )
        }

        binding.rplogout.setOnClickListener { showLogoutDialog(activity, it) }
        binding.etBirthDate.setOnClickListener { showDatePicker(activity, dateSetListener, it) }
        binding.imgBack.setOnClickListener { onBackClick(activity,it) }
        binding.btnEditSave.setOnClickListener { onSaveClick(binding, activity,it) }
        binding.btnEditCancel.setOnClickListener { onCancelClick(activity,it) }

        binding.rgProfleImgType.setOnCheckedChangeListener { group, checkedId ->
            onProfileTypeChanged(activity, binding, group, checkedId)
        }
    }

    private fun showLogoutDialog(activity: EditUserProfileActivity, it: View?) {
        AlertDialog.Builder(activity).setTitle("Logout")
            .setMessage("Are you sure want to logout?").setPositiveButton("Yes") { dialog, which ->
                logoutUser(activity, dialog, which)
            }.setNegativeButton("No") { dialog, which -> dismissDialog(dialog, which) }.show()
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Signs out of Google only when an account is cached, but always clears the stored login and
     * profile keys. After that, recreate and then onBackPressed end the screen.
     */
    private fun logoutUser(activity: EditUserProfileActivity, dialog: DialogInterface?, which: Int) {
        val account = GoogleSignIn.getLastSignedInAccount(baseContext)
        if (account != null) {
            val mGoogleSignInClient = GoogleSignIn.getClient(
                activity,
                GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN
            )
            mGoogleSignInClient.signOut()
            Toast.makeText(
                activity, activity.getString(R.string.logout_successful), Toast.LENGTH_SHORT
            ).show()
        }

        Preference().removePreference(activity, "id")
        Preference().removePreference(activity, "UserId")
        Preference().removePreference(activity, "profile_img_type")
        Preference().removePreference(activity, "profile_img")
        Preference().removePreference(activity, "login_id")
        Preference().removePreference(activity, "login_key")
        Preference().removePreference(activity, "login_email")
        dialog?.dismiss()
        activity.recreate()
        activity.onBackPressed()
    }

    /**
     * maxDate set to the current time stops the user from choosing a future birth date. The
     * initial selection comes from cal.
     */
    private fun showDatePicker(
        activity: EditUserProfileActivity, dateSetListener: DatePickerDialog.OnDateSetListener, view: View?
    ) {
        DatePickerDialog(
            activity, dateSetListener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)
        ).apply {
            datePicker.maxDate = System.currentTimeMillis()
            show()
        }
    }

    private fun onBackClick(activity: EditUserProfileActivity, it: View?) {
        activity.onBackPressed()
    }

    /**
     * Public shows the stored image only when profile_img is neither "null" nor empty, and
     * otherwise shows the placeholder view avUserEditProfile. Private always shows the
     * placeholder.
     */
    private fun onProfileTypeChanged(
        activity: EditUserProfileActivity, binding: ActivityEditProfileBinding, group: RadioGroup?, checkedId: Int
    ) {
        when (checkedId) {
            R.id.rbPublic -> {

                if (profile_img != "null" && profile_img != "") {

                    binding.avUserEditProfile.gone()
                    binding.ivProfileImg.visible()

                    // The same user_black_ic drawable is used as both placeholder and error image,
                    // so a failed load still leaves an icon in place.
                    val loadImage = Glide.with(activity.baseContext).asBitmap().load(profile_img)
                        .placeholder(R.drawable.user_black_ic).error(R.drawable.user_black_ic)

                    loadImage.into(object : BitmapImageViewTarget(binding.ivProfileImg) {
                        // The bitmap is first scaled to 50 by 50 pixels and then wrapped as a
                        // circular drawable. This replaces Glide's default setResource, so a null
                        // bitmap leaves the view unchanged.
                        override fun setResource(resource1: Bitmap?) {
                            resource1?.let {
                                val circularDrawable =
                                    RoundedBitmapDrawableFactory.create(
                                        activity.baseContext.resources,
                                        Bitmap.createScaledBitmap(it, 50, 50, false)
                                    )
                                circularDrawable.isCircular = true
                                binding.ivProfileImg.setImageDrawable(circularDrawable)
                            }
                        }
                    })
                } else {
                    binding.avUserEditProfile.visible()
                    binding.ivProfileImg.gone()
                }
            }
            R.id.rbPrivate -> {

                binding.avUserEditProfile.visible()
                binding.ivProfileImg.gone()

            }
        }
    }

    private fun onCancelClick(activity: EditUserProfileActivity, it: View?) {
        activity.onBackPressed()
    }

    /**
     * Fetches the profile asynchronously and fills the form in onResponse.
     */
    fun loadUserProfile() {
        val activity = this
        // Content stays hidden until a response with a non-null profiledetail is handled or the
        // call fails. On a null body the progress bar remains.
        binding.pbEditProfile.visible()
        binding.ablProfile.gone()

        Log.w("msg", "getUserProfileData  ")

        // Sends the endpoint from getCommunity_GetProfile and the stored login_id preference to
        // the service built on the base URL.
        val userProfileCall = UtilsApi.getAPIServiceEmojiNew(this.getBaseUrlNode())
            .getProfileDetail(
                activity.getCommunity_GetProfile(),Preference().getPreference(activity, "login_id")
            )

        Log.w("msg", "get profile call== $userProfileCall")

        userProfileCall.enqueue(object : Callback<CommunityUserProfileModel> {
            override fun onResponse(call: Call<CommunityUserProfileModel>, response: Response<CommunityUserProfileModel>) {

                try {
                    Log.w("msg", "get profile response $response")
                    Log.w("msg", "get profile response body${response.body()}")

                    // A null body or a null profiledetail skips the whole block. In that case
                    // showProfileContent is never scheduled and the progress bar stays.
                    val userProfile = response.body()?.profiledetail
                    Log.w("msg", "get profile userprofile== $userProfile")

                    // Every field is read through toString, so a null field becomes the text
                    // "null". That is why each check compares against "null" rather than against
                    // null.
                    userProfile?.let { user ->

                            if (user.name.toString() != "null") {

                                binding.etUserName.setText(user.name.toString())
                            }

                            // The header name is set without the "null" check, so a missing name
                            // can show as the word null here.
                            binding.tvUserName.setText(user.name.toString())

                            if (user.email.toString() != "null") {

                                binding.etEmailId.setText(user.email.toString())
                            }

                            if (user.mobile.toString() != "null") {

                                binding.etPhone.setText(user.mobile.toString())
                            }

                            if (user.gender.toString() != "null") {

                                // Gender is matched ignoring case. A value other than Male or
                                // Female leaves both buttons unchecked.
                                if (user.gender.toString().equals("Male", ignoreCase = true)) {
                                    binding.rbMale.isChecked = true
                                }
                                if (user.gender.toString().equals("Female", ignoreCase = true)) {
                                    binding.rbFemale.isChecked = true
                                }
                            }

                            val userbirthdate = user.birthDate.toString()
                            val profileImgType = user.profileImgType.toString()
                            // Stored before rbPublic is checked below, so the radio listener it
                            // triggers loads this URL and not an older one.
                            profile_img = user.profileImg.toString()

                            // A type other than public or private checks neither radio button, so
                            // the image views keep their layout state.
                            if (profileImgType.equals("public", ignoreCase = true)) {
                                if (user.profileImg.toString() != "null" && user.profileImg.toString() != "") {

                                    binding.avUserEditProfile.gone()
                                    binding.ivProfileImg.visible()

                                    val loadImage = Glide.with(activity.baseContext).asBitmap()
                                        .load(user.profileImg.toString())
                                        .placeholder(R.drawable.ic_community_user_profile)
                                        .error(R.drawable.ic_community_user_profile)

                                    loadImage.into(object : BitmapImageViewTarget(binding.ivProfileImg) {
                                        override fun setResource(resource: Bitmap?) {
                                            resource?.let {
                                                val circularDrawable =
                                                    RoundedBitmapDrawableFactory.create(
                                                        activity.baseContext.resources,
                                                        Bitmap.createScaledBitmap(it, 50, 50, false)
                                                    )
                                                circularDrawable.isCircular = true
                                                binding.ivProfileImg.setImageDrawable(circularDrawable)
                                            }
                                        }
                                    })
                                } else {

                                    binding.avUserEditProfile.visible()
                                    binding.ivProfileImg.gone()
                                }

                                binding.rbPublic.isChecked = true
                            }


                            if (profileImgType.equals("private", ignoreCase = true)) {
                                binding.rbPrivate.isChecked = true
                            }

                            // Birth date arrives as yyyy-MM-dd
                            if (userbirthdate != "" && userbirthdate != "null" && userbirthdate != "0000-00-00") {
                                // Example: "1990-07-15" splits into 1990, 07 and 15. MONTH is set
                                // to 6 (zero-based) and the field then shows 15/07/1990. The
                                // branch for month 1 gives JANUARY, which is the same 0 the else
                                // branch would compute.
                                val birthdata = userbirthdate.split("-")
                                cal.set(Calendar.YEAR, birthdata[0].toInt())
                                if (birthdata[1].toInt() == 1) {
                                    cal.set(Calendar.MONTH, Calendar.JANUARY)
                                } else {
                                    cal.set(Calendar.MONTH, birthdata[1].toInt() - 1)
                                }
                                cal.set(Calendar.DAY_OF_MONTH, birthdata[2].toInt())
                                updateBirthDateText()
                            }
                            // This is the id updateProfile sends, so a save only targets the right
                            // user after this line has run.
                            userId = user.loginKey.toString()
                            Log.w("msg", "get userID== $userId")

                            // Places the cursor at the end of the loaded name.
                            binding.etUserName.setSelection(binding.etUserName.length())

                            // The content is revealed 200 ms after the fields are filled, on the
                            // main thread's handler.
                            Handler().postDelayed({
                                showProfileContent(binding)
                            }, 200L)
                        }

                } catch (e: NullPointerException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // On a network failure the form is still revealed, empty or partly filled, so the user
            // is not left at the spinner.
            override fun onFailure(call: Call<CommunityUserProfileModel>, t: Throwable) {
                Log.w("msg", "get profile onFailure== ${t.message}")
                Toast.makeText(activity, "Unable to load profile.", Toast.LENGTH_SHORT).show()
                showProfileContent(binding)
            }
        })
    }

    private fun showProfileContent(binding: ActivityEditProfileBinding) {
        binding.pbEditProfile.gone()
        binding.ablProfile.visible()
    }

    /**
     * Formats cal as dd/MM/yyyy with the US locale, so digits stay Western whatever app locale
     * LocaleHelper sets. onSaveClick relies on this slash layout.
     */
    fun updateBirthDateText() {
        val sdf: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        binding.etBirthDate.setText(sdf.format(cal.time).toString())
    }

    /**
     * Reads the form and checks it. If the name is empty or the phone is invalid, a toast is shown
     * and nothing is sent.
     */
    private fun onSaveClick(
        binding: ActivityEditProfileBinding,
        activity: EditUserProfileActivity,
        it: View?
    ) {
        var profileImgType = ""
        var name = binding.etUserName.text.toString()
        var phone = binding.etPhone.text.toString()
        var birthdate = binding.etBirthDate.text.toString()

        // If neither radio button is checked, gender and profileImgType stay empty strings and are
        // sent that way.
        var gender = ""
        if (binding.rbMale.isChecked) {
            gender = "Male"
        }
        if (binding.rbFemale.isChecked) {
            gender = "Female"
        }

        if (binding.rbPublic.isChecked) {
            profileImgType = "public"
        }
        if (binding.rbPrivate.isChecked) {
            profileImgType = "private"
        }

        // Only the name is required. The phone may be empty, but if it is given it must be exactly
        // 10 characters long; its content is not checked.
        if (name == "") {

            activity.toast?.cancel()
            activity.toast =
                Toast.makeText(activity, "Name is required.", Toast.LENGTH_LONG).apply {
                    show()
                }

        } else if (phone != "" && phone.length != 10) {

            activity.toast =
                Toast.makeText(activity, "Enter valid Phone number.", Toast.LENGTH_LONG).apply {
                    show()
                }
        } else {
            activity.toast?.cancel()

            // The image type preference is written here before the request, and written again in
            // updateProfile only on a successful response.
            Preference().setPreference(
                activity,
                "profile_img_type",
                profileImgType
            ) // Updating profile img type preference


            // dd/MM/yyyy -> yyyy-MM-dd
            if (birthdate != "") {
                // Expects the dd/MM/yyyy text from updateBirthDateText. For example, 15/07/1990
                // becomes 1990-07-15, the same layout loadUserProfile parses.
                val separated = birthdate.split("/")
                birthdate = separated[2] + "-" + separated[1] + "-" + separated[0]
            }

            Log.w("msg", "userID== $userId")

            updateProfile(userId, name, phone, gender, profileImgType, birthdate)
        }
    }

    /**
     * Posts the edits to the endpoint from getCommunity_Login. The service call takes birthdate
     * before profile_img_type, which is a different order from this method's parameters.
     */
    fun updateProfile(userid: String, user_name: String, user_phone: String, user_gender: String
        , profile_img_type: String, birthdate: String) {
        try {
            Log.w("msg", "updateProfileData ")

            val updateProfileCall = UtilsApi.getAPIServiceEmojiNew(this.getBaseUrlNode()).updateProfileDetail(
                    this.getCommunity_Login(), userid, user_name, user_phone, user_gender, birthdate, profile_img_type
                )
            Log.w("msg", "update profile call== $updateProfileCall")

            updateProfileCall.enqueue(object : Callback<CommunityUserProfileModel> {
                // Retrofit calls onResponse for every HTTP status, so error codes are stopped
                // before the preference write, the success toast and closing the screen.
                override fun onResponse(call: Call<CommunityUserProfileModel>, response: Response<CommunityUserProfileModel>) {
                    Log.w("msg", "update profile response== $response")
                    if (!response.isSuccessful) {
                        Toast.makeText(baseContext, "Update failed", Toast.LENGTH_SHORT).show()
                        return
                    }

                    Preference().setPreference(
                        this@EditUserProfileActivity,
                        "profile_img_type",
                        profile_img_type
                    ) // Updating profile img type preference

                    Toast.makeText(baseContext, "Update Successfully", Toast.LENGTH_SHORT).show()
                    // Closing the screen after a successful save means the edited values are not
                    // shown again here.
                    onBackPressed()
                }

                // A network failure is only logged. No toast is shown and the screen stays open
                // with the user's edits.
                override fun onFailure(call: Call<CommunityUserProfileModel>, t: Throwable) {
                    Log.w("msg", "update profile error== ${t.message}")
                }
            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Log.w("msg", "update Exception== $Unit")
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the context with LocaleHelper so this screen's resources use the app's chosen
        // language. newBase!! throws if the system passes null.
        super.attachBaseContext(LocaleHelper.onAttach(newBase!!))
    }


    /**
     * Loads a banner into the adView frame inside ad_rel_top. The final flag is true only when the
     * remote config model exists and reports the bottom ad as enabled; a missing model counts as
     * disabled.
     */
    fun checkAndShowAdWithRemote() {

        val rl = findViewById<View>(R.id.ad_rel_top)
        val ad: FrameLayout = rl.findViewById<View>(R.id.adView) as FrameLayout


        val firebaseAnalytics = MainApp.getInstance().firebaseAnalytics
        BannerAds.loadAdmob_BannerADs(
            this,
            ad,
            screenTag,
            firebaseAnalytics,
            "",
            RcManager.getInstance().enableControlRcDataModel?.`is_all_activity_bottom_ad_enabled`() == true
        )

    }

    /**
     * Back only finishes the activity. logoutUser, the back icon, Cancel and a successful save all
     * end the screen through this method.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * The DatePicker month is zero-based, like Calendar.MONTH, so it is stored without any offset.
     * Picking 15 July stores 6 and shows 15/07/1990.
     */
    private fun onBirthDateSet(
        activity: EditUserProfileActivity,
        view: DatePicker,
        year: Int,
        month: Int,
        day: Int
    ) {
        activity.cal.set(Calendar.YEAR, year)
        activity.cal.set(Calendar.MONTH, month)
        activity.cal.set(Calendar.DAY_OF_MONTH, day)
        activity.updateBirthDateText()
    }

    /**
     * The ad is released under the same screenTag it was loaded with, before the activity is torn
     * down.
     */
    override fun onDestroy() {
        BannerAds.destroyAd(screenTag)
        super.onDestroy()
    }

    /**
     * The banner is paused before the activity pauses and resumed after it resumes.
     */
    override fun onPause() {
        BannerAds.pauseAd()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        BannerAds.resumeAd()
    }

}
