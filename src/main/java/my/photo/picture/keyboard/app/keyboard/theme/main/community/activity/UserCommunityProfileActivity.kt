/*
 * Shows one community user's profile and the themes that user published. On creation, init reads
 * the "tab" extra and, when a network is available, fetchUserThemes sends a Retrofit request keyed
 * by the "UserKey" extra. The callback passes the profile to bindProfile and the theme list to
 * bindThemes only when both are present; otherwise it shows a no-data view. A failed call shows a
 * retry view whose refresh button runs the fetch again. Tapping a grid item opens
 * DownloadCommunityThemesActivity. A banner ad follows the activity's pause, resume and destroy
 * calls, and leaving the screen goes through an interstitial ad loader.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.community.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.example.admob.adLoader.BannerAds
import com.example.admob.adLoader.InterstitialFrequencyCappingSystemAdLoader
import com.example.base.events.AppEventHandler
import com.example.base.firebase.remoteConfig.RcManager
import com.example.base.preference.PreferenceManager
import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityViewUserProfileBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.BaseActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.CommunityTabCommonAdapterNew
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi
import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.ItemCthemeClickListener
import my.photo.picture.keyboard.app.keyboard.theme.main.localization.helper.LocaleHelper
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CommunityCommonTabModel
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CommunityUserThemeModel
import my.photo.picture.keyboard.app.keyboard.theme.main.models.MoreThemelist
import my.photo.picture.keyboard.app.keyboard.theme.main.models.Profiledetail
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.FireBaseLogKey
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getBaseUrlNode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCommunity_Guide
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCommunity_MoreThemeList
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.gone
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.redirectUrl
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserCommunityProfileActivity : BaseActivity(), ItemCthemeClickListener {

    private lateinit var binding: ActivityViewUserProfileBinding
    private val tag: String = UserCommunityProfileActivity::class.java.simpleName
    /**
     * The adapter is built once around this same list instance, so bindThemes refills it in place
     * instead of assigning a new list; replacing the reference would leave the adapter showing
     * stale data.
     */
    private var themeList = ArrayList<CommunityCommonTabModel>()

    private var adapter: CommunityTabCommonAdapterNew? = null
    var first = true
    /**
     * init overwrites this with the intent's "tab" extra through a string template, so a missing
     * extra becomes the text "null" rather than keeping "Newest".
     */
    var tab = "Newest"
    var layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)

    /**
     * This is a running index stamped onto each model and it is never reset. If a refresh delivers
     * 10 themes after an earlier 10, the new items get positions 10 to 19.
     */
    var newPosition = 0

    private fun setClickListeners() {
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.icGuideLayout.setOnClickListener {
            // The guide dot flag is stored as false before the guide URL is opened.
            PreferenceManager.saveData(
                this,
                "is_community_guide_dot_enabled",
                false
            )
            this.redirectUrl(this.getCommunity_Guide())
        }
        // The retry button reruns the request directly, without checking the network first.
        binding.includeNoNetwork.mrlRefresh.setOnClickListener {
            fetchUserThemes()
        }
    }

    /**
     * This is registered while the activity is being constructed, before it starts, as the
     * Activity Result API requires. It is handed to the ad loader, and any result that comes back
     * through it finishes this screen.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            finish()
        }

    /**
     * adOnBackEnabled starts true and nothing here changes it, so back normally goes to the ad
     * loader with finishActivity as its callback. The early return stops finish() from running
     * right away, which leaves closing to that callback or to resultLauncher.
     */
    override fun onBackPressed() {
        if (adOnBackEnabled) {
            InterstitialFrequencyCappingSystemAdLoader.showAdWithHandler(
                this,
                Constants.isDialogueshow,
                Constants.isLastAd,
                RcManager.getInstance().enableControlRcDataModel?.is_capping_ad_enabled == true,
                { finishActivity(this) },
                tag,
                FireBaseLogKey.Admob_Interstitial_FC,
                MainApp.getInstance().firebaseAnalytics,
                resultLauncher
            )
            return
        }
        finish()
    }

    /**
     * The binding must be inflated and set as content before init, setClickListeners and the
     * banner load touch its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewUserProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StaticMethod.screenOrientation(this)
        AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(
            tag,
            getString(com.example.base.R.string.screen_visit_prefix) + getString(com.example.base.R.string.screen_view_user_profile)
        )
        init()
        setClickListeners()
        checkAndShowAdWithRemote()
    }


    private var adOnBackEnabled = true

    private fun finishActivity(activity: UserCommunityProfileActivity) {
        activity.finish()
    }


    /**
     * The enable flag is true only when the remote config model exists and its field is exactly
     * true; a null model counts as disabled.
     */
    private fun checkAndShowAdWithRemote() {
        BannerAds.loadAdmob_BannerADs(
            this, binding.adRelTop.adView, tag, MainApp.getInstance().firebaseAnalytics, "",
            RcManager.getInstance().enableControlRcDataModel?.is_all_activity_bottom_ad_enabled == true
        )
    }

    override fun attachBaseContext(base: Context?) {
        // The base context is wrapped by LocaleHelper before the activity uses it; the !! throws
        // if the framework passes null.
        super.attachBaseContext(LocaleHelper.onAttach(base!!))
    }


    fun init() {
        tab = "${intent.getStringExtra("tab")}"
        // With no network at start, only the retry view is shown and no request is made.
        if (Utils.isNetworkAvailable(this)) {
            fetchUserThemes()
        } else {
            binding.includeNoNetwork.root.visible()
        }
    }


    /**
     * The avatar is loaded only when profileImgType equals "public", ignoring case; any other type
     * keeps the layout's default image. The counters use string templates, so a null field is
     * shown as "null". showContent is posted after 300 ms even when profiledetail is null.
     */
    fun bindProfile(profiledetail: Profiledetail?) {
        profiledetail?.let {
            if ("${profiledetail.profileImgType}".equals("public", true)) {
                Glide.with(baseContext)
                    .asBitmap()
                    .load("${profiledetail.profileImg}")
                    .placeholder(ContextCompat.getDrawable(this, R.drawable.ic_community_user_profile))
                    .error(ContextCompat.getDrawable(this, R.drawable.ic_community_user_profile))
                    .into(object : BitmapImageViewTarget(binding.ivProfileImg) {
                        // Each loaded bitmap is scaled to 50 by 50 pixels before it is wrapped as
                        // a circular drawable. A null resource leaves the image view untouched.
                        override fun setResource(resource: Bitmap?) {
                            resource?.let {
                                val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(
                                    baseContext.resources, Bitmap.createScaledBitmap(
                                        it,
                                        50, 50, false
                                    )
                                )
                                circularBitmapDrawable.isCircular = true
                                binding.ivProfileImg.setImageDrawable(circularBitmapDrawable)
                            }
                        }
                    })
            }
            binding.tvUserName.text = "${profiledetail.name}"
            binding.tvLikeCount.text = "${profiledetail.totallike}"
            binding.tvDisLikeCount.text = "${profiledetail.totaldislike}"
            binding.tvDownloadCount.text = "${profiledetail.totaldownload}"
            binding.tvRatingcnt.text = "${profiledetail.rating}"

        }
        // A Handler built without a Looper binds to the calling thread's looper. Here that is the
        // main thread, because Retrofit on Android delivers callbacks there.
        Handler().postDelayed({
            showContent()
        }, 300)
    }

    /**
     * The layout manager and adapter are attached on the first call only; later calls reuse them
     * and change just the shared list.
     */
    fun bindThemes(moreThemelist: ArrayList<MoreThemelist>?) {

        if (adapter == null) {
            binding.gridUserThemeData.layoutManager = layoutManager
            adapter = CommunityTabCommonAdapterNew(baseContext, this, themeList, false, tab, this)
            binding.gridUserThemeData.adapter = adapter
        }
        themeList.clear()

        // For a null list, themeList stays cleared but the adapter is not notified, so the grid
        // can keep showing old rows.
        moreThemelist?.let {
            for (i in it.indices) {
                // Only id, username, counts, title, small thumbnail and small GIF are copied;
                // every other constructor slot gets an empty string.
                val item = CommunityCommonTabModel(
                    "${moreThemelist[i].id}",
                    "${moreThemelist[i].username}",
                    "${moreThemelist[i].likeCount}",
                    "${moreThemelist[i].dislikeCount}",
                    "${moreThemelist[i].downloadCount}",
                    "",
                    "${moreThemelist[i].title}",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "${moreThemelist[i].thumbnailSmallPath}",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "${moreThemelist[i].smallGif}",
                    "",
                    "",
                    "",
                    "",
                    newPosition
                )
                newPosition += 1
                themeList.add(item)
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The progress indicator is shown and the retry view hidden before the call, so a retry starts
     * from a loading state.
     */
    fun fetchUserThemes() {
        binding.staticProgress.visible()
        binding.includeNoNetwork.root.gone()
        val call = UtilsApi.getAPIServiceEmojiNew(this.getBaseUrlNode())
            .moreCommunityThemeList(
                this.getCommunity_MoreThemeList(),
                intent.getStringExtra("UserKey")
            )
        Log.w("msg", "getUserTheme ThemeId== " + intent.getStringExtra("UserKey"))
        Log.w("msg", "getUserTheme call== " + call)
        call.enqueue(object : Callback<CommunityUserThemeModel> {
            override fun onResponse(
                call: Call<CommunityUserThemeModel>,
                responseMoreTheme: Response<CommunityUserThemeModel>
            ) {
                Log.w("msg", "getUserTheme response== " + responseMoreTheme)
                Log.w("msg", "getUserTheme response body== " + "${responseMoreTheme.body()}")
                val profiledetail: Profiledetail? = responseMoreTheme.body()?.data?.profiledetail
                val moreThemelist: ArrayList<MoreThemelist>? =
                    responseMoreTheme.body()?.data?.moreThemelist

                // Both parts must be non-null for either to be bound. An empty theme list still
                // counts as present and gives an empty grid.
                if (profiledetail != null && moreThemelist != null) {
                    bindProfile(profiledetail)
                    bindThemes(moreThemelist)
                } else {
                    // On this path showContent is never called, so the grid stays hidden while the
                    // progress indicator is cleared below.
                    binding.includeNoDataFound.root.visible()
                }
                Log.w("msg", "getUserTheme profiledetail== " + profiledetail)
                Log.w("msg", "getUserTheme MoreThemelist== " + moreThemelist)
                binding.staticProgress.gone()
            }

            // Transport failures, such as no connection or a parse error, end here. HTTP error
            // codes reach onResponse with a null body and take the no-data path instead.
            override fun onFailure(call: Call<CommunityUserThemeModel>, t: Throwable) {
                Log.w("msg", "getUserTheme error== " + t.message)
                binding.staticProgress.gone()
                binding.includeNoNetwork.root.visible()
            }
        })
    }

    /**
     * The unpublish flag is sent as the string "true" or "false", and "More" is always "false".
     * The "tab" passed on is the one the adapter gives, which can differ from this activity's
     * field.
     */
    override fun onCthemeClick(
        position: Int,
        themeId: String,
        themeName: String,
        tab: String,
        show_unpublishbtn: Boolean
    ) {
        Log.w("msg", "theme onCthemeClick: $tab")
        val intent = Intent(this, DownloadCommunityThemesActivity::class.java)
        intent.putExtra("ThemeId", themeId)
        intent.putExtra("tab", tab)
        intent.putExtra("show_unpublishbtn", "" + show_unpublishbtn)
        intent.putExtra("More", "false")
        // FLAG_ACTIVITY_NEW_TASK is added even though the intent is started from an activity
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }


    /**
     * This is the only place the grid is made visible; it is reached through the delayed post in
     * bindProfile.
     */
    private fun showContent() {
        binding.staticProgress.gone()
        binding.gridUserThemeData.visible()
    }

    /**
     * The banner is destroyed by tag before super.onDestroy.
     */
    override fun onDestroy() {
        BannerAds.destroyAd(tag)
        super.onDestroy()
    }

    /**
     * The banner pauses before the activity pauses and, in onResume, resumes after super, so ad
     * refresh only runs while the screen is in the foreground.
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
