/*
 * Lists the DIY keyboard themes saved on the device in a two-column grid, and signs a Google
 * account in to the community service. onCreate wires the views and starts DiyThemeLoadTask, which
 * lists the theme folders on the UI thread, builds the models off it through readThemeFolders, and
 * then hands them to a DiyListThemeAdapter. readThemeFolders takes paths from each folder's file
 * names and settings from its config.json, through loadJSONFromAsset and addDataTODataModelDiy.
 * The models live in the static CustomThemeData list. Leaving the screen sets
 * StaticMethod.isMyThemeRefreshNeeded. Sign-in results come back through onActivityResult to
 * handleSignInResult and then to loginWithGoogleAccount, which posts the account to the server.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.refactor.lib.colordialog.SwitchDialog;

import com.balysv.materialripple.MaterialRippleLayout;
import com.example.base.events.AppEventHandler;
import com.example.base.preference.Preference;
import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.TimeZone;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.DiyListThemeAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi;
import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.OnSingleClickListener;
import my.photo.picture.keyboard.app.keyboard.theme.main.localization.helper.LocaleHelper;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CommunityUserProfileModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.StaticThemeModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.UserProfiledetail;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.CommonExtKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiyThemeListActivity extends BaseActivity {
    String logTag = DiyThemeListActivity.class.getSimpleName();
    String screenName = DiyThemeListActivity.class.getSimpleName();

    private RecyclerView recyclerView;
    private MaterialRippleLayout themeRippleLayout;
    private View noDataLayout;
    private ProgressBar progressBar;
    private boolean hasCustomThemes = false;
    /**
     * Replaced by a new list at the start of every load, so an adapter built from an earlier load
     * keeps the old list object.
     */
    public static ArrayList<StaticThemeModel> CustomThemeData = new ArrayList<>();
    /**
     * Null until the first load's onPostExecute runs, which is why onResume and the result
     * launcher both guard against it.
     */
    public DiyListThemeAdapter adapter;

    Context context;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diytheme);
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName, getString(com.example.base.R.string.screen_visit_prefix) +
                getString(com.example.base.R.string.screen_diy_theme_list), new Bundle(), false);
        context = DiyThemeListActivity.this;

        initViews();
        StaticMethod.screenOrientation(this);

        // Two columns; the adapter receives its data only after the background load ends.
        recyclerView.setLayoutManager(new GridLayoutManager(DiyThemeListActivity.this, 2));
        recyclerView.setHasFixedSize(true);

        // Closing through this button sets the refresh flag first, as onBackPressed also does, so
        // code that reads StaticMethod.isMyThemeRefreshNeeded sees that this screen was visited.
        themeRippleLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                StaticMethod.isMyThemeRefreshNeeded = true;
                finish();
            }
        });
        // The task is an inner class and touches this activity's views in its UI-thread callbacks.
        new DiyThemeLoadTask().execute();


    }

    private void initViews() {
        recyclerView = findViewById(R.id.rvDiyList);
        themeRippleLayout = findViewById(R.id.theme_ripple_lay);
        progressBar = findViewById(R.id.progress);
        noDataLayout = findViewById(R.id.clNoDatalayout);
        // The no-data layout's server refresh button is hidden because the themes here come from
        // local storage, not a server.
        noDataLayout.findViewById(R.id.mrlServerRefresh).setVisibility(View.GONE);
    }

    private class DiyThemeLoadTask extends AsyncTask<Void, Void, Void> {
        File themeRootFolder;
        File[] themeFolders;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // A fresh list is assigned before the background step fills it, so results from a
            // previous run are never mixed in.
            CustomThemeData = new ArrayList<>();
            themeRootFolder = new File(CommonExtKt.getFilePath(context) + "DiyDefaultTheme/");
            // listFiles() runs here on the UI thread and gives null if DiyDefaultTheme/ does not
            // exist yet; readThemeFolders accepts that null.
            themeFolders = themeRootFolder.listFiles();
            // Resetting visibility clears a no-data state left by an earlier load.
            progressBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Only list building happens off the UI thread; no views are touched here.
            readThemeFolders(themeFolders, CustomThemeData);
            hasCustomThemes = !CustomThemeData.isEmpty();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            progressBar.setVisibility(View.GONE);
            // The adapter receives the no-data callback and the result launcher and decides itself
            // when to use them; onPostExecute does not check for an empty list.
            adapter = new DiyListThemeAdapter(DiyThemeListActivity.this, DiyThemeListActivity.this, CustomThemeData, () -> {
                showNoDataFound();
            }, activityResultLauncher);
            recyclerView.setAdapter(adapter);

            super.onPostExecute(result);

        }
    }

    /**
     * Reads saved DIY themes into into, one StaticThemeModel per theme folder (its images plus
     * config.json); the "Default" folder and empty folders give none. The profile's "my themes"
     * page reads them the same way.
     */
    public static void readThemeFolders(File[] themeFolders, ArrayList<StaticThemeModel> into) {
        // listFiles() returns null when the folder does not exist yet
        if (themeFolders != null && themeFolders.length > 0) {

            for (int k = 0; k < themeFolders.length; k++) {
                StaticThemeModel model = new StaticThemeModel();
                File[] files = themeFolders[k].listFiles();
                // Sorting by name fixes which file wins when several match the same rule below,
                // because each later match overwrites the path. For example, with DiyBg.png and
                // DiyBg_2.png, bgPath ends as DiyBg_2.png.
                if( (files!=null) && (files.length>1))
                {
                    Arrays.sort(files, new Comparator() {
                        public int compare(Object f1, Object f2) {
                            return ((File) f1).getName().compareTo(((File) f2).getName());
                        }
                    });
                }
                if (!themeFolders[k].getName().equals("Default")) {
                    if (files != null && files.length != 0) {
                        for (int l = 0; l < files.length; l++) {
                            File file = files[l];
                            // Set on every pass through the loop, but always to the same folder
                            // path.
                            model.folderName = themeFolders[k].getAbsolutePath();

                            if (file.getName().equals("Key")) {
                                model.keyPath = file.getAbsolutePath();
                            }
                            if (file.getName().lastIndexOf(".") != -1) {
                                // The extension starts at the last dot. For folder "Sunset", the
                                // file "Sunset.png" gives ext ".png" and base "Sunset", which
                                // matches the folder name, so it becomes itemPath;
                                // "DiyPreview.jpg" would match as well.
                                String ext = file.getName().substring(file.getName().lastIndexOf("."));
                                if (file.getName().replace(ext, "").equals(themeFolders[k].getName()) || file.getName().replace(ext, "").contains("DiyPreview")) {
                                    model.itemPath = file.getAbsolutePath();
                                }
                            }
                            if (file.getName().contains("DiyBg")) {
                                model.bgPath = file.getAbsolutePath();
                            }
                            if (file.getName().contains("DiyResize")) {
                                model.resizebgPath = file.getAbsolutePath();
                            }
                            model.fromAsset = false;
                            model.from = "Diy";
                            // Any folder whose name does not contain "Customize Theme" is marked
                            // as uploaded.
                            if (!themeFolders[k].getName().contains("Customize Theme")) {
                                model.is_uploaded = true;
                            } else {
                                model.is_uploaded = false;

                            }
                            model.name = themeFolders[k].getName();
                            // Overwritten on every file, so it ends as the path of the last file
                            // in the order above (sorted whenever the folder holds more than one
                            // file).
                            model.bgPreviewPath = file.getAbsolutePath();
                            try {
                                // config.json is re-read and re-parsed for each file in the
                                // folder, and each pass writes the same fields. If the file is
                                // missing, loadJSONFromAsset returns null, the length check
                                // throws, and this catch keeps the model with only its
                                // file-derived fields.
                                addDataTODataModelDiy(model, loadJSONFromAsset(themeFolders[k].getAbsolutePath()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        // Added once per non-Default folder that holds at least one file, even if
                        // none of the name rules matched.
                        into.add(model);
                    }
                }


            }

        }
    }

    /**
     * Registered in a field initializer, so it runs during construction, before the activity
     * starts, as registration requires. Every return calls callAfterAdComplete, whatever the
     * result code.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (adapter != null) adapter.callAfterAdComplete();
                }
            });

    public void showNoDataFound() {
        noDataLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // notifyDataSetChanged refreshes the grid after returning to this screen. Before the first
        // load finishes the adapter is null, and the resulting exception is ignored.
        super.onResume();
        try {
            adapter.notifyDataSetChanged();
        } catch (Exception ignored) {

        }
    }


    /**
     * Copies the theme settings from config.json text onto the model. All values are read before
     * any is assigned, so a missing int key (getInt throws) leaves every field untouched. Only
     * prevEnable is read after the assignments, so if it is missing the other fields are already
     * set. An empty string returns at once; a null one throws to the caller.
     */
    public static void addDataTODataModelDiy(StaticThemeModel themeModel, String jsonstring) {
        if (jsonstring.length() == 0) {
            return;
        }
        try {
            JSONObject jSONObject;
            jSONObject = new JSONObject(jsonstring);
            String pkg_name = CommonExtKt.getStringFromJson(jSONObject, "pkg_name");
            int text_color = jSONObject.getInt("text_color");
            int hint_color = jSONObject.getInt("hint_color");
            int live_preview_color = jSONObject.getInt("live_preview_color");
            String font_path = CommonExtKt.getStringFromJson(jSONObject, "font_path");
            boolean isPreviewColorChange = CommonExtKt.getBooleanFromJson(jSONObject, "isPreviewColorChange");
            boolean menu_color_check_save = CommonExtKt.getBooleanFromJson(jSONObject, "menu_color_check_save");
            boolean text_shadow = CommonExtKt.getBooleanFromJson(jSONObject, "text_shadow");
            int menu_color_final = jSONObject.getInt("menu_color_final");
            int text_shadow_value = jSONObject.getInt("text_shadow_value");
            String keyboard_gif_bigPreview = CommonExtKt.getStringFromJson(jSONObject, "keyboard_gif_bigPreview");
            String keyboard_gif_smallPreview = CommonExtKt.getStringFromJson(jSONObject, "keyboard_gif_smallPreview");
            String gif_bg_image = CommonExtKt.getStringFromJson(jSONObject, "gif_bg_image");
            int KeyTrans = jSONObject.getInt("KeyTrans");
            int selectedSountID = jSONObject.getInt("selectedSountID");
            String effect_path = CommonExtKt.getStringFromJson(jSONObject, "effect_path");
            boolean effect_on = CommonExtKt.getBooleanFromJson(jSONObject, "effect_on");
            int effect_pos = jSONObject.getInt("effect_pos");
            int suggestiontextsize = jSONObject.getInt("suggestiontextsize");
            int textsize = jSONObject.getInt("textsize");

            themeModel.textColor = text_color;
            themeModel.hintColor = hint_color;
            themeModel.fontPath = font_path;
            themeModel.packName = pkg_name;
            themeModel.isPreviewColorChange = isPreviewColorChange;
            themeModel.live_preview_color = live_preview_color;
            themeModel.menu_color_check_save = menu_color_check_save;
            themeModel.menu_color_final = menu_color_final;
            themeModel.KeyTrans = KeyTrans;
            themeModel.selectedSountID = selectedSountID;
            themeModel.effect_pos = effect_pos;
            themeModel.text_shadow = text_shadow;
            themeModel.text_shadow_value = text_shadow_value;
            themeModel.keyboard_gif_bigPreview = keyboard_gif_bigPreview;
            themeModel.gif_bg_image = gif_bg_image;
            themeModel.keyboard_gif_smallPreview = keyboard_gif_smallPreview;
            themeModel.effect_on = effect_on;
            themeModel.effect_path = effect_path;
            themeModel.suggestiontextsize = suggestiontextsize;
            themeModel.textsize = textsize;
            themeModel.prevEnable = jSONObject.getBoolean("prevEnable");
        } catch (Exception e) {
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so this screen uses the locale chosen through LocaleHelper.
        super.attachBaseContext(LocaleHelper.Companion.onAttach(newBase));
    }

    /**
     * Reads config.json from the given folder path as text. It returns null if the file cannot be
     * opened or read.
     */
    public static String loadJSONFromAsset(String config_path) {
        String json = null;
        try {
            File f = new File(config_path + "/config.json");
            FileInputStream stream = new FileInputStream(f);
            String decoded;
            try {
                FileChannel fc = stream.getChannel();
                // Maps the whole file read-only and decodes it with the platform default charset;
                // the stream is closed in finally on both paths.
                MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
                decoded = Charset.defaultCharset().decode(bb).toString();
            } catch (Exception e) {
                return json;
            } finally {
                stream.close();
            }
            json = decoded;
        } catch (IOException e) {
            /* Ignore */
        }
        return json;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 953 is the request code this screen checks for the Google sign-in result.
        if (requestCode == 953) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            Log.w("msg", "login onActivityResult: " + task);
            handleSignInResult(this, task);
        }
    }

    /**
     * Signs the Google account in to the community for the screen that asked (this list, or the
     * try-it screen's upload card).
     */
    public static void handleSignInResult(Activity activity, Task<GoogleSignInAccount> completedTask) {
        // Saved before the network check, so it is recorded even when the device is offline.
        PreferenceManager.saveData(activity, PreferenceKeys.SystemDialogOpened, true);
        if (Utils.isNetworkConnected(activity)) {
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, which ends
                // in the "try again" toast.
                GoogleSignInAccount account = completedTask.getResult(ApiException.class);
                // loginWithGoogleAccount returns right after queuing the request, so the two
                // refresh flags below are saved before the server has answered.
                loginWithGoogleAccount(activity, account, 1);
                PreferenceManager.saveData(activity, PreferenceKeys.REFRESH_NEEDED_COMMUNITY, true);
                PreferenceManager.saveData(activity, PreferenceKeys.SIGNIN_FROM_ACTIVITY, true);
            } catch (Exception e) {
                Toast.makeText(activity, activity.getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    public static void loginWithGoogleAccount(Activity activity, GoogleSignInAccount result, int type) {
        Log.w("msg", "REsult_google== " + result);
        // A null account does nothing, and shows no toast.
        if (result != null) {
            String personPhotoUrl = "";
            try {
                String imgUrl = result.getPhotoUrl() == null ? "" : result.getPhotoUrl().toString();
                try {
                    // If getId() returns null, the toString() call throws, the outer catch logs
                    // it, and no request is sent.
                    String login_key = result.getId().toString();
                    Log.w("msg", "REsult_id== " + login_key);
                    new Preference().setPreference(activity, "id", login_key);
                    new Preference().setPreference(activity, "login_from", "Gmail");
                    String social_name = null;
                    try {
                        // A null display name is caught here, so social_name stays null and is
                        // stored and sent as null.
                        social_name = result.getDisplayName().toString();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    String email = result.getEmail() != null ? result.getEmail().toString() : "";
                    Log.w("msg", "REsult_email== " + email);
                    // On API 26 and later this is LocalDateTime's ISO text; on older versions it
                    // uses the given SimpleDateFormat pattern in the default time zone.
                    String member_since = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? String.valueOf(LocalDateTime.now()) : new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").format(new Date());
                    String timezone = TimeZone.getDefault().getID();
                    String device_id = "";
                    // The photo URL and name are stored locally before the request, so they stay
                    // saved even if the login later fails.
                    new Preference().setPreference(activity, PreferenceKeys.COMMUNITY_USER_PROFILE_IMG, imgUrl);
                    new Preference().setPreference(activity, PreferenceKeys.COMMUNITY_USER_NAME, social_name);
                    PreferenceManager.saveData(activity, PreferenceKeys.SIGNIN_FROM_OTHER_ACTIVITY, true);
                    // The request sends the login type "Gmail", the Google id as the key, empty
                    // device_id and personPhotoUrl, and the stored FCM token.
                    Call<CommunityUserProfileModel> call = UtilsApi.getAPIServiceEmojiNew(UtilsKt.getBaseUrlNode(activity)).loginCommunity(UtilsKt.getCommunity_Login(activity), social_name, "Gmail", login_key, device_id, email, imgUrl, personPhotoUrl, timezone, member_since, "1", PreferenceManager.getStringData(activity, PreferenceKeys.FCMTOKEN));
                    Log.w("msg", "login call== " + call);
                    Log.w("msg", "login login_key== " + login_key);
                    // A one-slot array gives the anonymous callback a slot it can write the
                    // response body into.
                    final CommunityUserProfileModel[] communityUserProfileModel = new CommunityUserProfileModel[1];
                    call.enqueue(new Callback<CommunityUserProfileModel>() {
                        public void onResponse(@NonNull Call<CommunityUserProfileModel> call, Response<CommunityUserProfileModel> response) {
                            communityUserProfileModel[0] = response.body();
                            // A profile is saved only on a 2xx response with a body. Other HTTP
                            // responses log nothing and show no message.
                            if (response.isSuccessful() && communityUserProfileModel[0] != null) {
                                UserProfiledetail profile = communityUserProfileModel[0].getProfiledetail();
                                UtilsKt.saveLoginData(activity, profile);
                                AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(activity.getClass().getSimpleName(), activity.getString(com.example.base.R.string.login_) + activity.getString(com.example.base.R.string.s_) + activity.getString(com.example.base.R.string._profile), new Bundle(), false);
                                Toast.makeText(activity, activity.getString(R.string.login_successful), Toast.LENGTH_SHORT).show();
                            }

                        }

                        // Called for network or parsing failures; it logs a failed-login event.
                        public void onFailure(@NonNull Call<CommunityUserProfileModel> call, @NonNull Throwable exc) {
                            AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(activity.getClass().getSimpleName(), activity.getString(com.example.base.R.string.login_) + activity.getString(com.example.base.R.string.f_) + activity.getString(com.example.base.R.string._profile), new Bundle(), false);
                            Log.w("msg", "login error== " + exc.getMessage());
                        }
                    });
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Same flag as the close button, so both ways of leaving this screen signal a refresh.
        StaticMethod.isMyThemeRefreshNeeded = true;
        super.onBackPressed();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each time the window gains focus, it checks whether the keyboard is enabled in the
        // system but not yet chosen as the current input method.
        if (hasFocus) {
            UtilsKt.printKeyboardEnableEvent(this, screenName, getString(com.example.base.R.string.screen_diy_theme_list));
            if (StaticMethod.KeyboardIsEnabled(DiyThemeListActivity.this)) {
                if (!StaticMethod.KeyboardIsSet(DiyThemeListActivity.this)) {


                    Log.w("msg", "isFirstSetupDiyList=== " + PreferenceManager.getBooleanData(this, "isFirstSetupDiyList", true));

                    // Clearing the other screens' first-setup flags keeps their own switch prompts
                    // from showing after this one has been reached.
                    PreferenceManager.saveData(DiyThemeListActivity.this, "isFirstSetupTheme", false);
                    PreferenceManager.saveData(DiyThemeListActivity.this, "isFirstSetupEffect", false);
                    PreferenceManager.saveData(DiyThemeListActivity.this, "isFirstSetupFont", false);
                    PreferenceManager.saveData(DiyThemeListActivity.this, "isFirstSetupDiy", false);
                    PreferenceManager.saveData(DiyThemeListActivity.this, "isFirstSetupLang", false);

                    // Defaults to true, so the prompt appears the first time only. The flag is
                    // saved as false before the dialog opens, so it never shows twice, even if the
                    // dialog is dismissed without switching.
                    if (PreferenceManager.getBooleanData(this, "isFirstSetupDiyList", true)) {
                        PreferenceManager.saveData(DiyThemeListActivity.this, "isFirstSetupDiyList", false);


                        InputMethodManager imeManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        Log.w("msg", "imeManager=== " + imeManager);
                        new SwitchDialog(this)
                                .setDialogType(3)
                                .setAnimationEnable(true)
                                .setTitleText(cn.refactor.lib.colordialog.R.string.switch_dialog_title)
                                .setContentText(cn.refactor.lib.colordialog.R.string.switch_dialog_desc)
                                .setOtherContentText("")
                                .setPositiveListener(cn.refactor.lib.colordialog.R.string.switch_keyboard, dialog -> {
                                    dialog.dismiss();
                                    // isForSwitch is stored before the system keyboard switcher
                                    // opens.
                                    new Preference().setPreferenceBool(DiyThemeListActivity.this, "isForSwitch", true);
                                    StaticMethod.gotoSwitchKeyboard(DiyThemeListActivity.this);
                                }).show();
                    }
                }
            }
        }


    }
}
