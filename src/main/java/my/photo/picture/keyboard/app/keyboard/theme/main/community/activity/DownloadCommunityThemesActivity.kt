/*
 * Reads the extras in onCreate, wires every button, and then loadTheme fetches the detail. Until
 * bind stores it, theme is null, and the like, dislike, report, download and creator actions do
 * nothing. All server calls go through the then helper, so each answer runs on the main thread and
 * any failure or empty body only shows a toast. The counts live as strings in likeCount,
 * dislikeCount and downloadCount. They are updated by bind, vote and download, and they are what
 * back returns to the list.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.community.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.base.events.AppEventHandler
import com.example.base.preference.Preference
import com.example.base.preference.PreferenceKeys
import com.google.android.gms.auth.api.signin.GoogleSignIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.BaseActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.DiyThemeListActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.HomeActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.CommunityTabCommonAdapterNew
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.MyThemeAdapter
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.APIService
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi
import my.photo.picture.keyboard.app.keyboard.theme.main.dialog.LoginDialog
import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.ItemCthemeClickListener
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CommunityCommonTabModel
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CommunityReportReasonModel
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CommunityThemeDetail
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CommunityThemeDetailModel
import my.photo.picture.keyboard.app.keyboard.theme.main.models.DownloadDetail
import my.photo.picture.keyboard.app.keyboard.theme.main.models.LikeDetail
import my.photo.picture.keyboard.app.keyboard.theme.main.models.StaticThemeModel
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.downloadZipInto
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getBaseUrlNode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCommunity_AddRemoveDisLike
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCommunity_AddRemoveLike
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCommunity_DeleteTheme
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCommunity_DownloadTheme
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCommunity_ReportReason
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCommunity_SetReportTheme
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCommunity_SetThemeRating
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCommunity_ThemeDetail
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getDiyDefaultTheme
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * A community theme's page (extras ThemeId, tab, show_unpublishbtn, More and the list position):
 * its preview, title, creator (who opens their profile), counts, rating and the creator's other
 * themes. The user likes or dislikes it, downloads and applies it, reports or rates it, and
 * unpublishes it when it is their own upload. Back hands the new counts to the community list that
 * opened it; an unpublish hands the position back to the uploads list, which drops the row.
 */
class DownloadCommunityThemesActivity : BaseActivity(), ItemCthemeClickListener {

    /**
     * Tag for this screen's event logs.
     */
    private val tag = DownloadCommunityThemesActivity::class.java.simpleName
    private var themeId = ""
    private var tab = ""
    /**
     * Set when the page was opened from another theme's grid; back then returns no result.
     */
    private var more = false
    /**
     * Null until bind; vote, report, download and openCreator return while it is null.
     */
    private var theme: CommunityThemeDetail? = null
    /**
     * Kept as the server's strings; they stay "0" if back is pressed before the detail loads.
     */
    private var likeCount = "0"
    private var dislikeCount = "0"
    private var downloadCount = "0"
    /**
     * The adapter holds this very list, so bind refills it in place instead of replacing it.
     */
    private val moreThemes = ArrayList<CommunityCommonTabModel>()

