/*
 * Hosts a photo picker that shows photos from a view model in a staggered grid, supports search,
 * single or multiple selection, and returns the chosen photos to the caller. onCreate builds the
 * grid and adapter, then refreshNetworkState obtains the view model and observes it only when a
 * network is available. The adapter reports selection counts through onPhotoSelected, which drives
 * a three-value state (IDLE, SEARCHING, PHOTO_SELECTED) that updateToolbarForState renders.
 * onBackPressed walks back through those states using previousState. A long press opens a detail
 * screen, and an OK result from it returns the stored regular URL instead of the selected photos.
 */
package com.elnofen.pickerandroid.photopicker.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.example.admob.adLoader.BannerAds
import com.example.admob.helper.LocaleHelper
import com.example.base.firebase.remoteConfig.RcManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.elnofen.pickerandroid.photopicker.Injector
import com.elnofen.pickerandroid.photopicker.R
import com.elnofen.pickerandroid.photopicker.databinding.ActivityPickerBinding
import com.elnofen.pickerandroid.photopicker.prefixAds.AdData

/**
 * Activity to pick one or multiple photo(s) from Unsplash
 */
class UnsplashPickerActivity : AppCompatActivity(), OnPhotoSelectedListener {

    companion object {
        /**
         * Request code for the detail screen started from onPhotoLongPress; onActivityResult only
         * acts on results carrying this code.
         */
        const val CONTACT_REQUEST = 1 // The request code
        const val EXTRA_PHOTOS = "EXTRA_PHOTOS"

        /**
         * Static holder filled by getStartingIntent and passed to the banner loader; it stays null
         * if the activity is started with an intent built some other way.
         */
        var analytics: FirebaseAnalytics? = null


        /**
         * Builds the launch intent and, as a side effect, stores the analytics instance in the
         * companion so the activity can read it later.
         */
        fun getStartingIntent(
            callingContext: Context,
            isMultipleSelection: Boolean,
            analytics: FirebaseAnalytics
        ): Intent {
            this.analytics = analytics
            val starter = Intent(callingContext, UnsplashPickerActivity::class.java)
            starter.putExtra("EXTRA_IS_MULTIPLE", isMultipleSelection)
            return starter
        }
    }
    val logTag = UnsplashPickerActivity::class.java.simpleName
    /**
     * Key under which the banner is loaded and later destroyed in onDestroy, so both calls must
     * use this same value.
     */
    val adTag = UnsplashPickerActivity::class.java.simpleName

    lateinit var binding: ActivityPickerBinding
    /**
     * Regular-size URL of the last long-pressed photo, kept until the detail screen returns; it
     * stays empty if no long press happened.
     */
    var selectedPhotoRegularUrl = ""

    lateinit var layoutManager: StaggeredGridLayoutManager
    lateinit var adapter: UnsplashPhotoAdapter
    lateinit var viewModel: UnsplashPickerViewModel
    var state: UnsplashPickerState = UnsplashPickerState.IDLE
    /**
     * State the toolbar was in before the current one, used by onBackPressed to return from
     * PHOTO_SELECTED to SEARCHING rather than to IDLE.
     */
    var previousState: UnsplashPickerState = UnsplashPickerState.IDLE
    var isMultipleSelection: Boolean = false

    /**
     * Loads a banner into a FrameLayout nested inside the top ad container; the remote-config flag
     * defaults to false when the config model is null.
     */
    private fun checkAndShowAdWithRemote() {
        val adViewTop:FrameLayout = findViewById<View>(R.id.ad_rel_top).findViewById<View>(R.id.adViewTop) as FrameLayout
        val enableControlRcDataModel = RcManager.getInstance().enableControlRcDataModel
        BannerAds.loadAdmob_BannerADs(this,adViewTop,adTag, analytics,"",enableControlRcDataModel?.is_all_activity_bottom_ad_enabled()?:false)

    }

