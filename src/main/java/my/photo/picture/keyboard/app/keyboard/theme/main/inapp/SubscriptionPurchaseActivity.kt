/*
 * Runs a subscription paywall: a looping slide show, regular plans and time-limited special
 * offers, all configured from remote config with bundled XML defaults, and routes purchases
 * through ProductPurchaseHelper. onCreate parses the defaults and the UI config and wires the
 * listeners, then refreshLayoutState builds the slider and starts billing when online. The helper
 * answers through the listener overrides here: onBillingSetupFinished fills the plan lists,
 * preselects a plan and sets the price text, and purchase results arrive in onPurchasedSuccess or
 * onPurchaseFailedOrDismiss. Ownership is kept in the is_remove_ads preference, and each special
 * offer has an expiry time stored in preferences plus a reminder scheduled through WorkManager.
 * Every exit goes to HomeActivity and forwards the ads extras.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.example.base.R as BaseR
import com.example.base.events.AppEventHandler
import com.example.base.firebase.crashLogs.FirebaseCrashManager
import com.example.base.firebase.remoteConfig.RcManager
import com.example.base.preference.PreferenceKeys
import com.example.base.preference.PreferenceManager
import com.example.base.utils.extensions.checkStringValue
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivitySubscriptionPurchaseBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.BaseActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.HomeActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.adapter.PurchaseAdapter
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.adapter.SpecialAdapter
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.easycountdowntimer.EasyCountDownTextview
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.slider.AnimListener
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.slider.ContentFragment
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.slider.SampleModel
import my.photo.picture.keyboard.app.keyboard.theme.main.localization.helper.LocaleHelper
import my.photo.picture.keyboard.app.keyboard.theme.main.manager.unsubscribeTopic
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.helper.onInfinitePageChangeCallback
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.helper.infiniteTimer
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.SharedPrefKey
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.InfiniteTimer
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.isActivityOnStack
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.isConnectedToNetwork

import org.json.JSONArray
import org.json.JSONObject

/**
 * The suppression covers the whole-list notifyDataSetChanged calls on SpecialAdapter. The class
 * passes itself to ProductPurchaseHelper as its listener, so billing setup, purchase, expiry and
 * missing-key results all arrive through the overrides below on this instance.
 */
