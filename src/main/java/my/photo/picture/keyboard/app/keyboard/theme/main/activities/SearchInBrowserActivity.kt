/*
 * Hosts an in-app web search screen. Text typed into editText1 becomes a Google search URL and
 * loads in a WebView, and a navigation bar with back, forward, refresh and close controls replaces
 * the search bar once loading starts. Every load goes through searchMethod, which checks
 * connectivity, shows a progress dialog and swaps the two panels. The WebView client installed in
 * newMethod dismisses that dialog. Utils.isSearchOpen is set true in onCreate and onResume and
 * false on pause, destroy and each exit path, while searchAct is set in onCreate and cleared only
 * by onBackPressed.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.example.base.R
import com.example.base.events.AppEventHandler

import java.net.URLEncoder

import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivitySearchBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.localization.helper.LocaleHelper
import my.photo.picture.keyboard.app.keyboard.theme.main.manager.AppStatusManager
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils
import my.photo.picture.keyboard.app.keyboard.theme.main.view.MyBrowser

class SearchInBrowserActivity : BaseActivity() {

    companion object {
        // Currently open search screen, cleared when it is left
        var searchAct: Activity? = null
    }

    /**
     * Inflated at the start of onCreate, before any method here touches a view.
     */
    private  lateinit var binding: ActivitySearchBinding

    /**
     * Built at the end of onCreate; the show and hide wrappers catch any exception, including a
     * read of this property before it is assigned.
     */
    lateinit var progressDialog: ProgressDialog

    fun findView()
    {
        // The screen starts in search mode: input bar shown, browser controls hidden.
        binding.searchLay.visibility = View.VISIBLE
        binding.navigationLay.visibility = View.GONE

        setClickListeners()
    }

    fun newMethod()
    {
        // Runs after the MyBrowser client is set in onCreate, and a WebView keeps one client, so
        // this one receives the page callbacks.
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                hideDialog()
            }

            // The older error callback also dismisses the dialog, so a failed load does not leave
            // it spinning.
            @Deprecated("Deprecated in Java", ReplaceWith("hideDialog()"))
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                hideDialog()
            }

        })

    }


    private fun setClickListeners() {
        // Each button and its surrounding layout get the same handler, so a tap on either acts
        // alike.
        binding.btnprevious.setOnClickListener(View.OnClickListener { v: View? -> goBack() })
        binding.btnpreviousLay.setOnClickListener(View.OnClickListener { v: View? -> goBack() })
        binding.btnnext.setOnClickListener(View.OnClickListener { v: View? -> goForward() })
        binding.btnnextLay.setOnClickListener(View.OnClickListener { v: View? -> goForward() })
        binding.btnrefresh.setOnClickListener(View.OnClickListener { v: View? -> reloadPage() })
        binding.btnrefreshLay.setOnClickListener(View.OnClickListener { v: View? -> reloadPage() })
        binding.btnclose.setOnClickListener(View.OnClickListener { v: View? -> closeSearchActivity() })
        binding.btncloseLay.setOnClickListener(View.OnClickListener { v: View? -> closeSearchActivity() })
        binding.searh.setOnClickListener(View.OnClickListener { v: View? -> searchGoogle() })
        binding.searhLay.setOnClickListener(View.OnClickListener { v: View? -> searchGoogle() })
        // Done runs the same steps as close.
        binding.DoneBtn.setOnClickListener(View.OnClickListener { v: View? -> closeSearchWithKeyboard() })
        binding.DoneBtnLay.setOnClickListener(View.OnClickListener { v: View? -> closeSearchWithKeyboard() })
    }

    fun goForward() {
        if (binding.webView.canGoForward()) {
            binding.webView.goForward()
        }
    }

    fun closeSearchActivity() {
        Utils.isSearchOpen= false

        finish()

        // toggleSoftInput flips the keyboard state, so whether it ends up shown or hidden depends
        // on its state at this moment. Unlike onBackPressed, this path leaves searchAct set.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,  0)

    }

    fun closeSearchWithKeyboard() {
        Utils.isSearchOpen= false

        finish()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
            0)
    }

    fun goBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {

            // With no page history left, back returns to the search bar and wipes the WebView
            // cache and history, so the next search starts fresh.
            binding.searchLay.visibility = View.VISIBLE
            binding.navigationLay.visibility = View.GONE
            binding.webView.clearCache(true)
            binding.webView.clearHistory()
            binding.webView.visibility = View.GONE
        }
    }

    fun reloadPage() {
        try {
            // Reloads by sending the current URL back through searchMethod, so the connectivity
            // check and progress dialog apply again; any exception is dropped.
            searchMethod(binding.webView.url.toString())
        } catch (e: Exception) {
        }
    }

    fun showProgressDialog() {
        try {
            progressDialog.show()
        } catch (e: Exception) {
        }
    }

    fun searchGoogle() {
        // The query is URL-encoded, e.g. "cat toys" becomes q=cat+toys, and an empty box sends an
        // empty q.
        val url = "https://www.google.co.in/search?hl=en&ie=ISO-8859-1&q=" + URLEncoder.encode(binding.editText1.text.toString(), "UTF-8")
        searchMethod(url)
    }

    override fun attachBaseContext(base: Context?) {
        // Every resource lookup in this activity goes through the context that
        // LocaleHelper.onAttach returns.
        super.attachBaseContext(LocaleHelper.onAttach(base!!))
    }

    fun hideDialog() {
        try {
            if (progressDialog.isShowing) progressDialog.dismiss()
        } catch (e: Exception) {
        }
    }

    override fun onBackPressed() {
        // Back walks the page history first and only leaves the screen once that history is
        // exhausted.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        }
        else
        {
            Utils.isSearchOpen= false
            searchAct=null
            val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the keyboard using the search box's window token before finishing.
            imm.hideSoftInputFromWindow(binding.editText1.getWindowToken(), 0)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        // The screen stays on while this activity is visible.
        this@SearchInBrowserActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(binding.root)
        // Asks for the soft keyboard to be shown whenever the window gets focus.
        this.getWindow()
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        // Records a screen-visit event built from two string resources.
        AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(
            SearchInBrowserActivity::class.java.simpleName,
            getString(R.string.screen_visit_prefix) + getString(R.string.screen_browser_search)
        )
        // Window attributes are adjusted for top gravity and full width.
        val wlp = this.getWindow().getAttributes()
        wlp.gravity = Gravity.TOP
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        // onPause clears this flag and onResume sets it again.
        Utils.isSearchOpen= true
        searchAct=this

        findView()

        binding.webView.setWebViewClient(
            MyBrowser(
                applicationContext
            )
        )

        newMethod()


        // Cancelable, so the user can dismiss the dialog with back while a page loads.
        progressDialog = ProgressDialog(this, 5)
        progressDialog.setMessage("Please Wait...")
        progressDialog.setCancelable(true)
    }

    override fun onDestroy() {
        // Clears the flag on every teardown, including ones that skip the close methods.
        Utils.isSearchOpen= false
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {


        return super.onKeyDown(keyCode, event)
    }

    @SuppressLint("NewApi")
    override fun onPause() {
        // Cleared on every pause, so the flag is true only while this screen is in the foreground.
        Utils.isSearchOpen= false

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        Utils.isSearchOpen= true
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        Log.d("FINISH", "FOCUS = $hasFocus")
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun searchMethod(url: String) {

        // Offline, only a toast is shown, and the panels and WebView stay as they were.
        if (AppStatusManager.getInstance().isOnline(applicationContext)) {

            binding.webView.visibility = View.VISIBLE
            showProgressDialog()
            binding.webView.getSettings().setLoadsImagesAutomatically(true)
            // JavaScript and automatic image loading are turned on before each load, since search
            // result pages are loaded here.
            binding.webView.getSettings().setJavaScriptEnabled(true)
            binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
            binding.webView.loadUrl(url)
            binding.searchLay.visibility = View.GONE
            binding.navigationLay.visibility = View.VISIBLE
        } else {
            Toast.makeText(applicationContext, "Please Connect to Internet!", Toast.LENGTH_SHORT).show()
        }
    }



}
