/*
 * Switches one RecyclerView between a category adapter and a GIF grid adapter. A category tap or a
 * gif_search broadcast calls search, which resets paging and loads the first page. The scroll
 * listener then loads later pages from the stored next position. term, next and loading are the
 * shared paging state, and load drops any response whose term is no longer current. The receiver
 * lives from onViewCreated to onDestroyView, and binding is null outside that span, which the
 * async callbacks check.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.stores.gif

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.databinding.FragmentStoreGifBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.GifCategoryAdapter
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi
import my.photo.picture.keyboard.app.keyboard.theme.main.models.GifTenorCategoryResponse
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.GifskeyUtils
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.gone
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getTenorKey
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The store's GIF page: Tenor's categories; a category, or a word from home's GIF search
 * (gif_search), lists Tenor's GIFs for it, more at the end of the grid while Tenor gives a next
 * position. A tap downloads the GIF and shares it.
 */
class GifStoreFragment : Fragment() {

    private var binding: FragmentStoreGifBinding? = null
    private lateinit var categoryAdapter: GifCategoryAdapter
    private lateinit var gifAdapter: GifStoreAdapter
    /**
     * Holds the current query, which load compares with each response.
     */
    private var term = ""
    /**
     * An empty value means there is no further page, or none has loaded yet, and this stops scroll
     * paging.
     */
    private var next = ""
    /**
     * Prevents overlapping page requests while scroll events keep firing at the bottom of the
     * grid.
     */
    private var loading = false

    private val searchReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val key = intent.getStringExtra("search_key")
            // A missing or blank key returns to the categories. Otherwise the trimmed text is
            // searched.
            if (key.isNullOrBlank()) showCategories() else search(key.trim())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentStoreGifBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctx = requireContext()
        categoryAdapter = GifCategoryAdapter(ctx) { search(it) }
        gifAdapter = GifStoreAdapter(ctx) { share(it) }
        binding!!.mRvGif.layoutManager = GridLayoutManager(ctx, 2)
        binding!!.mRvGif.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A page is requested only when the grid adapter is showing, the list cannot
                // scroll further down, no request is in flight and Tenor gave a next position.
                if (recyclerView.adapter === gifAdapter && !recyclerView.canScrollVertically(1) && !loading && next.isNotEmpty()) {
                    load(tenor().getGifOnScroll(ctx.getTenorKey(), term, LIMIT, true, next, ctx.packageName))
                }
            }
        })
        // The receiver is not exported, so broadcasts from other apps are not delivered to it.
        ContextCompat.registerReceiver(ctx, searchReceiver, IntentFilter("gif_search"), ContextCompat.RECEIVER_NOT_EXPORTED)
        showCategories()
    }

    override fun onResume() {
        super.onResume()
        // setPackage limits the broadcast to this app. It runs on every resume, so home shows the
        // GIF search box whenever this page returns.
        requireContext().sendBroadcast(Intent("enable_search_bar").putExtra("search", "gif").setPackage(requireContext().packageName))
    }

    private fun tenor() = UtilsApi.getClientGifTenor()

    private fun showCategories() {
        val b = binding ?: return
        b.mRvGif.adapter = categoryAdapter
        // Categories are fetched only while the adapter is empty. Showing them again reuses the
        // loaded tags.
        if (categoryAdapter.itemCount > 0) return
        val ctx = requireContext()
        tenor().getGifTenorCategories(ctx.getTenorKey(), ctx.packageName).enqueue(object : Callback<GifTenorCategoryResponse> {
            override fun onResponse(call: Call<GifTenorCategoryResponse>, response: Response<GifTenorCategoryResponse>) {
                // A response that arrives after the view was destroyed is ignored.
                if (binding == null) return
                val tags = response.body()?.tags
                // A null body or null tags are treated as a failure.
                if (tags == null) failed() else categoryAdapter.updateData(tags)
            }

            override fun onFailure(call: Call<GifTenorCategoryResponse>, t: Throwable) = failed()
        })
    }

    private fun search(q: String) {
        val b = binding ?: return
        term = q
        next = ""
        // Old results are cleared before the adapter is attached, so the previous term's GIFs
        // never show.
        gifAdapter.clearLIst()
        gifAdapter.notifyDataSetChanged()
        b.mRvGif.adapter = gifAdapter
        val ctx = requireContext()
        load(tenor().getGif(ctx.getTenorKey(), q, LIMIT, true, ctx.packageName))
    }

    private fun load(call: Call<GifTenorResponse>) {
        // Captures the term at request time. For example, if "dog" is searched before the "cat"
        // response arrives, that response sees term "dog" and is dropped.
        val searched = term
        loading = true
        binding?.loadMoreProgressBar?.visible()
        call.enqueue(object : Callback<GifTenorResponse> {
            override fun onResponse(call: Call<GifTenorResponse>, response: Response<GifTenorResponse>) {
                // loading is reset before the checks, so a dropped response does not block later
                // paging.
                loading = false
                if (binding == null || searched != term) return
                binding!!.loadMoreProgressBar.gone()
                val body = response.body() ?: return failed()
                // A null next becomes empty, which ends paging.
                next = body.next.orEmpty()
                gifAdapter.updateData(body.results.orEmpty())
            }

            override fun onFailure(call: Call<GifTenorResponse>, t: Throwable) {
                loading = false
                binding?.loadMoreProgressBar?.gone()
                failed()
            }
        })
    }

    private fun failed() {
        context?.let { Toast.makeText(it, R.string.gif_load_failed, Toast.LENGTH_SHORT).show() }
    }

    /** Downloads the GIF into the app's tenorGif folder and shares it as image/gif. */
    private fun share(url: String) {
        val ctx = requireContext()
        viewLifecycleOwner.lifecycleScope.launch {
            // The download and file write run on the IO dispatcher. Any exception yields null,
            // which shows the failure toast instead of sharing.
            val file = withContext(Dispatchers.IO) {
                try {
                    val body = UtilsApi.getClientGifTenor().downloadFileWithDynamicUrlSync(url).execute().body()
                    // use closes the download stream and the file stream. Every share writes to
                    // the name share.gif.
                    body?.byteStream()?.use { input ->
                        GifskeyUtils.makeDirectoryAndCreateFile(ctx, "share.gif").also { f -> f.outputStream().use { input.copyTo(it) } }
                    }
                } catch (e: Exception) {
                    null
                }
            } ?: return@launch failed()
            // The authority is the package name plus ".provider", which must match the
            // FileProvider declared for the app.
            val uri = FileProvider.getUriForFile(ctx, ctx.packageName + ".provider", file)
            // The read grant lets the receiving app open the content URI.
            val send = Intent(Intent.ACTION_SEND).setType("image/gif").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(send, getString(R.string.gif_share)))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This unregisters the receiver registered in onViewCreated, keeping the two in step with
        // the view's lifetime.
        requireContext().unregisterReceiver(searchReceiver)
        binding = null
    }

    companion object {
        /**
         * Each Tenor request asks for this many GIFs per page.
         */
        private const val LIMIT = 20L
    }
}
