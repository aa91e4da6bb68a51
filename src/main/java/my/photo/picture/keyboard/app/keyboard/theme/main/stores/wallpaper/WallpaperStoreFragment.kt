/*
 * Unsplash photos are shown here as a two-column staggered grid. The photo picker's view model
 * publishes a loading flag and the photo list, and two observers turn these into the progress bar,
 * the empty text and the adapter's list. A long press starts PhotoShowActivity through
 * photoLauncher. If that activity returns OK with a URL, the photo is downloaded through
 * BackgroundThemeFragment, and a plain static theme built around the downloaded file is applied.
 * Each time the page resumes, it broadcasts within the app that the search bar should search
 * Unsplash wallpapers.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.stores.wallpaper

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elnofen.pickerandroid.photopicker.Injector
import com.elnofen.pickerandroid.photopicker.fragments.UnsplashWallpaperPhotoAdapter
import com.elnofen.pickerandroid.photopicker.presentation.OnPhotoSelectedListener
import com.elnofen.pickerandroid.photopicker.presentation.PhotoShowActivity
import com.elnofen.pickerandroid.photopicker.presentation.UnsplashPickerViewModel
import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.MyThemeAdapter
import my.photo.picture.keyboard.app.keyboard.theme.main.fragments.BackgroundThemeFragment
import my.photo.picture.keyboard.app.keyboard.theme.main.models.StaticThemeModel
import java.io.File

/**
 * The store's wallpaper page: Unsplash's photos, paged by the photo picker's view model into
 * UnsplashWallpaperPhotoAdapter; a tap opens the photo in the picker's PhotoShowActivity, whose
 * Select downloads it into the DIY background folder and makes it the keyboard's background.
 */
class WallpaperStoreFragment : Fragment(), OnPhotoSelectedListener {

    /**
     * Registered as a property initializer so it runs while the fragment is being constructed.
     * Activity Result registration must happen before the fragment is created, and calling it
     * later in the lifecycle throws.
     */
    private val photoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val url = result.data?.getStringExtra("key")
        // A cancelled result, or an OK result without the "key" extra, leaves everything as it
        // was.
        if (result.resultCode != Activity.RESULT_OK || url == null) return@registerForActivityResult
        val context = requireContext()
        // The download reuses the grid's progress bar as its indicator. The callback receives the
        // saved file's path.
        BackgroundThemeFragment.downloadBackground(context, url, requireView().findViewById(R.id.pbWallpaper)) { path ->
            MyThemeAdapter.applyStaticTheme(context, StaticThemeModel().withPlainSettings().apply {
                // The theme is named after the file, so a path ending in "abc.jpg" gives the name
                // "abc".
                name = File(path).nameWithoutExtension
                bgPath = path
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_store_wallpaper, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three views come from the freshly inflated layout. They are captured by the
        // observers below, which live only as long as this view.
        val list = view.findViewById<RecyclerView>(R.id.rvWallpaper)
        val progress = view.findViewById<ProgressBar>(R.id.pbWallpaper)
        val empty = view.findViewById<TextView>(R.id.tvNoWallpaper)
        val adapter = UnsplashWallpaperPhotoAdapter(requireContext(), false)
        adapter.setOnImageSelectedListener(this)
        // A staggered grid lets photos of different heights pack into two columns without gaps.
        list.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        list.adapter = adapter
        // The view model is scoped to the fragment rather than its view, so the loaded photos
        // outlive a view recreation, such as when returning from the back stack.
        val viewModel = ViewModelProvider(this, Injector.createPickerViewModelFactory())[UnsplashPickerViewModel::class.java]
        // Comparing with true also covers a null value, which hides the bar. The observers are
        // tied to viewLifecycleOwner so they are removed when the view is destroyed and are not
        // stacked on each new view.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { progress.visibility = if (it == true) View.VISIBLE else View.GONE }
        viewModel.photosLiveData.observe(viewLifecycleOwner) { photos ->
            empty.visibility = if (photos.isNullOrEmpty()) View.VISIBLE else View.GONE
            adapter.submitList(photos)
        }
    }

    override fun onResume() {
        super.onResume()
        // setPackage confines the broadcast to this app's own receivers. It is sent on every
        // resume, so the search mode is restored whenever this page comes back to the front.
        requireContext().sendBroadcast(Intent("enable_search_bar").putExtra("search", "unsplash_wallpaper").setPackage(requireContext().packageName))
    }

    override fun onPhotoSelected(nbOfSelectedPhotos: Int) {
    }

    override fun onPhotoLongPress(imageView: ImageView, url: String, username: String, regular: String, html: String, name: String) {
        // Only url, username and html go to the viewer. The chosen URL comes back through
        // photoLauncher's result.
        photoLauncher.launch(PhotoShowActivity.getStartingIntent(requireContext(), url, username, html))
    }
}