    /**
     * A getter, so UtilsApi is asked again on every use; the !! throws if it answers null.
     */
    private val api: APIService get() = UtilsApi.getAPIServiceEmojiNew(getBaseUrlNode())!!
    /**
     * Read from preferences on every access; an empty value means signed out, as signedIn checks.
     */
    private val userId: String get() = Preference().getPreference(this, "login_id")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download_community_themes)
        // Missing extras become empty strings, which are still sent to the server.
        themeId = intent.getStringExtra("ThemeId").orEmpty()
        tab = intent.getStringExtra("tab").orEmpty()
        more = intent.getStringExtra("More") == "true"
        findViewById<TextView>(R.id.tv_actionbar_title).text = tab
        // Routed through the dispatcher so the toolbar button runs the same callback as system
        // back.
        findViewById<View>(R.id.btn_back).setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The community lists send COMMUNITY_DETAIL_THEME_POSITION and update that row.
                if (!more && intent.hasExtra(PreferenceKeys.COMMUNITY_DETAIL_THEME_POSITION)) {
                    // The list's position is echoed back together with the current counts.
                    setResult(Activity.RESULT_OK, Intent()
                        .putExtra(PreferenceKeys.COMMUNITY_DETAIL_THEME_POSITION, intent.getIntExtra(PreferenceKeys.COMMUNITY_DETAIL_THEME_POSITION, 0))
                        .putExtra(PreferenceKeys.COMMUNITY_LIKE, likeCount)
                        .putExtra(PreferenceKeys.COMMUNITY_DISLIKE, dislikeCount)
                        .putExtra(PreferenceKeys.COMMUNITY_DOWNLOAD, downloadCount))
                }
                // Finishes in every case, with or without a result.
                finish()
            }
        })
        // Only the exact string "true" shows the button.
        findViewById<View>(R.id.btn_unpublish).visibility =
            if (intent.getStringExtra("show_unpublishbtn") == "true") View.VISIBLE else View.GONE
        findViewById<View>(R.id.btn_like).setOnClickListener { vote(true) }
        findViewById<View>(R.id.btn_dislike).setOnClickListener { vote(false) }
        findViewById<View>(R.id.btn_download).setOnClickListener { download() }
        findViewById<View>(R.id.btn_report).setOnClickListener { report() }
        findViewById<View>(R.id.btn_unpublish).setOnClickListener { unpublish() }
        findViewById<View>(R.id.tv_creator).setOnClickListener { openCreator() }
        // fromUser filters out the ratings set in code by bind and rate, so only a touch posts a
        // rating.
        findViewById<RatingBar>(R.id.rb_rating).setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) rate(rating.toInt())
        }
        findViewById<RecyclerView>(R.id.rv_more).apply {
            layoutManager = GridLayoutManager(this@DownloadCommunityThemesActivity, 2)
            // moreThemes is passed by reference; this activity is both the context and the click
            // listener.
            adapter = CommunityTabCommonAdapterNew(this@DownloadCommunityThemesActivity, this@DownloadCommunityThemesActivity,
                moreThemes, false, tab, this@DownloadCommunityThemesActivity)
        }
        AppEventHandler.instance.logFirebaseEventsMessagesNewModel(tag, getString(com.example.base.R.string.screen_download_community_theme))
        loadTheme()
    }

    /** Runs the call and hands a successful body on, on the main thread; any failure says "try again". */
    private fun <T> Call<T>.then(onBody: (T) -> Unit) {
        // Retrofit gives a null body for non-2xx answers, so those also end in the try-again
        // toast.
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val body = response.body()
                runOnUiThread { if (body != null) onBody(body) else toast(getString(R.string.try_again)) }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                runOnUiThread { toast(getString(R.string.try_again)) }
            }
        })
    }

    private fun toast(message: String?) {
        // No toast is shown once the activity is finishing.
        if (!isFinishing) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun loadTheme() {
        // The shimmer stays up when no data comes back, because only bind hides it.
        findViewById<View>(R.id.shimmer).visibility = View.VISIBLE
        // When the answer has no data, the server's message is toasted instead of the page being
        // filled.
        api.getCommunityThemeDetail(getCommunity_ThemeDetail(), tab, themeId, userId, "1", "10")
            .then { body: CommunityThemeDetailModel ->
                body.data?.let { bind(it, body.moreThemes.orEmpty()) } ?: toast(body.message)
            }
    }

    private fun bind(t: CommunityThemeDetail, others: List<CommunityThemeDetail>) {
        theme = t
        likeCount = t.likeCount
        dislikeCount = t.dislikeCount
        downloadCount = t.downloadCount
        findViewById<TextView>(R.id.tv_theme_title).text = t.title
        findViewById<TextView>(R.id.tv_creator).text = getString(R.string.community_by_creator, t.username)
        // The rating arrives as a string: "4.5" gives 4.5 stars, and null or non-numeric gives 0.
        findViewById<RatingBar>(R.id.rb_rating).rating = t.rating?.toFloatOrNull() ?: 0f
        // Falls back to smallPreview when preview is null or empty.
        Glide.with(this).load(t.preview.orEmpty().ifEmpty { t.smallPreview }).placeholder(R.drawable.ic_placeholder_321)
            .into(findViewById<ImageView>(R.id.iv_preview))
        // The GIF view is only loaded when a GIF URL exists.
        if (!t.gif.isNullOrEmpty()) Glide.with(this).asGif().load(t.gif).into(findViewById<ImageView>(R.id.iv_gif))
        showCounts(t.isLike, t.isDislike)
        moreThemes.clear()
        // Each other theme's index i becomes its position in the grid, and the remaining fields
        // are empty strings.
        others.forEachIndexed { i, o ->
            moreThemes.add(CommunityCommonTabModel(o.id, o.username, o.likeCount, o.dislikeCount, o.downloadCount, "", o.title,
                "", "", "", "", "", o.smallPreview.orEmpty(), "", "", "", "", "", o.smallGif.orEmpty(), "", "", tab, "", i))
        }
        // Redraws the grid after the in-place refill.
        findViewById<RecyclerView>(R.id.rv_more).adapter?.notifyDataSetChanged()
        // The heading hides when the server sent no other themes.
        findViewById<View>(R.id.tv_more_title).visibility = if (moreThemes.isEmpty()) View.GONE else View.VISIBLE
        findViewById<View>(R.id.shimmer).visibility = View.GONE
        findViewById<View>(R.id.content).visibility = View.VISIBLE
    }

    private fun showCounts(liked: Boolean, disliked: Boolean) {
        // Each label formats its count into the liked or not-liked string; the flags come from the
        // server.
        findViewById<Button>(R.id.btn_like).text =
            getString(if (liked) R.string.community_liked else R.string.community_like, likeCount)
        findViewById<Button>(R.id.btn_dislike).text =
            getString(if (disliked) R.string.community_disliked else R.string.community_dislike, dislikeCount)
        findViewById<TextView>(R.id.tv_download_count).text = getString(R.string.community_download_count, downloadCount)
    }

    /** Signed out, the login prompt opens instead and false comes back. */
    private fun signedIn(): Boolean {
        // A non-empty login_id counts as signed in.
        if (userId.isNotEmpty()) return true
        LoginDialog().login(this, getString(com.example.base.R.string._community), false)
        return false
    }

    private fun vote(like: Boolean) {
        // Signed-out users get the login prompt from signedIn and no request is sent.
        if (theme == null || !signedIn()) return
        // Each tap sends a like or dislike request; the answer carries the new counts and both
        // flags.
        val call = if (like) api.addLikeTheme(getCommunity_AddRemoveLike(), themeId, userId)
        else api.addDisLikeTheme(getCommunity_AddRemoveDisLike(), themeId, userId)
        call.then { body: LikeDetail ->
            body.data?.let {
                // A null count in the answer keeps the previous value.
                likeCount = it.likeCount ?: likeCount
                dislikeCount = it.dislikeCount ?: dislikeCount
                showCounts(it.isLike, it.isDislike)
            }
        }
    }

    /**
     * Downloads the theme's zip into the DIY themes folder (as the editor saves a theme: its
     * pictures and config.json), makes it the current theme and counts the download.
     */
    private fun download() {
        val t = theme ?: return
        // Path separators in the title become underscores, so a title of "a/b" gives the folder
        // a_b inside the DIY folder.
        val name = t.title.orEmpty().replace('/', '_').replace('\\', '_')
        // A title of "." or ".." would name the DIY folder itself or its parent, so it becomes
        // "_".
        val folder = File(getDiyDefaultTheme(), if (name == "." || name == "..") "_" else name)
        val button = findViewById<View>(R.id.btn_download)
        val progress = findViewById<View>(R.id.pb_download)
        // The button stays disabled and the progress shown until the unzip ends, so a second tap
        // can't start another download.
        button.isEnabled = false
        progress.visibility = View.VISIBLE
        // lifecycleScope cancels the block when the activity is destroyed, so the view steps after
        // the download are then skipped.
        lifecycleScope.launch {
            // The download and unzip run on the IO dispatcher; execution resumes on the main
            // thread for the views.
            val unzipped = withContext(Dispatchers.IO) { downloadZipInto(t.themeZip.orEmpty(), folder) }
            button.isEnabled = true
            progress.visibility = View.GONE
            // A false result means nothing is applied or counted.
            if (!unzipped) {
                toast(getString(R.string.try_again))
                return@launch
            }
            // The theme is applied before the download is reported to the server.
            apply(folder)
            // The download is only counted after a successful unzip; a null count in the answer
            // keeps the old one.
            api.updateThemeAfterDownload(getCommunity_DownloadTheme(), themeId).then { body: DownloadDetail ->
                downloadCount = body.data?.downloadCount ?: downloadCount
                showCounts(t.isLike, t.isDislike)
            }
        }
    }

    private fun apply(folder: File) {
        // Describes the unzipped folder as a DIY theme stored on disk rather than in assets.
        val model = StaticThemeModel().apply {
            name = folder.name
            folderName = folder.absolutePath
            from = "Diy"
            fromAsset = false
            // Files whose names contain DiyBg or DiyPreview give the background and preview paths.
            // If several match, the last one listed wins, and a null listing sets neither.
            folder.listFiles()?.forEach { f ->
                if (f.name.contains("DiyBg")) bgPath = f.absolutePath
                if (f.name.contains("DiyPreview")) itemPath = f.absolutePath
            }
        }
        // The folder's JSON is read by path through loadJSONFromAsset, and null becomes an empty
        // string.
        DiyThemeListActivity.addDataTODataModelDiy(model, DiyThemeListActivity.loadJSONFromAsset(folder.absolutePath).orEmpty())
        // The theme is applied only after the model has been filled from that JSON.
        MyThemeAdapter.applyStaticTheme(this, model)
        AppEventHandler.instance.logFirebaseEventsMessagesNewModel(tag, getString(com.example.base.R.string.comm_theme_apply),
            Bundle().apply { putString(getString(com.example.base.R.string._name), model.name) })
        toast(getString(R.string.community_theme_applied))
    }

    private fun report() {
        if (theme == null || !signedIn()) return
        // The reason list is fetched again each time Report is tapped.
        api.reportReasonList(getCommunity_ReportReason(), userId).then { body: CommunityReportReasonModel ->
            val reasons = body.data.orEmpty()
            // The tapped row's index picks the reason id, so the titles and ids stay matched by
            // order; an empty list leaves only Cancel.
            AlertDialog.Builder(this).setTitle(R.string.community_report)
                .setItems(reasons.map { it.reason }.toTypedArray()) { _, which ->
                    api.setReportTheme(getCommunity_SetReportTheme(), userId, themeId, reasons[which].id)
                        .then { toast(getString(R.string.community_reported)) }
                }
                .setNegativeButton(android.R.string.cancel, null).show()
        }
    }

    private fun rate(stars: Int) {
        if (!signedIn()) return
        // The stars are truncated, so a rating of 3.5 is sent as "3".
        api.setThemeRating(getCommunity_SetThemeRating(), userId, themeId, stars.toString()).then { body: CommunityThemeDetailModel ->
            AppEventHandler.instance.logFirebaseEventsMessagesNewModel(tag, getString(com.example.base.R.string.comm_rate_) + stars)
            // The bar shows the server's returned rating if it parses, and the message is toasted
            // either way.
            body.data?.rating?.toFloatOrNull()?.let { findViewById<RatingBar>(R.id.rb_rating).rating = it }
            toast(body.message)
        }
    }

    /**
     * A confirmation dialog comes first; only its positive button sends the request.
     */
    private fun unpublish() {
        AlertDialog.Builder(this).setTitle(R.string.community_unpublish).setMessage(R.string.community_unpublish_message)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(R.string.community_unpublish) { _, _ ->
                api.setThemeUnpublish(getCommunity_DeleteTheme(), themeId, userId).then { body: CommunityThemeDetailModel? ->
                    if (body?.status == true) {
                        // On status true, returns the uploads list's position and closes; any
                        // other answer shows its message.
                        setResult(Activity.RESULT_OK, Intent().putExtra(PreferenceKeys.COMMUNITY_MY_THEME_POSITION,
                            intent.getIntExtra(PreferenceKeys.COMMUNITY_MY_THEME_POSITION, 0)))
                        finish()
                    } else {
                        toast(body?.message)
                    }
                }
            }.show()
    }

    private fun openCreator() {
        // The loaded theme is needed for the creator's id.
        val t = theme ?: return
        AppEventHandler.instance.logFirebaseEventsMessagesNewModel(tag, getString(com.example.base.R.string.comm_click_profile_more))
        // The creator's id is passed as UserKey, together with the current tab.
        startActivity(Intent(this, UserCommunityProfileActivity::class.java).putExtra("UserKey", t.userId).putExtra("tab", tab))
    }

    /**
     * Opens another copy of this screen with More set to "true", so that copy returns no counts on
     * back and hides its unpublish button.
     */
    override fun onCthemeClick(mPosition: Int, mThemeId: String, mThemeName: String, mTab: String, mShowUnpublishBtn: Boolean) {
        startActivity(Intent(this, DownloadCommunityThemesActivity::class.java).putExtra("ThemeId", mThemeId)
            .putExtra("tab", mTab).putExtra("show_unpublishbtn", "false").putExtra("More", "true"))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes are ignored; when mInstance is null, nothing happens.
        super.onActivityResult(requestCode, resultCode, data)
        // The login prompt's Google sign-in: home signs the user in to the community.
        if (requestCode == 953) HomeActivity.mInstance?.handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data))
    }
}
