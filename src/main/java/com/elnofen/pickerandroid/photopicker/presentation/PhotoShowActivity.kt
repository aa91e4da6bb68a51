/*
 * Shows one photo, loaded with Glide from the URL in the starting intent, together with the
 * author's name and a link to a page. When the storage check passes, Select returns that URL under
 * the extra "key" with RESULT_OK and finishes; the cancel button and Back finish with
 * RESULT_CANCELED. getStartingIntent is the way to build the starting intent, since the three
 * extra keys it writes are private and are read back in onCreate.
 */
package com.elnofen.pickerandroid.photopicker.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.example.admob.helper.LocaleHelper
import com.elnofen.pickerandroid.photopicker.databinding.ActivityImageShowBinding
import com.elnofen.pickerandroid.photopicker.preference.PreferenceKeys
import com.elnofen.pickerandroid.photopicker.preference.PreferenceManager
import com.elnofen.pickerandroid.photopicker.prefixAds.AdData

class PhotoShowActivity : AppCompatActivity() {

    private lateinit var binding: ActivityImageShowBinding
    var context: Activity? = null


    companion object {
        fun getStartingIntent(callingContext: Context, url: String, username: String, html: String): Intent {

            val intent = Intent(callingContext, PhotoShowActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            Log.w("msg","led getStartingIntent-----------")
            intent.putExtra(EXTRA_NAME, username)
            intent.putExtra(EXTRA_HTML, html)
            return intent
        }

        private const val EXTRA_URL = "EXTRA_URL"

        private const val EXTRA_NAME = "EXTRA_NAME"

        private const val EXTRA_HTML = "EXTRA_HTML"

    }

    override fun attachBaseContext(base: Context) {
        // The Context returned by LocaleHelper.onAttach, not the raw base, becomes this activity's
        // base context.
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any view below is touched.
        binding = ActivityImageShowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        context = this
      AdData.screenOrientation(this)

        var requestBuilder = Glide.with(this)
            .load(intent.getStringExtra(EXTRA_URL))
        requestBuilder.into(binding.ivUnsplashImg)
        // The underline flag is OR'ed in so that any paint flags already set are kept.
        binding.tvPhotoUnsplash.paintFlags = binding.tvPhotoUnsplash.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvPhotoByName.paintFlags = binding.tvPhotoByName.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        Log.w("msg","led name "+intent.getStringExtra(EXTRA_NAME))
        binding.tvPhotoByName.text=intent.getStringExtra(EXTRA_NAME)

        binding.setCancel.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        binding.tvPhotoUnsplash.setOnClickListener {
            // Inside its own initializer the local intent is not yet in scope, so
            // intent.getStringExtra reads the activity's starting intent.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra(EXTRA_HTML)))
            PreferenceManager.saveData(this, PreferenceKeys.SystemDialogOpened, true)
            startActivity(intent)
        }

        binding.tvPhotoUnsplash.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra(EXTRA_HTML)))
            // SystemDialogOpened is saved as true before the browser is launched.
            PreferenceManager.saveData(this, PreferenceKeys.SystemDialogOpened, true)
            startActivity(intent)
        }

        binding.setSelect.setOnClickListener {

            // The result is set only when AdData.isStorageSpaceAvailable accepts
            // thresholdInMegabytes; otherwise a toast is shown and the activity stays open.
            if (AdData.isStorageSpaceAvailable(this, AdData.thresholdInMegabytes)) {
                Toast.makeText(context, "Background Select Succesfullly..", Toast.LENGTH_SHORT).show()
                try {
                    val data = Intent()
                    // Here intent is the activity's starting intent, so the URL handed back is the
                    // same EXTRA_URL value this activity displayed.
                    data.putExtra("key",intent.getStringExtra(EXTRA_URL))
                    setResult(RESULT_OK, data)
                    finish()
                } catch (e: Exception) {
                }
            } else {
                Toast.makeText(this, "storage is full", Toast.LENGTH_SHORT).show()
            }

        }


    }

}
