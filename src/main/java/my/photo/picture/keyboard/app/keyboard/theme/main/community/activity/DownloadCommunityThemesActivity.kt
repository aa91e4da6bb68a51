package my.photo.picture.keyboard.app.keyboard.theme.main.community.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.BaseActivity

/**
 * A community theme's page (extras ThemeId, tab, show_unpublishbtn, More and the list position).
 * Download, like, dislike and unpublish come with the community issue; until one of them is done the
 * screen returns no result, so the lists that opened it keep their rows as they are.
 */
class DownloadCommunityThemesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download_community_themes)
        findViewById<TextView>(R.id.tv_actionbar_title).text = intent.getStringExtra("tab")
        findViewById<View>(R.id.btn_back).setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }
}
