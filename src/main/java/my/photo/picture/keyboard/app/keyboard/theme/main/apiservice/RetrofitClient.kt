/*
 * Creates Retrofit instances that all share one lazily built OkHttp client with 60-second connect
 * and read timeouts, so each getter only runs the builder. The Tenor and Unsplash getters read
 * their base URL from preferences at call time, so a changed preference applies to the next client
 * built.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.apiservice

import com.example.base.BaseModuleBuilder
import com.example.base.preference.PreferenceKeys
import com.example.base.preference.PreferenceManager
import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit clients of the app. The backend clients take their base URL from the caller
 * (the base-URL preference, else its default); the GIF and photo clients use the two settable URLs
 * below. Plain-text answers (Response<String>) are read as scalars, the others as JSON, and
 * Observable return types go through RxJava 2. Enqueued calls answer on the main thread, as Retrofit
 * does on Android.
 */
object RetrofitClient {

    /** Base URL of the Tenor GIF API (v2/search, v2/categories): preference tenor_base_url, else Tenor's. */
    @JvmStatic
    val tenorBaseUrl: String
        get() = setting(PreferenceKeys.tenor_base_url, "https://tenor.googleapis.com/")

    /** Base URL of the Unsplash API (photos, search/photos): preference unsplash_base_url, else Unsplash's. */
    @JvmStatic
    val unsplashBaseUrl: String
        get() = setting(PreferenceKeys.unsplash_base_url, "https://api.unsplash.com/")

    /**
     * An empty stored value falls back to def; for example, an empty unsplash_base_url gives the
     * default Unsplash host.
     */
    private fun setting(key: String, def: String): String =
        PreferenceManager.getStringData(BaseModuleBuilder.with().baseContext, key).ifEmpty { def }

    /**
     * Built on first use and then reused by every Retrofit made here, so all clients share its
     * connections and timeouts.
     */
    private val httpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * The three backend getters are identical; only the base URL the caller passes decides the
     * server.
     */
    fun getClient127(baseUrl: String): Retrofit = build(baseUrl)

    fun getClientmoji(baseUrl: String): Retrofit = build(baseUrl)

    fun getClientmojiNew(baseUrl: String): Retrofit = build(baseUrl)

    fun getClientGifTenor(): Retrofit = build(tenorBaseUrl)

    fun getClientUnsplash(): Retrofit = build(unsplashBaseUrl)

    /**
     * Converter order matters: the scalars converter only claims String and primitive types, while
     * Gson accepts any type, so Gson must come after it or String bodies would be parsed as JSON.
     * Each callback is posted to the main looper through a new Handler.
     */
    private fun build(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(httpClient)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
}