    /**
     * Creates and wires the view model only when a network is available; otherwise it shows the
     * no-internet layout, whose refresh button calls this method again.
     */
    fun refreshNetworkState() {
        val isOnline: Boolean = AdData.isNetworkAvailable(this)
        if (isOnline) {
            binding.clNoInternetlayout.root.visibility = View.GONE
            binding.unsplashPickerRecyclerView.visibility = View.VISIBLE
            // ViewModelProviders returns the instance scoped to this activity, so later calls get
            // the same view model rather than a new one.
            viewModel = ViewModelProviders
                .of(this, Injector.createPickerViewModelFactory())
                .get(UnsplashPickerViewModel::class.java)

            observeViewModel()
            // Connects the search EditText to the view model so that typed queries produce new
            // photo lists.
            viewModel.bindSearch(
                this,
                binding.unsplashPickerEditText
            )
        } else {
            binding.clNoInternetlayout.root.visibility = View.VISIBLE
            binding.unsplashPickerRecyclerView.visibility = View.GONE
        }


    }

    fun observeViewModel() {
        // The payload is ignored; any error shows the same fixed toast text.
        viewModel.errorLiveData.observe(this) { displayToastError ->
            Toast.makeText(this, "error", Toast.LENGTH_SHORT).show()
        }

        viewModel.messageLiveData.observe(this) { messageId ->
            Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show()
        }

        viewModel.loadingLiveData.observe(this) { isLoading ->
            binding.unsplashPickerProgressBarLayout.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }

        // Network availability is checked again on every emission, so a list that arrives while
        // offline is not shown and the no-internet layout appears instead.
        viewModel.photosLiveData.observe(this) { photos ->
            val isOnline: Boolean = AdData.isNetworkAvailable(this)

            if (isOnline)
            {
                // Both a null list and an empty list show the no-result text while the grid stays
                // visible.
                binding.unsplashPickerNoResultTextView.visibility = if (photos.isNullOrEmpty()) View.VISIBLE else View.GONE
                adapter.submitList(photos)
                binding.unsplashPickerRecyclerView.visibility = View.VISIBLE
                binding.clNoInternetlayout.root.visibility = View.GONE
            }
            else {
                binding.clNoInternetlayout.root.visibility = View.VISIBLE
                binding.unsplashPickerRecyclerView.visibility = View.GONE
            }

        }
    }

