/*
 * Shows the device's phone contacts in a searchable list inside a window pinned to the top of the
 * screen above the keyboard, and shares a chosen contact as plain text. onCreate reads the package
 * name and keyboard height from the intent extras, sizes the list, and starts the load.
 * loadContacts runs on a single background thread and fills the shared contacts list. It then
 * posts showContacts to the main looper, which hides the progress dialog and either binds a sorted
 * adapter or shows a toast. The companion's static act marks whether the screen is alive. Stopping
 * the activity for any reason closes it.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.Toast
import com.example.base.R
import com.example.base.events.AppEventHandler
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityContactListBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.ContactAdapter
import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.OnSingleClickListener
import my.photo.picture.keyboard.app.keyboard.theme.main.localization.helper.LocaleHelper
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ContactModel
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.CustomComparator
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.isActivityDestroyed
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.toast
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ContactListActivity : BaseActivity() {

    private lateinit var binding: ActivityContactListBinding

    companion object {
        /**
         * Set in onCreate and cleared in onDestroy and shareText. isActivityAlive reads this, not
         * the instance it is called on.
         */
        var act: ContactListActivity? = null

        /**
         * Runs on the main thread through the handler. An empty list only shows the toast, so
         * adapter stays unassigned and the search filter keeps failing silently. A null list does
         * nothing beyond hiding the dialog.
         */
        private fun showContacts(activity: ContactListActivity) {
            if (activity.isActivityAlive()) {
                activity.dismissProgress()
                try {
                    var contacts = activity.contacts
                    if (contacts != null) {
                        if (contacts.size < 1) {
                            activity.runOnUiThread(Runnable {
                                showNoContactsToast(activity)
                            })
                            return
                        } else {
                            Collections.sort(contacts, CustomComparator())
                            activity.adapter = ContactAdapter(activity.applicationContext, contacts)
                            activity.binding.list.adapter = activity.adapter
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Runs on the executor thread. Each Phone row is one number, so a contact with two numbers
         * yields two entries. If the query returns a null cursor it returns without posting
         * anything, so showContacts never runs for that load.
         */
        private fun loadContacts(activity: ContactListActivity) {
            try {
                var displayName: String? = null

                // The column order fixes the indexes 0, 1 and 2 read below.
                val projection = arrayOf(
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE
                )

                val cursor2: Cursor?

                var number: String
                var number_type: Int
                val resolver: ContentResolver = activity.contentResolver;
                val cursor1: Cursor? = resolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    projection,
                    null,
                    null,
                    null
                )

                if (cursor1 != null) {
                    cursor2 = cursor1
                } else {
                    return
                }

                contactLoop@ while (cursor2.moveToNext()) {
                    displayName = cursor2.getString(0) ?: continue@contactLoop
                    number = cursor2.getString(1) ?: continue@contactLoop
                    number_type = cursor2.getInt(2)

                    // Strips formatting characters, for example "(555) 123-4567" becomes
                    // "5551234567", so two differently formatted copies of one number compare
                    // equal.
                    val strippedNumber =
                        number.replace("(", "").replace(")", "").replace("-", "").replace(" ", "")
                    val contact = ContactModel(
                        displayName!!.trim { it <= ' ' },
                        strippedNumber.trim { it <= ' ' },
                        number_type
                    )
                    // duplicates are matched on the raw name and the stripped number
                    for (existing in activity.contacts!!) {
                        // Each new row is checked against every contact already added, so the
                        // total work grows with the square of the row count.
                        if (existing.name == displayName && existing.number == strippedNumber) {
                            continue@contactLoop
                        }
                    }
                    activity.contacts?.add(contact)
                }

                cursor2.close()
                activity.handler.post {
                    showContacts(activity)
                }
            } catch (e: java.lang.Exception) {
                activity.contacts?.clear()
                activity.handler.post {
                    showContacts(activity)
                }
            }
        }

        private fun showNoContactsToast(activity: ContactListActivity) {
            activity.toast("Sorry! Your contacts not Found. or Permission not Granted!")
        }

    }


    private fun readIntentExtras() {
        // The flag is set before the extras are read, and onBackPressed and shareText clear it
        // again.
        Utils.isContactOpen = true
        try {
            // If the extras bundle is missing, the !! throws and the defaults "none" and 0 remain.
            // A missing key alone becomes the text "null" through toString.
            pkgName = intent.extras!!.getString("pkgName").toString()
            keyboardHeight = intent.extras!!.getInt("kbdHeight", 0)
        } catch (e: Exception) {

        }
        Log.w("msg", "" + pkgName)

        val dm: DisplayMetrics = resources.displayMetrics
        // screenHeight and keyboardHeight feed the list height in setupViews, so this must run
        // first, as onCreate does.
        screenHeight = dm.heightPixels
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        // The window is placed at the top of the screen at full width, leaving room for the
        // keyboard, which is kept visible.
        val wmlp: WindowManager.LayoutParams = window.attributes
        wmlp.gravity = Gravity.TOP
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
    }

    private fun setupBackButton() {
        binding.imageButton2.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                onBackPressed()
            }
        })
    }

    /**
     * Assigned only in showContacts when at least one contact was found.
     */
    private lateinit var adapter: ContactAdapter

    private var keyboardHeight: Int = 0
    private var screenHeight: Int = 0
    private var progressDialog: ProgressDialog? = null
    private var pkgName: String = "none"

    /**
     * A single thread runs loads one after another, so two loads never write to contacts at the
     * same time.
     */
    private var executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Bound to the main looper so that results from the background thread are posted back to the
     * UI thread.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Created in setupViews before the load starts. loadContacts dereferences it with !!, so a
     * load started while it is null fails and goes to its catch.
     */
    private var contacts: ArrayList<ContactModel>? = null

    fun setupViews() {
        contacts = ArrayList()

        // Height is screenHeight minus keyboardHeight and the value Utils.pxFromDp returns for
        // 140f. For example, 2000 − (800 + 420) = 780 pixels.
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            screenHeight - (keyboardHeight + Utils.pxFromDp(applicationContext, 140f))
        )
        params.addRule(RelativeLayout.BELOW, binding.searchView.id)
        binding.listView.layoutParams = (params)

        binding.editText1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    // Before adapter is assigned, reading the lateinit throws, and the catch
                    // ignores that keystroke.
                    adapter.filter.filter(s.toString())
                } catch (e: Exception) {

                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })


        fetchContacts()

    }


    fun dismissProgress() {
        if (isActivityAlive()) {
            // isShowing!! is reached only after the null check on the same line.
            if (progressDialog != null && progressDialog?.isShowing!!) {
                progressDialog!!.dismiss();
            }
        }
    }

    /**
     * Created only once per instance and cannot be cancelled by the user, so it stays up until
     * dismissProgress runs.
     */
    fun createProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
            progressDialog!!.setMessage("Please Wait");
            progressDialog!!.isIndeterminate = false;
            progressDialog!!.setCancelable(false);
        }
    }


    fun isActivityAlive(): Boolean {
        // True while act is set and its isActivityDestroyed extension reports false.
        return act != null && act!!.isActivityDestroyed() == false
    }


    fun fetchContacts() {
        // The dialog is shown on the main thread before the background load begins, so
        // showContacts later has something to dismiss.
        createProgressDialog()
        showProgress()
        executor.execute(Runnable {
            loadContacts(this)
        })
    }

    fun showProgress() {
        if (isActivityAlive()) {
            if (progressDialog != null && progressDialog?.isShowing == false) {
                progressDialog?.show()
            }
        }
    }

    override fun attachBaseContext(context: Context?) {
        // The context returned by LocaleHelper.onAttach becomes the base context. A null context
        // throws at the !!.
        super.attachBaseContext(LocaleHelper.onAttach(context!!))
    }

    /**
     * Clears the contact-open flag and hides the keyboard from the search field before finishing.
     * super is not called, so finish() alone closes the screen.
     */
    override fun onBackPressed() {
        Utils.isContactOpen = false
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.editText1.windowToken, 0)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // act must be set before fetchContacts, because showProgress only shows the dialog when
        // isActivityAlive is true.
        act = this
        // binding must exist before setupBackButton and setupViews touch its views.
        binding = ActivityContactListBinding.inflate(layoutInflater)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(binding.root)

        AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(
            ContactListActivity::class.java.getSimpleName(),
            getString(R.string.screen_visit_prefix) + getString(R.string.screen_contact_list)
        )


        readIntentExtras()
        setupBackButton()
        setupViews()

    }

    override fun onDestroy() {
        super.onDestroy()
        act = null
        // Dropping the dialog reference means a later dismissProgress or showProgress finds null
        // and does nothing.
        progressDialog = null
    }

    override fun onStop() {
        // The dialog is dismissed while act is still set. onBackPressed then finishes the
        // activity, so moving to another app closes this screen.
        dismissProgress()
        onBackPressed()
        super.onStop()
    }


    /**
     * With no package name it shows a toast. For a package found in either Utils list, the text
     * goes straight to that app in a fresh task. For any other package, the user picks the
     * receiver from a chooser.
     */
    fun shareText(contact: String?) {
        if (pkgName != "none") {

            if (Utils.socialPackages.contains(pkgName) || Utils.msgAppPackageName.contains(pkgName)) {

                Utils.isContactOpen = false
                // act is cleared before finish so that isActivityAlive is false from this point,
                // even before onDestroy runs.
                act = null
                finish()
                val share = Intent()
                share.action = Intent.ACTION_SEND
                share.type = "text/plain"
                share.putExtra(Intent.EXTRA_SUBJECT, "")
                share.putExtra(Intent.EXTRA_TEXT, contact)
                // setPackage limits the send to that app. If it has no matching activity,
                // startActivity throws, because nothing here catches it.
                share.setPackage(pkgName)
                share.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(share)

            } else {

                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(
                    Intent.EXTRA_SUBJECT, ""
                )
                intent.putExtra(Intent.EXTRA_TEXT, contact)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(Intent.createChooser(intent, "Share ContactModel"))
            }
        } else
            Toast.makeText(
                applicationContext,
                "Sorry! You can't share image to this contact",
                Toast.LENGTH_SHORT
            ).show()
    }
}