@SuppressLint("NotifyDataSetChanged")
class SubscriptionPurchaseActivity : BaseActivity(),
    ProductPurchaseHelper.ProductPurchaseListener {

    /**
     * Inflated first thing in onCreate. Every method here reads it, including the companion
     * helpers and the posted runnables, so none of them may run before onCreate.
     */
    lateinit var binding: ActivitySubscriptionPurchaseBinding
    /**
     * Supplied by SpecialAdapter through its text-view callback. It stays null when no offer row
     * has been bound, and it is stopped before leaving through close, through the purchase dialog
     * and in onDestroy.
     */
    var countDownTextView: EasyCountDownTextview? = null

    private var specialAdapter: SpecialAdapter? = null
    private var purchaseAdapter: PurchaseAdapter? = null
    /**
     * The plan the next purchase refers to. Either adapter's click sets it, as do
     * onClickPurchasePlan and the preselection in onBillingSetupFinished. onPurchasedSuccess
     * ignores purchases whose first product ID differs from it, and the purchase event names are
     * built from its id and basePlanId.
     */
    private var selectedProduct: ProductPurchaseHelper.ProductInfo? = null

    var className: String? = SubscriptionPurchaseActivity::class.simpleName
    /**
     * Used with !! as the screen name in every analytics event here; it is non-null from
     * simpleName.
     */
    private var screenName: String? = SubscriptionPurchaseActivity::class.simpleName

    /**
     * Filled from the fourth object of the paywall_screen_ui array in onCreate and opened by
     * onPrivacyClick.
     */
    var privacyPolicyUrl: String = ""
    var enableStartNow = 1

    /**
     * setClickListener hands this same list instance to PurchaseAdapter, and
     * onBillingSetupFinished refills it in place before passing it to resetData.
     */
    var subscriptionProducts: ArrayList<ProductPurchaseHelper.ProductInfo> = arrayListOf()
    /**
     * Shared the same way with SpecialAdapter. processSpecialOffers rebuilds it, and the adapter's
     * expiry callback removes entries from it.
     */
    var specialOffers: ArrayList<ProductPurchaseHelper.ProductInfo> = arrayListOf()

    /**
     * Parsed from the bundled remote_config_defaults XML in onCreate. Every remote-config read
     * here falls back to it with !!, so a key missing from both sources throws
     * NullPointerException.
     */
    var remoteDefaults: Map<String, String> = HashMap()

    /**
     * Created in initViewPager on the calling thread's looper, so it exists only after an online
     * refreshLayoutState; onDestroy checks isInitialized before using it.
     */
    lateinit var handler: Handler

    /**
     * Wires the views and builds both adapters. It runs once from onCreate before
     * refreshLayoutState, so the adapters exist before onBillingSetupFinished feeds them data.
     */
    private fun setClickListener() {
        binding.ivClose.setOnClickListener { onCloseClick() }

        binding.skipLay.setOnClickListener { onSkipClick() }

        binding.relStart.setOnClickListener { onStartButtonClick() }

        binding.btnRestore.setOnClickListener { onRestoreClick() }

        binding.clNoInternetlayout.mrlRefresh.setOnClickListener { onRefreshNoInternetClick() }
        binding.clNoDatalayout.mrlServerRefresh.setOnClickListener { onRefreshNoDataClick() }

        binding.tvTermsPrivacy.setOnClickListener { onPrivacyClick() }

        // Picking a regular plan clears the special-offer selection and updates the price text. It
        // then starts the purchase at once through purchaseProduct, which applies its remove-ads,
        // network and setup-failure checks.
        purchaseAdapter = PurchaseAdapter(this, subscriptionProducts, object : PurchaseAdapter.OnClick {
            override fun onPlanSelect(plan: ProductPurchaseHelper.ProductInfo) {
                selectedProduct = plan
                specialAdapter?.clearSelection()
                onClickPurchasePlan(plan)
                purchaseProduct(selectedProduct!!)
            }
        })

        // The trailing lambda receives the countdown view of an offer row and keeps it in
        // countDownTextView so it can be stopped later.
        specialAdapter = SpecialAdapter(this, specialOffers, object : SpecialAdapter.OnClick {
            override fun onPlanExpired(position: Int, plan: ProductPurchaseHelper.ProductInfo) {
                // When an offer's countdown ends, the plan is removed from the shared
                // specialOffers list and the adapter gets the list again before a full refresh.
                specialOffers.remove(plan)
                specialAdapter?.setListData(specialOffers)
                specialAdapter?.notifyDataSetChanged()
            }

            override fun onPlanSelect(position: Int, plan: ProductPurchaseHelper.ProductInfo) {
                purchaseAdapter?.clearSelection()
                selectedProduct = plan
                // Offers go straight to ProductPurchaseHelper.purchaseProduct with only the
                // product ID. They do not pass through purchaseProduct below, so its remove-ads,
                // network and setup-failure checks are not applied here and no offer token is
                // passed.
                ProductPurchaseHelper.purchaseProduct(this@SubscriptionPurchaseActivity, plan.id)
            }
        }) { textView ->
            countDownTextView = textView
        }

        binding.rvSpecialOffer.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSpecialOffer.adapter = specialAdapter
        // Three columns by default; onBillingSetupFinished narrows the grid to one or two columns
        // when fewer plans arrive.
        binding.rvPlan.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.rvPlan.adapter = purchaseAdapter

        // When the screen came from the splash screen (isFromSplash extra), back starts
        // HomeActivity in a new task with the need_to_show_ads and ads_type extras and finishes
        // this screen. Otherwise it defers to isActivityOnStack with HomeActivity. onCloseClick
        // also reaches this callback, through onBackPressedDispatcher.
        onBackPressedDispatcher.addCallback {
            if (intent.getBooleanExtra("isFromSplash", false)) {
                val intent = Intent(this@SubscriptionPurchaseActivity, HomeActivity::class.java)
                intent.putExtra(
                    "need_to_show_ads",
                    this@SubscriptionPurchaseActivity.intent.getBooleanExtra("need_to_show_ads", false)
                )
                intent.putExtra(
                    "ads_type",
                    this@SubscriptionPurchaseActivity.intent.getStringExtra("ads_type")
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            } else {
                this@SubscriptionPurchaseActivity.isActivityOnStack(HomeActivity::class.java)
            }
        }
    }

    /**
     * Shown after a successful subscription. The isFinishing check keeps the dialog off a window
     * that is going away, and any exception while showing it is only logged. Its only button
     * leaves for HomeActivity.
     */
    fun showMessageDialog(message: String) {
        try {
            if (!isFinishing) {
                val builder = AlertDialog.Builder(this@SubscriptionPurchaseActivity)
                builder.setMessage(message)
                builder.setNeutralButton(R.string.ok) { dialog, which ->

                    //**********************GO_TO_HOME_ACTIVITY***************************************
                    goHomeFromDialog(this@SubscriptionPurchaseActivity)
                }
                Log.w(className, "inAppPurchase Showing alert dialog: $message")
                builder.create().show()
            }
        } catch (e: Exception) {
            Log.e(className, "Exception: $e")
        }
    }

    companion object {
        /**
         * Moves the slider one page forward. ViewPager2 clamps the index to the adapter's last
         * position, so with CustomPagerAdapter's 100 items it stops at 99.
         */
        private fun advanceSlider(activity: SubscriptionPurchaseActivity) {
            activity.binding.viewpager.currentItem = activity.binding.viewpager.currentItem + 1
        }

        /**
         * Leaves for HomeActivity with the ads extras copied over. Assigning flags replaces any
         * earlier ones with NEW_TASK and CLEAR_TASK, which clears the existing task, so neither
         * this paywall nor anything beneath it remains. The countdown is stopped first so its
         * timer does not outlive the screen.
         */
        private fun goHomeFromDialog(activity: SubscriptionPurchaseActivity) {
            try {
                Log.e("stopTimer", "countDownTextView-002")
                activity.countDownTextView?.stopTimer()
            } catch (e: Exception) {
                Log.e("stopTimer", "Exception:$e")
            }

            //***************************GO_TO_HOME_ACTIVITY*******************************************

            val intent = Intent(activity, HomeActivity::class.java)
            intent.putExtra(
                "need_to_show_ads", activity.intent.getBooleanExtra(
                    "need_to_show_ads", false
                )
            )
                .putExtra(
                    "ads_type",
                    activity.intent.getStringExtra("ads_type")
                )
                .flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            activity.finish()
        }
    }

    lateinit var runnableAnim: Runnable
    var mAdapter: CustomPagerAdapter? = null

    val handlerAnim = Handler(Looper.getMainLooper())

    /**
     * A single instance, so that animListener posts and removes the exact same runnable.
     */
    private val autoScrollRunnable = Runnable { advanceSlider(this) }

    /**
     * Passed to the slides in anim mode. When a slide's animation ends, the pager advances through
     * autoScrollRunnable; when one starts, any pending advance is cancelled, so pages change only
     * after an animation finishes. It uses handler, which initViewPager creates before the adapter
     * receives this listener.
     */
    val animListener = object : AnimListener {
        override fun onAnimationEnd() {
            if (!isFinishing)
                handler.post(autoScrollRunnable)
        }

        override fun onAnimationStart() {
            if (!isFinishing)
                handler.removeCallbacks(autoScrollRunnable)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySubscriptionPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StaticMethod.screenOrientation(
            this@SubscriptionPurchaseActivity
        )

        // Logs the screen-visit event before any layout or billing work starts.
        AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(
            screenName!!,
            resources.getString(BaseR.string.screen_visit_prefix) + getString(BaseR.string.screen_subscription_purchase)
        )

        if (!PreferenceManager.getBooleanData(
                this@SubscriptionPurchaseActivity,
                "is_for_introscreen"
            ) && intent != null
        ) {
            intent.getBooleanExtra("FROM_KEYBOARD", false)
        }
        // Parsed before setClickListener and refreshLayoutState, because initViewPager and
        // initSubscriptionPlan read their fallbacks from it.
        remoteDefaults = DefaultsXmlParser.getDefaultsFromXml(
            this,
            BaseR.xml.remote_config_defaults
        )
        setClickListener()

        refreshLayoutState()

        // The UI config is a JSON array read by position: objects 0 to 4 must carry
        // subscriptionSubTitle1, subscriptionSubTitle2, subscriptionNote, privacyPolicyUrl and
        // diamondPos, in that order. A missing object or key throws JSONException, which nothing
        // in onCreate catches. An empty or null remote value falls back to the bundled default.
        var data = RcManager.getInstance()
            .getString("paywall_screen_ui")
        if (data.isNullOrEmpty()) {
            data = remoteDefaults["paywall_screen_ui"]!!
        }
        val screenUIcontact = JSONArray(data)

        val title1 = screenUIcontact.getJSONObject(0).getString("subscriptionSubTitle1")
        val title2 = screenUIcontact.getJSONObject(1).getString("subscriptionSubTitle2")
        val note = screenUIcontact.getJSONObject(2).getString("subscriptionNote")
        privacyPolicyUrl = screenUIcontact.getJSONObject(3).getString("privacyPolicyUrl")
        val diamondPos = screenUIcontact.getJSONObject(4).getString("diamondPos")

        // An empty subtitle collapses its view instead of leaving a blank gap; the note is set
        // even when it is empty.
        if (title1.isNotEmpty()) {
            binding.tvSubTitle1.text = title1
        } else {
            binding.tvSubTitle1.visibility = View.GONE
        }

        if (title2.isNotEmpty()) {
            binding.tvSubTitle2.text = title2
        } else {
            binding.tvSubTitle2.visibility = View.GONE
        }
        binding.tvNote.text = note

        // Only the exact lowercase values left and right show a diamond. Any other value,
        // including Left, hides both.
        when (diamondPos) {
            "left" -> {
                binding.diamondLeft.visibility = View.VISIBLE
                binding.diamondRight.visibility = View.GONE
            }

            "right" -> {
                binding.diamondLeft.visibility = View.GONE
                binding.diamondRight.visibility = View.VISIBLE
            }

            else -> {
                binding.diamondLeft.visibility = View.GONE
                binding.diamondRight.visibility = View.GONE
            }
        }
    }

    /**
     * Wraps the base context through LocaleHelper before the activity is built on it, so later
     * resource lookups go through the wrapped context. newBase is assumed non-null.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase!!))
    }

    /**
     * Builds the top slider from paywall_sliderData, a JSON object whose type string chooses anim
     * or image and whose slider_data string is a JSON array that Gson parses into SampleModel
     * items. handler is created first because animListener relies on it.
     */
    private fun initViewPager() {
        handler = Handler(Looper.myLooper()!!)
        var sliderData = RcManager.getInstance()
            .getString("paywall_sliderData")
        if (sliderData.isNullOrEmpty()) {
            sliderData = remoteDefaults["paywall_sliderData"]!!
        }
        val mainObject = JSONObject(sliderData)
        val gson = Gson()
        val arraySubscriptionType = object : TypeToken<ArrayList<SampleModel>>() {}.type
        val type = mainObject.getString("type")

        val mImageUrl: ArrayList<SampleModel> =
            gson.fromJson(mainObject.getString("slider_data"), arraySubscriptionType)
        // Below API 24 the slider always uses image mode, whatever the config says.
        val sliderType = if (Build.VERSION.SDK_INT < 24) {
            "image"
        } else {
            type
        }

        // The last item is put first and the first item last so the slider can loop
        val fullList: ArrayList<SampleModel> =
            arrayListOf<SampleModel>().apply {
                // Example: slides A, B, C become C, A, B, C, A. mImageUrl must not be empty, since
                // last() and first() throw on an empty list.
                val last = listOf(mImageUrl.last())
                addAll(last + mImageUrl + listOf(mImageUrl.first()))
            }


        // Image mode keeps one off-screen page per list entry, so all slides stay loaded; anim
        // mode overrides this to 1 below.
        binding.viewpager.offscreenPageLimit = fullList.size
        // The number of real slides, used to map pager positions onto indicator dots.
        val indicatorSize = mImageUrl.size

        if (sliderType == "anim") {
            val animList: ArrayList<SampleModel> =
                arrayListOf<SampleModel>().apply {
                    val last = listOf(mImageUrl.last())
                    addAll(last + mImageUrl + listOf(mImageUrl.first()))
                }


            mAdapter = CustomPagerAdapter(
                animList,
                sliderType,
                supportFragmentManager, lifecycle,
                animListener
            )

            // In anim mode only the direct neighbours of the visible slide are kept alive.
            binding.viewpager.offscreenPageLimit = 1
            binding.indicator.setNum(mImageUrl.size)
            binding.viewpager.adapter = mAdapter

            // Each page change moves the indicator and schedules advanceAnimSlide 1500 ms later to
            // start the current slide's animation; animListener advances the pager when that
            // animation ends, which closes the loop. Example with three real slides: position 4
            // lights dot 4 % 3 = 1. runnableAnim is replaced on every change, and onDestroy
            // removes the runnable it holds at that moment.
            binding.viewpager.onInfinitePageChangeCallback(animList.size) {
                Log.i("initSlider", "OnPageChangeCallback.position-001: $it")
                binding.indicator.move(0f, it % indicatorSize, false)
                runnableAnim = Runnable {
                    advanceAnimSlide()
                }
                handlerAnim.postDelayed(runnableAnim, 1500)
            }

        } else {
            binding.indicator.setNum(mImageUrl.size)

            mAdapter = CustomPagerAdapter(
                ArrayList(fullList),
                sliderType,
                supportFragmentManager, lifecycle,
                object : AnimListener {
                    override fun onAnimationEnd() {}

                    override fun onAnimationStart() {}
                }
            )
            binding.viewpager.adapter = mAdapter

            // The timer is built with 2500, and its callback moves one page forward; unlike anim
            // mode, paging here does not wait for any slide event.
            binding.viewpager.infiniteTimer =
                InfiniteTimer(2500) {
                    binding.viewpager.currentItem = binding.viewpager.currentItem + 1
                }

            binding.viewpager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    Log.i("initSlider", "OnPageChangeCallback.onPageSelected-002: $position")
                    // The dot index is the position modulo the real slide count, the same mapping
                    // as in anim mode.
                    binding.indicator.move(0f, position % indicatorSize, false)
                }
            })
        }
        Log.i(className, "indicatorSize: $indicatorSize")
        binding.indicator.setNum(indicatorSize)
    }

    /**
     * Plays the current slide's animation only if CustomPagerAdapter has already created a
     * fragment for that position. getFragment uses getValue, which throws for an absent key, so
     * the containsKey check must come first.
     */
    private fun advanceAnimSlide() {
        if (mAdapter?.fragmentMap?.containsKey(binding.viewpager.currentItem) == true) {
            mAdapter?.getFragment(binding.viewpager.currentItem)
                ?.playAnimation(binding.viewpager.currentItem)
        }
    }

    /**
     * Reads subscriptionPlan, a JSON object with enable_start_now, key, subscription_offer and
     * special_offer, hands the values to ProductPurchaseHelper and starts the billing client with
     * this activity as listener; the setup result arrives in onBillingSetupFinished. A missing
     * enable_start_now throws before the try, while any failure inside the try shows the no-data
     * layout instead.
     */
    private fun initSubscriptionPlan() {
        // Fetch the data from remoteConfig
        var subscriptionPlan = RcManager.getInstance()
            .getString("subscriptionPlan")
        if (subscriptionPlan.isNullOrEmpty()) {
            subscriptionPlan = remoteDefaults["subscriptionPlan"]!!
        }
        val paywallPlan = JSONObject(subscriptionPlan)

        enableStartNow = paywallPlan.getInt("enable_start_now")

        Log.e(className, "subscription_plan:$paywallPlan")
        Log.e(className, "enable_start_now:$enableStartNow")

        try {
            // The single key becomes the helper's subscription key array, and both offer JSON
            // strings are handed over before the billing client is started.
            ProductPurchaseHelper.subscriptionKey = arrayOf(paywallPlan.getString("key"))
            val subscriptionOffer = paywallPlan.getString("subscription_offer")
            val specialOffer = paywallPlan.getString("special_offer")
            ProductPurchaseHelper.setPurchasePlanJson(subscriptionOffer, specialOffer)
            ProductPurchaseHelper.initBillingClient(this@SubscriptionPurchaseActivity, this)
        } catch (e: Exception) {
            Log.e(className, "initINP:Exception:$e")
            showNoDataLayout()
        }
    }

    /**
     * Acts only when the purchase's first product ID matches the selected plan; purchases reported
     * for other products have no effect here. A purchase not in the PURCHASED state, such as a
     * pending one, gets an error toast and unlocks nothing. Otherwise it records ownership through
     * onPurchasedFound, logs an s_ event named from the product and base plan IDs, and shows the
     * thank-you dialog.
     */
    override fun onPurchasedSuccess(purchase: Purchase) {
        if (purchase.products[0] == selectedProduct?.id) {
            if (!isPurchaseValid(purchase)) {
                Toast.makeText(
                    this@SubscriptionPurchaseActivity,
                    getString(R.string.something_went_wrong_Please_Try_Again_Later),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            Log.w(className, "inAppPurchase subscription purchased.")
            onPurchasedFound(BillingClient.ProductType.SUBS, listOf(purchase))

            selectedProduct?.let {
                AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(
                    screenName!!,
                    resources.getString(BaseR.string.paywall_) + getString(BaseR.string.s_) + it.id + "_" + it.basePlanId
                )
            }
            showMessageDialog(getString(R.string.thank_you_for_subscribing))
        }
    }

    /**
     * Stores whether billing setup failed, a flag purchaseProduct checks before every purchase. It
     * then rebuilds both lists from ProductPurchaseHelper whatever the response code was.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            PreferenceManager.saveData(
                this@SubscriptionPurchaseActivity,
                PreferenceKeys.in_app_subscription_setup_failed,
                false
            )
        } else {
            PreferenceManager.saveData(
                this@SubscriptionPurchaseActivity,
                PreferenceKeys.in_app_subscription_setup_failed,
                true
            )
        }
        Log.e("TAG", "onBillingSetupFinished:")

        Log.e("MainActivity", "getProductInfo: =>> ++++++++++++++++++++++++++++++++++")
        Log.e("MainActivity", "getProductInfo:subscriptionProduct =>> $subscriptionProducts")

        // Cleared and refilled in place because PurchaseAdapter holds this same list; distinct
        // drops duplicates as judged by ProductInfo equality.
        subscriptionProducts.clear()
        subscriptionProducts.addAll(ProductPurchaseHelper.getNormalProducts().distinct())
        Log.e("MainActivity", "getProductInfo:listProduct =>> $subscriptionProducts")

        // With no regular plans, the grid and the Start button are hidden, but special offers can
        // still appear below.
        if (subscriptionProducts.isEmpty()) {
            binding.rvPlan.visibility = View.GONE
            binding.relStart.visibility = View.GONE
        } else {
            // The first plan flagged is_selected = 1 drives the price text. When none is flagged,
            // the last plan is flagged and used; for example, three unflagged plans select the
            // third.
            val isSubscriptionIsSelected = subscriptionProducts.filter { productInfo ->
                productInfo.purchasePlan?.is_selected == 1
            }

            if (isSubscriptionIsSelected.isEmpty()) {
                // No plan is preselected, so the last one gets selected
                subscriptionProducts[subscriptionProducts.size - 1].purchasePlan?.is_selected = 1
                onClickPurchasePlan(subscriptionProducts[subscriptionProducts.size - 1])
            } else {
                onClickPurchasePlan(isSubscriptionIsSelected[0])
            }

            if (purchaseAdapter != null) {
                val size: Int = subscriptionProducts.size
                // The list is not empty in this branch, so this matches one or two plans and sets
                // that many columns to fill the row. Three or more plans keep the three-column
                // grid from setClickListener.
                if (size in 0..2) {
                    binding.rvPlan.setLayoutManager(
                        GridLayoutManager(
                            this, subscriptionProducts.size, GridLayoutManager.VERTICAL, false
                        )
                    )
                }

                purchaseAdapter?.resetData(subscriptionProducts)
            }

            binding.rvPlan.visibility = View.VISIBLE
            binding.relStart.visibility = View.VISIBLE
        }

        val specialOffer: List<ProductPurchaseHelper.ProductInfo> =
            ProductPurchaseHelper.getSpecialProducts()
        Log.e("MainActivity", "getProductInfo:specialOffer =>> $specialOffer")
        processSpecialOffers(specialOffer)

        // The no-data panel appears only when both the regular and the special lists are empty;
        // the progress bar is hidden in every case.
        if (subscriptionProducts.isEmpty() && specialOffer.isEmpty()) {
            binding.clNoDatalayout.root.visibility = View.VISIBLE
        } else {
            binding.clNoDatalayout.root.visibility = View.GONE
        }
        binding.progress.visibility = View.GONE
    }

    /**
     * Trims and lowercases the input with the default locale, then maps the five listed unit words
     * to upper case. Any other input, such as weeks, is returned unchanged and untrimmed. Example:
     * " Month " gives MONTH, while "months" stays "months". Null comes back only if the conversion
     * throws.
     */
    private fun normalizePeriodUnit(input: String): String? {
        return try {
            when (input.trim().lowercase(Locale.getDefault())) {
                "day" -> "DAY"
                "days" -> "DAYS"
                "week" -> "WEEK"
                "year" -> "YEAR"
                "month" -> "MONTH"
                else -> input
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Builds the price line under the plans. Example: formattedPrice 4.99 with billingPeriod month
     * gives 4.99/MONTH. That line goes through sub_continue when freeTrialPeriod is the text Not
     * Found, the value that marks a plan without a trial.
     */
    fun onClickPurchasePlan(productInfo: ProductPurchaseHelper.ProductInfo) {
        selectedProduct = productInfo

        val formatedPrice = productInfo.formattedPrice
        val billingPeriod: String = productInfo.billingPeriod.trim()

        val billingPeriodString: String? = normalizePeriodUnit(billingPeriod)


        val priceString: String =
            formatedPrice + "/" + (billingPeriodString ?: productInfo.billingPeriod
                .trim())

        if (productInfo.freeTrialPeriod == "Not Found") {
            val string: String = this.resources.getString(R.string.sub_continue, priceString)
            binding.tvPrice.text = string
        } else {
            // The trial period is joined with a hyphen. "3 day" gives 3-DAY, and "3 free day"
            // keeps only the first and last words, also giving 3-DAY; a period with no space is
            // used as it is. The result and the price line fill sub_free_trial_data.
            val seperate = productInfo.freeTrialPeriod.split(" ")
            val finalPeriod = if (seperate.size >= 2) {
                seperate.first() + "-" + normalizePeriodUnit(seperate.last())
            } else {
                productInfo.freeTrialPeriod.replace(" ", "-")
            }
            val string1 = this.resources
                .getString(R.string.sub_free_trial_data, finalPeriod, priceString)
            binding.tvPrice.text = string1
        }
    }

    /**
     * Starts a subscription purchase for key through subscribeProduct with its offer token. A
     * toast refuses it when is_remove_ads is already true, when offline, or when the last billing
     * setup was recorded as failed. The b_ event is named from selectedProduct rather than key,
     * and both callers set selectedProduct to the same plan first. Any exception becomes a generic
     * error toast.
     */
    fun purchaseProduct(key: ProductPurchaseHelper.ProductInfo) {
        if (!PreferenceManager.getBooleanData(
                this,
                SharedPrefKey.is_remove_ads
            )
        ) {
            try {
                if (this@SubscriptionPurchaseActivity.isConnectedToNetwork() && !PreferenceManager.getBooleanData(
                        this, PreferenceKeys.in_app_subscription_setup_failed
                    )
                ) {
                    //**************************************************LOG_FIREBASE_EVENT*******************************************
                    selectedProduct?.let {
                        AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(
                            screenName!!,
                            resources.getString(BaseR.string.paywall_) + getString(BaseR.string.b_) + it.id + "_" + it.basePlanId,
                            Bundle().apply {
                                putString(
                                    resources.getString(BaseR.string._key),
                                    it.id
                                )
                            }
                        )
                    }
                    ProductPurchaseHelper.subscribeProduct(this, key.id, key.offer_token)
                } else {
                    Toast.makeText(
                        this,
                        R.string.error_try_again_later,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
                Toast.makeText(
                    this,
                    R.string.something_went_wrong_Please_Try_Again_Later,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(
                this,
                R.string.package_already_bought,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * USER_CANCELED logs a d_ event and shows a cancel toast, and BILLING_UNAVAILABLE and
     * ITEM_ALREADY_OWNED do nothing. Every other code logs an f_ event with the response code and
     * the helper's reason text, then shows a generic error toast.
     */
    override fun onPurchaseFailedOrDismiss(billingResult: BillingResult) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.USER_CANCELED && billingResult.responseCode != BillingClient.BillingResponseCode.BILLING_UNAVAILABLE && billingResult.responseCode != BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            selectedProduct?.let {
                AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(
                    screenName!!,
                    getString(BaseR.string.paywall_) + getString(BaseR.string.f_) + it.id + "_" + it.basePlanId,
                    Bundle().apply {
                        putString(
                            getString(BaseR.string.failed_code),
                            billingResult.responseCode.toString()
                        )
                        putString(
                            getString(BaseR.string.failed_reason),
                            ProductPurchaseHelper.logResponseCode("", billingResult)
                        )
                    }
                )
            }


            Toast.makeText(
                this@SubscriptionPurchaseActivity, "Item not found or Google play billing error",
                Toast.LENGTH_SHORT
            ).show()
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            //**********************LOG_EVENT********************************************
            selectedProduct?.let {
                AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(
                    screenName!!,
                    resources.getString(BaseR.string.paywall_) + getString(BaseR.string.d_) + it.id + "_" + it.basePlanId,
                    Bundle().apply {
                        putString(
                            resources.getString(BaseR.string._key),
                            it.id
                        )
                    }
                )
            }

            Toast.makeText(
                this@SubscriptionPurchaseActivity,
                "You've cancelled the Google play billing process",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * For INAPP and SUBS alike, clears is_remove_ads. Unless checkStringValue accepts the stored
     * all_topic_unsubscribe value, it then calls unsubscribeTopic with the subscribed pair of keys
     * first and the unsubscribed pair second. Any other product type changes nothing.
     */
    override fun onPurchasedExpired(productType: String) {
        if (productType == BillingClient.ProductType.INAPP) {
            PreferenceManager.saveData(this, SharedPrefKey.is_remove_ads, false)
            if (!checkStringValue(
                    PreferenceManager.getStringData(
                        this,
                        "all_topic_unsubscribe"
                    )
                )
            ) {
                unsubscribeTopic(
                    this,
                    "all_topic_subscribe",
                    "subscribed_user",
                    "all_topic_unsubscribe",
                    "unsubscribed_user"
                )
            }
        } else if (productType == BillingClient.ProductType.SUBS) {
            PreferenceManager.saveData(this, SharedPrefKey.is_remove_ads, false)
            if (!checkStringValue(
                    PreferenceManager.getStringData(
                        this,
                        "all_topic_unsubscribe"
                    )
                )
            ) {
                unsubscribeTopic(
                    this,
                    "all_topic_subscribe",
                    "subscribed_user",
                    "all_topic_unsubscribe",
                    "unsubscribed_user"
                )
            }
        }
    }

    /** Owned purchases remove ads and move the topics to the subscribed set, as the start does. */
    override fun onPurchasedFound(productType: String, purchaseList: List<Purchase>?) {
        // The mirror of onPurchasedExpired: it passes the same four topic keys with the pairs
        // swapped, guarded by the all_topic_subscribe value instead.
        PreferenceManager.saveData(this, SharedPrefKey.is_remove_ads, true)

        if (!checkStringValue(
                PreferenceManager.getStringData(
                    this@SubscriptionPurchaseActivity,
                    "all_topic_subscribe"
                )
            )
        ) {
            unsubscribeTopic(
                this@SubscriptionPurchaseActivity,
                "all_topic_unsubscribe",
                "unsubscribed_user",
                "all_topic_subscribe",
                "subscribed_user"
            )
        }
    }

    /** Asks the store again for owned purchases, as the start does, and tells whether any was restored. */
    private fun onRestoreClick() {
        // The toast depends only on is_remove_ads at the moment initProducts calls back.
        // onPurchasedFound sets it to true and onPurchasedExpired to false, so a true value left
        // from earlier also reads as restored.
        ProductPurchaseHelper.showCallback(this) {
            ProductPurchaseHelper.initProducts(this) {
                val restored = PreferenceManager.getBooleanData(this, SharedPrefKey.is_remove_ads)
                Toast.makeText(
                    this,
                    if (restored) R.string.purchases_restored else R.string.no_purchases_to_restore,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Marks setup as failed, so purchaseProduct refuses purchases until a later
     * onBillingSetupFinished with OK clears the flag.
     */
    override fun onBillingKeyNotFound(productId: String) {
        PreferenceManager.saveData(
            this@SubscriptionPurchaseActivity,
            PreferenceKeys.in_app_subscription_setup_failed,
            true
        )

    }

    /**
     * Keeps only the special offers whose countdown has not run out, storing each offer's expiry
     * time in preferences by product ID and scheduling a reminder for each kept offer. The offer
     * row's visibility and the adapter's data follow the kept list.
     */
    private fun processSpecialOffers(
        offerData: List<ProductPurchaseHelper.ProductInfo>,
    ) {
        specialOffers.clear()
        for (item in offerData) {

            // The is_expire_ flag, keyed by offer_id, records whether this offer ID has been seen.
            // On first sight the flag is set and the product's stored expiry is reset to 0, so a
            // new offer ID on the same product restarts its countdown.
            if (!PreferenceManager.getBooleanData(
                    this,
                    "is_expire_" + item.specialPlan?.offer_id,
                    false
                )
            ) {
                PreferenceManager.saveData(
                    this,
                    "is_expire_" + item.specialPlan?.offer_id,
                    true
                )
                PreferenceManager.saveData(this, "expire_" + item.id, 0L)
            }

            // A null specialPlan or expire throws NullPointerException here, outside any try.
            val billingPeriod = getFullBillingPeriod(item.specialPlan?.expire!!)
            val currentTime = Calendar.getInstance()

            var expiredTime: Long = 0
            Log.e(
                "PurchaseAdapter",
                "timeInMillis: =>> getLongData -> " + PreferenceManager.getLongData(
                    this,
                    "expire_" + item.id, 0
                )
            )
            // The expiry time is stored on first sight of the offer and reused afterwards
            expiredTime =
                if (PreferenceManager.getLongData(this, "expire_" + item.id, 0) == 0L) {
                    // With no stored expiry, currentTime itself is moved forward by the period and
                    // saved, so the comparison below sees equal values and keeps the offer.
                    // Example: expire 3D adds 72 hours to now and stores that instant.
                    currentTime.add(Calendar.HOUR, billingPeriod)
                    currentTime.timeInMillis.apply {
                        PreferenceManager.saveData(this@SubscriptionPurchaseActivity, "expire_" + item.id, this)
                    }
                } else {
                    PreferenceManager.getLongData(this, "expire_" + item.id, 0)
                }

            // An offer is dropped only once the current time is strictly past its stored expiry.
            // Otherwise it is kept, and a reminder is scheduled on every call.
            if (!(currentTime.timeInMillis > expiredTime)) {
                Log.e("PurchaseAdapter", "compare <<<")
                scheduleExpiryNotification(expiredTime)
                specialOffers.add(item)
            } else {
                Log.e("PurchaseAdapter", "compare >>>")
            }
        }

        if (specialOffers.isEmpty()) {
            binding.rvSpecialOffer.visibility = View.GONE

        } else {
            binding.rvSpecialOffer.visibility = View.VISIBLE
        }

        if (specialAdapter != null) {
            specialAdapter?.setListData(specialOffers)
            specialAdapter?.notifyDataSetChanged()
        }
    }

    // Converts a period such as "3D" or "1W" into a number of hours
    private fun getFullBillingPeriod(timeString: String): Int {
        // A leading count of 1 is blanked so the unit's default applies, which gives the same
        // number except for H, where 1H and H both return the initial 1. Examples: 3D gives 72, 1W
        // gives 168, 2M gives 1440 with months taken as 30 days, and 12H gives 12. An unknown unit
        // gives 24. An empty string or a non-numeric count throws inside the try and leaves 1.
        var billingDays = 1
        try {
            var period = timeString.substring(0, timeString.length - 1)
            if (period.equals("1", ignoreCase = true)) {
                period = ""
            }
            Log.i("TAG", "getFullBillingPeriod: =>> period -> ::$period::")
            Log.i("TAG", "getFullBillingPeriod: =>> billingDays -> ::0::")
            billingDays = when (timeString.substring(timeString.length - 1, timeString.length)) {
                "Y", "y" -> if (period.isNotEmpty()) {
                    period.toInt() * 365 * 24
                } else 365 * 24

                "W", "w" -> if (period.isNotEmpty()) {
                    period.toInt() * 7 * 24
                } else 7 * 24

                "D", "d" -> if (period.isNotEmpty()) {
                    period.toInt() * 24
                } else 24

                "M", "m" -> if (period.isNotEmpty()) {
                    period.toInt() * 24 * 30
                } else 24 * 30

                "H", "h" -> if (period.isNotEmpty()) {
                    period.toInt()
                } else billingDays

                else -> 24
            }
        } catch (e: Exception) {
            Log.i("TAG", "getFullBillingPeriod: =>> Exception -> $e")

        }
        Log.i("TAG", "getFullBillingPeriod: =>> billingDays -> $billingDays")

        return billingDays
    }

    /**
     * The reminder is due one hour before expiry. Nothing is scheduled if that moment has passed
     * or is 10 seconds or less away; otherwise a one-time request for ScheduleNotificationWorker
     * is enqueued with that delay and the offer title and message as input. Example: an expiry 72
     * hours away gives a 71-hour delay. Each call enqueues its own request.
     */
    private fun scheduleExpiryNotification(startTime: Long) {
        val startTimeInMin = subtractOneHour(startTime)
        val currentCal = Calendar.getInstance()
        //*************************Last_Hour_Notification********************************
        if (currentCal.timeInMillis > startTimeInMin) {
            Log.e("scheduleNotification", "compare >>>")
        } else {
            try {
                Log.e("scheduleNotification", "compare <<<")
                if (startTimeInMin - currentCal.timeInMillis > 10000) //10 seconds
                {
                    val myData = Data.Builder()
                        .putString("isFrom", "offer")
                        .putString("title", "Offer will expire soon!")
                        .putString("message", "Hurry up..\nOffer will expire soon!")
                        .build()
                    val notificationWork =
                        OneTimeWorkRequest.Builder(ScheduleNotificationWorker::class.java)
                            .setInitialDelay(
                                startTimeInMin - currentCal.timeInMillis,
                                TimeUnit.MILLISECONDS
                            )
                            .setInputData(myData)
                            .build()

                    WorkManager.getInstance(applicationContext).enqueue(
                        notificationWork
                    )
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Calendar arithmetic on the stored instant; for example, an expiry at 15:30 gives 14:30.
     */
    private fun subtractOneHour(timeInMillis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        calendar.add(Calendar.HOUR, -1)
        return calendar.timeInMillis
    }

    /**
     * Registers the NotificationSchedule channel on API 26 and above, where posting requires a
     * channel; creating it again with the same ID does not add a second channel.
     * refreshLayoutState calls this every time, online or not.
     */
    private fun createNotificationChannel2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(
                "NotificationSchedule",
                "Notification Channel",
                importance
            )
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun openCustomTab(
        activity: Activity, uri: Uri?
    ) {
        val builder = CustomTabsIntent.Builder()

        builder.setToolbarColor(
            ContextCompat.getColor(
                this, com.elnofen.pickerandroid.photopicker.R.color.diy_actionbar
            )
        )
        val customTabsIntent = builder.build()
        // With the browser package present, the tab is pinned to it. Otherwise a redirection event
        // is logged and a plain VIEW intent goes to any handler; with no handler this throws
        // ActivityNotFoundException, which onPrivacyClick catches.
        if (isChromeInstalled) {
            customTabsIntent.intent.setPackage(CHROME_PACKAGE_NAME)
            customTabsIntent.launchUrl(
                activity, uri!!
            )
        } else {
            FirebaseCrashManager.getInstance().logRedirectionEvents(this, uri.toString())
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    private val CHROME_PACKAGE_NAME = "com.android.chrome"
    /**
     * True only when getPackageInfo finds the package; its lookup failure is swallowed and reads
     * as absent.
     */
    val isChromeInstalled: Boolean
        get() {
            var isInstalled = false
            try {
                this@SubscriptionPurchaseActivity.packageManager.getPackageInfo(
                    CHROME_PACKAGE_NAME, PackageManager.GET_ACTIVITIES
                )
                isInstalled = true
            } catch (e: java.lang.Exception) { /*Nothing Handle*/
            }
            return isInstalled
        }

    /**
     * Removes the pending slider runnables so advanceSlider and advanceAnimSlide cannot run
     * against this finished activity, and stops the countdown. Detaching the adapter lets the
     * pager drop its slide fragments. Any exception is logged so that super.onDestroy still runs.
     */
    override fun onDestroy() {
        try {
            Log.e("stopTimer", "countDownTextView-001")
            countDownTextView?.stopTimer()
            if (::handler.isInitialized) {
                handler.removeCallbacks(autoScrollRunnable)
            }

            if (::runnableAnim.isInitialized) {
                handlerAnim.removeCallbacks(runnableAnim)
            }

            binding.viewpager.adapter = null
        } catch (e: Exception) {
            Log.e("stopTimer", "Exception:$e")
        }
        super.onDestroy()
    }

    /**
     * The no-data panel replaces the main layout; initSubscriptionPlan shows it when the plan
     * config cannot be applied.
     */
    private fun showNoDataLayout() {
        binding.clNoInternetlayout.root.visibility = View.GONE
        binding.mainLay.visibility = View.GONE
        binding.clNoDatalayout.root.visibility = View.VISIBLE
    }

    /**
     * Shown by refreshLayoutState when offline; its refresh button retries the whole setup.
     */
    private fun showNoInternetLayout() {
        binding.clNoInternetlayout.root.visibility = View.VISIBLE
        binding.mainLay.visibility = View.GONE
        binding.clNoDatalayout.root.visibility = View.GONE
    }

    /**
     * Logs the skip event and goes to HomeActivity with the ads extras in a new task.
     * refreshLayoutState hides skipLay, so this runs only once the layout shows it.
     */
    private fun onSkipClick() {
        //************************LOG_EVENT***********************************************
        AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(
            screenName!!, getString(BaseR.string.paywall_c_skip)
        )

        //******************************HOME_ACTIVITY*********************************************
        val intent = Intent(this@SubscriptionPurchaseActivity, HomeActivity::class.java)
        intent.putExtra("need_to_show_ads", this.intent.getBooleanExtra("need_to_show_ads", false))
            .putExtra(
                "ads_type",
                this.intent.getStringExtra("ads_type")
            )
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Logs the close event and stops the countdown. With is_for_introscreen set, it goes to
     * HomeActivity like skip; otherwise it replays back, which runs the callback registered in
     * setClickListener.
     */
    private fun onCloseClick() {
        //************************LOG_EVENT***********************************************
        AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(
            screenName!!, getString(BaseR.string.paywall_c_close)
        )

        if (!PreferenceManager.getBooleanData(
                this@SubscriptionPurchaseActivity,
                "is_for_introscreen"
            ) && intent != null
        ) {
            intent.getBooleanExtra("FROM_KEYBOARD", false)
        }

        try {
            Log.e("stopTimer", "countDownTextView-003")
            countDownTextView?.stopTimer()
        } catch (e: Exception) {
            Log.e("stopTimer", "Exception:$e")
        }

        //******************************HOME_ACTIVITY*********************************************
        if (PreferenceManager.getBooleanData(
                this@SubscriptionPurchaseActivity,
                "is_for_introscreen"
            )
        ) {
            val intent = Intent(this@SubscriptionPurchaseActivity, HomeActivity::class.java)
            intent.putExtra(
                "need_to_show_ads", this.intent.getBooleanExtra("need_to_show_ads", false)
            )
                .putExtra(
                    "ads_type", this.intent.getStringExtra("ads_type")
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Both retry buttons rerun the full refreshLayoutState.
     */
    private fun onRefreshNoDataClick() {
        refreshLayoutState()
    }

    private fun onRefreshNoInternetClick() {
        refreshLayoutState()
    }

    /**
     * Logs the event and saves SystemDialogOpened before the URL opens, as onStartButtonClick does
     * before purchasing. A missing browser shows its own toast, and any other failure, such as an
     * unusable URL, shows a generic one.
     */
    private fun onPrivacyClick() {
        AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(
            screenName!!,
            resources.getString(BaseR.string.paywall_privacy_policy)
        )
        PreferenceManager.saveData(this@SubscriptionPurchaseActivity, PreferenceKeys.SystemDialogOpened, true)

        try {
            openCustomTab(
                this@SubscriptionPurchaseActivity,
                Uri.parse(privacyPolicyUrl)
            )
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                this@SubscriptionPurchaseActivity,
                R.string.no_application_request_install_web_browser,
                Toast.LENGTH_LONG
            ).show()
        } catch (e: Exception) {
            Toast.makeText(
                this@SubscriptionPurchaseActivity,
                R.string.error_try_again_later,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * onBillingSetupFinished preselects a plan whenever plans exist and hides relStart when none
     * do; if selectedProduct is still null, the !! throws NullPointerException.
     */
    private fun onStartButtonClick() {
        PreferenceManager.saveData(this, PreferenceKeys.SystemDialogOpened, true)

        purchaseProduct(selectedProduct!!)
    }

    /**
     * Shared by onCreate and both retry buttons. With a connection it shows the main layout and
     * the progress bar and reruns initViewPager and initSubscriptionPlan, building a new slider
     * adapter and starting billing again each time; without one it shows the no-internet panel.
     * Close stays visible and skip stays hidden in both cases.
     */
    private fun refreshLayoutState() {
        binding.ivClose.visibility = View.VISIBLE
        binding.skipLay.visibility = View.GONE

        //*****************************CHECK_INTERNET*******************************************************************
        if (this@SubscriptionPurchaseActivity.isConnectedToNetwork()) {
            binding.clNoInternetlayout.root.visibility = View.GONE
            binding.clNoDatalayout.root.visibility = View.GONE
            binding.mainLay.visibility = View.VISIBLE
            binding.progress.visibility = View.VISIBLE

            initViewPager()
            initSubscriptionPlan()
        } else {
            showNoInternetLayout()
        }
        createNotificationChannel2()
    }

    /**
     * Only the purchase state decides; the purchase time is logged but not checked.
     */
    private fun isPurchaseValid(p: Purchase): Boolean {
        val purchase_time = p.purchaseTime
        Log.w(className, "Purchase_time== $purchase_time")
        return p.purchaseState == Purchase.PurchaseState.PURCHASED
    }

    /**
     * Feeds ContentFragment slides to the pager. It reports a fixed 100 positions and maps each
     * one to a model by modulo over its list. Fragments are recorded by position in fragmentMap so
     * that advanceAnimSlide can reach the one on screen.
     */
    class CustomPagerAdapter(
        frags: ArrayList<SampleModel>,
        val sliderType: String,
        fm: FragmentManager?,
        lifecycle: Lifecycle?,
        val animListener: AnimListener
    ) : FragmentStateAdapter(
        fm!!, lifecycle!!
    ) {
        private var frags: ArrayList<SampleModel> = ArrayList()
        var fragmentList: ArrayList<ContentFragment> = ArrayList()
        val fragmentMap: HashMap<Int, ContentFragment> = HashMap()

        private var frameCount = 0

        init {
            // The list passed in is kept by reference, so the doubling in createFragment also
            // grows the caller's list.
            this.frags = frags
            frameCount = frags.size
        }

        override fun createFragment(position: Int): Fragment {
            // When the last list index is requested, the list is appended to itself, doubling it.
            // Example: with five entries, position 4 makes ten entries and maps to index 4 % 10 =
            // 4; later positions keep mapping into the repeating pattern.
            if (position == frags.size - 1) {
                frags.addAll(frags)
            }
            val index = position % frags.size
            Log.e("CustomPagerAdapter", "CustomPagerAdapter: =>> position -> $position")
            val f = ContentFragment.newInstance(
                sliderType, frags[index], animListener, position
            )

            // fragmentList keeps every fragment ever created, while fragmentMap keeps the latest
            // per position, replacing one that is recreated after the pager discarded it.
            fragmentList.add(f)
            fragmentMap[position] = f

            return f
        }

        /**
         * Throws NoSuchElementException for a position never created, hence the containsKey check
         * in advanceAnimSlide.
         */
        fun getFragment(pos: Int): ContentFragment = fragmentMap.getValue(pos)
        /**
         * A fixed 100 positions whatever the slide count, so auto-advance stops at position 99.
         */
        override fun getItemCount(): Int = 100

    }
}