    /**
     * Collects the adapter's current selection, reports it to the view model for download
     * tracking, then returns it as an OK result and closes the picker.
     */
    fun sendPhotosAsResult() {
        Log.w("msg", "led sendPhotosAsResult ")

        val photos = adapter.getImages().also {
            viewModel.trackDownloads(it)
        }
        val data = Intent()
        data.putExtra(EXTRA_PHOTOS, photos)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * Renders the toolbar for the current state; callers must set state (and previousState where
     * needed) before calling this.
     */
    fun updateToolbarForState() {
        when (state) {
            UnsplashPickerState.IDLE -> {
                binding.unsplashPickerBackImageView.visibility = View.VISIBLE
                binding.unsplashPickerSearchImageView.visibility = View.VISIBLE

                binding.unsplashPickerCancelImageView.visibility = View.GONE
                binding.unsplashPickerDoneImageView.visibility = View.GONE

                // Reset the search text and hide the searchView
                if (!TextUtils.isEmpty(binding.unsplashPickerEditText.text)) {
                    // The text is cleared only when it is non-empty, so returning to IDLE with an
                    // already empty field does not change the text.
                    binding.unsplashPickerEditText.setText("")
                }

                binding.unsplashPickerEditText.visibility = View.GONE
                binding.unsplashPickerClearImageView.visibility = View.GONE
                closeKeyboard(binding.unsplashPickerEditText, this)


                // Reset the title
                binding.unsplashPickerTitleTextView.text = getString(R.string.unsplash)

                // Clear the photo selection
                adapter.clearSelection()
                // A full refresh is needed so that every cell redraws without its selection mark
                // after clearSelection.
                adapter.notifyDataSetChanged()
            }
            UnsplashPickerState.SEARCHING -> {
                binding.unsplashPickerBackImageView.visibility = View.GONE
                binding.unsplashPickerCancelImageView.visibility = View.GONE
                binding.unsplashPickerDoneImageView.visibility = View.GONE
                binding.unsplashPickerSearchImageView.visibility = View.GONE

                binding.unsplashPickerEditText.visibility = View.VISIBLE
                binding.unsplashPickerClearImageView.visibility = View.VISIBLE

                binding.unsplashPickerEditText.requestFocus()
                openKeyboard(binding.unsplashPickerEditText, this)

                // Clear the photo selection
                adapter.clearSelection()
                adapter.notifyDataSetChanged()
            }
            // Unlike the other two states, this one keeps the adapter selection, because the Done
            // button reads it.
            UnsplashPickerState.PHOTO_SELECTED -> {
                binding.unsplashPickerBackImageView.visibility = View.GONE
                binding.unsplashPickerSearchImageView.visibility = View.GONE

                binding.unsplashPickerCancelImageView.visibility = View.VISIBLE
                binding.unsplashPickerDoneImageView.visibility = View.VISIBLE

                binding.unsplashPickerEditText.visibility = View.GONE
                binding.unsplashPickerClearImageView.visibility = View.GONE

                closeKeyboard(binding.unsplashPickerEditText, this)
            }
        }
    }

    override fun attachBaseContext(base: Context) {
        // The wrapped context is passed to super so that this activity works with the context
        // returned by LocaleHelper.
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // An OK result from the detail screen returns the long-pressed photo's regular URL under
        // "key", not the EXTRA_PHOTOS selection.
        if (requestCode == CONTACT_REQUEST && resultCode == RESULT_OK) {
            Log.w("msg", "led on activityRe-----------" + selectedPhotoRegularUrl)
            try {
                val data = Intent()
                data.putExtra("key", selectedPhotoRegularUrl)
                setResult(Activity.RESULT_OK, data)
                finish()
            }catch (e:Exception)
            {

            }

        }
        else if (requestCode == CONTACT_REQUEST &&resultCode==RESULT_CANCELED)
        {
            Log.w("msg", "led on activityRe Cancel-----------" )

        }
    }

    override fun onBackPressed() {
        // While the search layout is shown, the first back press swaps back to the main layout and
        // then runs this method again, so the state handling below runs in the same press.
        if ( binding.editLay.visibility==View.VISIBLE)
        {
            binding.editLay.visibility = View.GONE
            binding.mainLay.visibility = View.VISIBLE
            onBackPressed()

        }
        else
        {
            when (state) {
                UnsplashPickerState.IDLE -> super.onBackPressed()
                UnsplashPickerState.SEARCHING -> {
                    state = UnsplashPickerState.IDLE
                    previousState = UnsplashPickerState.SEARCHING
                    updateToolbarForState()
                }
                UnsplashPickerState.PHOTO_SELECTED -> {
                    // Example: from IDLE, selecting photos stores previousState IDLE, so back
                    // returns to IDLE; if photos were selected while SEARCHING, back returns to
                    // SEARCHING.
                    state =
                        if (previousState == UnsplashPickerState.SEARCHING) UnsplashPickerState.SEARCHING else UnsplashPickerState.IDLE
                    previousState = UnsplashPickerState.PHOTO_SELECTED
                    updateToolbarForState()
                }

            }

        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape uses 3 columns and every other orientation uses 2, matching the 2 columns set
        // in onCreate.
        layoutManager.spanCount = if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) 3 else 2
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AdData.screenOrientation(this)


        isMultipleSelection = intent.getBooleanExtra("EXTRA_IS_MULTIPLE", false)

        // The second argument 1 is StaggeredGridLayoutManager.VERTICAL, giving 2 vertically
        // scrolling columns.
        layoutManager = StaggeredGridLayoutManager(2, 1)
        // The adapter must exist before refreshNetworkState, because the photos observer submits
        // lists to it.
        adapter = UnsplashPhotoAdapter(this, isMultipleSelection)
        adapter.setOnImageSelectedListener(this)
        binding.unsplashPickerRecyclerView.setHasFixedSize(true)
        binding.unsplashPickerRecyclerView.itemAnimator = null
        binding.unsplashPickerRecyclerView.layoutManager = layoutManager
        binding.unsplashPickerRecyclerView.adapter = adapter

        binding.unsplashPickerTitleTextView.paintFlags =
            binding.unsplashPickerTitleTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.unsplashPickerTitleTextView.setOnClickListener(View.OnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://elnofen.com/")
                )
            )
        })
        binding.unsplashPickerBackImageView.setOnClickListener(View.OnClickListener {
            onBackPressed()

        })

        binding.unsplashPickerCancelImageView.setOnClickListener(View.OnClickListener {

            // Cancel shows the main layout again and then uses the same back logic, which leaves
            // PHOTO_SELECTED for the previous state.
            binding.mainLay.visibility = View.VISIBLE
            onBackPressed()

        })
        binding.unsplashPickerClearImageView.setOnClickListener(View.OnClickListener {

            binding.mainLay.visibility = View.VISIBLE
        onBackPressed()

        })
        binding.unsplashPickerSearchImageView.setOnClickListener(View.OnClickListener {

            // Search swaps the main layout for the edit layout; onBackPressed later reverses this
            // swap by checking whether the edit layout is visible.
            binding.mainLay.visibility = View.GONE

            binding.editLay.visibility = View.VISIBLE
            this.state = UnsplashPickerState.SEARCHING
            updateToolbarForState()


        })


        binding.unsplashPickerDoneImageView.setOnClickListener(View.OnClickListener { sendPhotosAsResult() })

        // The first network check runs after the grid and adapter are ready; if the device is
        // offline, the view model is not created here.
        refreshNetworkState()

        binding.clNoInternetlayout.rlRefresh.setOnClickListener {
            refreshNetworkState()
        }
        // The ad is requested last, after setContentView has made the nested ad container
        // available to findViewById.
        checkAndShowAdWithRemote()
    }

    override fun onDestroy() {
        BannerAds.destroyAd(adTag)
        super.onDestroy()
    }

    override fun onPause() {
        // The banner is paused before the activity pauses and resumed after it resumes, so the
        // banner is only active while the activity is in the foreground.
        BannerAds.pauseAd()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        BannerAds.resumeAd()
    }

    /**
     * In single mode, any positive count returns the selection at once; in multiple mode, the
     * count updates the title and the state.
     */
    override fun onPhotoSelected(nbOfSelectedPhotos: Int) {
        Log.w("msg", "led onPhotoSelected -----------" )
        if (isMultipleSelection) {
            // Update UI
            binding.unsplashPickerTitleTextView.text = when (nbOfSelectedPhotos) {
                0 -> getString(R.string.unsplash)
                1 -> getString(R.string.photo_selected)
                else -> getString(R.string.photos_selected, nbOfSelectedPhotos)
            }

            // Toggle state
            if (nbOfSelectedPhotos > 0) {
                // The guard keeps previousState from being overwritten with PHOTO_SELECTED when
                // later photos are selected. Example: from IDLE, selecting 2 photos sets
                // previousState IDLE and shows photos_selected with 2.
                if(state != UnsplashPickerState.PHOTO_SELECTED) {
                    previousState = state
                    state = UnsplashPickerState.PHOTO_SELECTED
                }
                updateToolbarForState()
            } else {
                // Deselecting the last photo acts like a back press, which leaves PHOTO_SELECTED
                // and clears the title and the selection.
                onBackPressed()
            }
        } else {
            if (nbOfSelectedPhotos > 0) {
                sendPhotosAsResult()
            }
        }
    }

    override fun onPhotoLongPress(imageView: ImageView, url: String, username: String, regular: String, html: String, name: String) {
        Log.w("msg", "led onPhotoLongPress-----------"   )
        // Only the regular URL is stored here; the other values go straight to the detail screen,
        // and this stored value is returned only if that screen finishes with RESULT_OK.
        selectedPhotoRegularUrl= regular
        Log.w("msg", "led onPhotoLongPress string-----------" +regular);

        startActivityForResult(PhotoShowActivity.getStartingIntent(this, url, username, html), CONTACT_REQUEST);

    }
}
