/*
 * Robolectric tests that drive the community screens against a local backend that is started once
 * for the class and answers from its own threads. Each test opens a new HomeActivity, then moves
 * through the screens by clicking real views. Because Robolectric never launches activities or
 * delivers results itself, started intents are read from the shadows, the next activity is built
 * by hand, and results are handed back with receiveResult. Waiting is done by until, which polls a
 * condition while advancing the looper clock, and by settle, which advances a fixed second. The
 * login is driven through the same preference keys the app reads, chiefly "id", "login_id" and
 * "login_key".
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.example.base.firebase.remoteConfig.RcManager;
import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.AppStartTest;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.EditUserProfileActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.HomeActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.APIService;
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi;
import my.photo.picture.keyboard.app.keyboard.theme.main.community.activity.DownloadCommunityThemesActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.community.activity.UserCommunityProfileActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.manager.ThemePrefrenceManager;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ThemeSaveModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.UserProfiledetail;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;

/** The community tab, a community theme's screen, the profile tab and a creator's profile, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen
public class CommunityTest {

    /**
     * A new home screen is opened before each test; tests that need a rebuild make their own with
     * an ActivityController.
     */
    HomeActivity home;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started before the first test and stopped after the last, so every test in the class
        // talks to the same backend.
        AppStartTest.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppStartTest.stopBackend();
    }

    @Before
    public void openHome() {
        new AppStartTest().device();
        // The callback is a Kotlin function that must return Unit, so the lambda returns
        // Unit.INSTANCE.
        RcManager.getInstance().initialise(done -> Unit.INSTANCE);
        PreferenceManager.saveData(RuntimeEnvironment.getApplication(), PreferenceKeys.localization_country_code, "en");
        // setup takes the activity through create, start and resume, so its views are ready.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Runs the main looper until the condition holds (answers of the backend arrive from its threads). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds, each moving the looper clock 100 ms and sleeping 5 ms of real time
        // so the backend threads can post their answers; the final assert fails the test if the
        // condition never held.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Lets the last answers in and the screens' double-tap guards pass. */
    static void settle() throws InterruptedException {
        // Ten rounds move the looper clock one second in all, with short real sleeps between them.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    RecyclerView communityList() throws InterruptedException {
        // Opening the tab starts the first page load, and the list is read only after it has rows.
        home.findViewById(R.id.ll_tab_community).performClick();
        until(() -> {
            RecyclerView list = home.findViewById(R.id.rvCommunityTheme);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        settle();
        // Looked up again after the wait rather than taken from inside the lambda.
        return home.findViewById(R.id.rvCommunityTheme);
    }

    static String text(RecyclerView list, int position, int id) {
        // The row must be bound before its view holder can be found, so the list scrolls and the
        // looper runs a layout pass.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void communityTabListsThemesWithCountsAndPagesWithoutRepeats() throws Exception {
        RecyclerView list = communityList();
        // the newest tab: the stand-in's three seed themes, newest first, on one page; reaching its end asks for no page again
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        assertEquals(3, list.getAdapter().getItemCount());
        // A set of titles proves the three rows are three different themes; the next assertion
        // checks their order.
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < 3; i++) titles.add(text(list, i, R.id.tv_title));
        assertEquals(Set.of("Ocean Calm", "Mint Breeze", "Night Bloom"), titles);
        assertEquals("Ocean Calm", text(list, 0, R.id.tv_title));
        assertEquals("Demo Creator", text(list, 0, R.id.tv_username));
        assertEquals("0 dislikes", text(list, 0, R.id.tv_dislike));
    }

    /** Opens the first theme of the community list the way its row does, signed in as the stand-in's seed creator. */
    DownloadCommunityThemesActivity openFirstTheme(RecyclerView list) throws InterruptedException {
        // A stored login id is what the theme screen takes as signed in.
        PreferenceManager.saveData(home, "login_id", "u1");
        // Cleared so the intent read below is the one the row click started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        until(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(DownloadCommunityThemesActivity.class.getName(), open.getComponent().getClassName());
        // The theme screen is built from the very intent the row started, so it gets the same
        // extras.
        DownloadCommunityThemesActivity detail = Robolectric.buildActivity(DownloadCommunityThemesActivity.class, open).setup().get();
        // The content view stays hidden until the theme has loaded.
        until(() -> detail.findViewById(R.id.content).isShown());
        return detail;
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aLikeOnAThemeChangesTheCountShownInTheList() throws Exception {
        RecyclerView list = communityList();
        DownloadCommunityThemesActivity detail = openFirstTheme(list);
        assertEquals("Ocean Calm", text(detail, R.id.tv_theme_title));
        assertEquals("Like (0)", text(detail, R.id.btn_like));
        // signed out, a like asks to sign in first
        PreferenceManager.saveData(home, "login_id", "");
        detail.findViewById(R.id.btn_like).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof cn.refactor.lib.colordialog.LoginDialog);
        PreferenceManager.saveData(home, "login_id", "u1");
        detail.findViewById(R.id.btn_like).performClick();
        until(() -> text(detail, R.id.btn_like).equals("Liked (1)"));

        // back hands the new counts to the list that opened the theme
        detail.getOnBackPressedDispatcher().onBackPressed();
        // Robolectric does not pass the result back by itself, so the theme screen's result code
        // and data are handed to home here.
        shadowOf(home).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertEquals("1 likes", text(list, 0, R.id.tv_like));
    }

    @Test
    public void aDownloadedThemeBecomesTheCurrentThemeAndItsCreatorsProfileOpens() throws Exception {
        // The download is written under the app's files directory.
        PreferenceManager.saveData(home, "app_root_dcim_path", home.getFilesDir().getAbsolutePath());
        DownloadCommunityThemesActivity detail = openFirstTheme(communityList());
        detail.findViewById(R.id.btn_download).performClick();
        // The shown count rises only after the download has finished.
        until(() -> text(detail, R.id.tv_download_count).equals("1 downloads"));
        ThemeSaveModel current = ThemePrefrenceManager.getCurrantTheme(home);
        assertEquals("Ocean Calm", current.themeName);
        // The background image has to be on disk, not just named in the saved theme.
        assertTrue(new File(current.bgPath).isFile());
        assertEquals(0xFFFFFFFF, current.textColor); // from the theme's config.json

        detail.findViewById(R.id.tv_creator).performClick();
        Intent profile = shadowOf(detail).getNextStartedActivity();
        assertEquals(UserCommunityProfileActivity.class.getName(), profile.getComponent().getClassName());
        UserCommunityProfileActivity creator = Robolectric.buildActivity(UserCommunityProfileActivity.class, profile).setup().get();
        // The creator's name comes from the backend, so the test waits for it rather than
        // asserting at once.
        until(() -> text(creator, R.id.tv_user_name).equals("Demo Creator"));
    }

    /** Opens the profile editor from the profile tab and waits until it shows the loaded profile. */
    EditUserProfileActivity openEditor() throws InterruptedException {
        home.findViewById(R.id.ivEditProfileData).performClick();
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(EditUserProfileActivity.class.getName(), edit.getComponent().getClassName());
        EditUserProfileActivity editor = Robolectric.buildActivity(EditUserProfileActivity.class, edit).setup().get();
        // The profile section is shown only once the editor has loaded the profile.
        until(() -> editor.findViewById(R.id.ablProfile).getVisibility() == View.VISIBLE);
        return editor;
    }

    @Test
    public void signInFromTheProfileTabShowsTheUserWhoEditsTheProfileAndLogsOut() throws Exception {
        // Sets the account the Google sign-in step will return.
        GoogleSignIn.setAccount("Ann", "ann@mail.example", "42");
        home.findViewById(R.id.ll_tab_profile).performClick();
        settle();
        assertEquals("Sign in to the community", text(home, R.id.tvUserLogin));
        home.findViewById(R.id.tvUserLogin).performClick();
        ShadowDialog.getLatestDialog().findViewById(cn.refactor.lib.colordialog.R.id.ivLoginGoogle).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(home).getNextStartedActivityForResult();
        // The sign-in result is delivered by hand, with the started intent standing as its data.
        shadowOf(home).receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent);
        // The login is complete once the community id has been stored.
        until(() -> !PreferenceManager.getStringData(home, "login_id").isEmpty());
        settle();
        assertEquals("Ann · Log out", text(home, R.id.tvUserLogin));

        // the edit is saved: the editor opened again shows it
        EditUserProfileActivity editor = openEditor();
        ((TextView) editor.findViewById(R.id.etPhone)).setText("5551234567");
        editor.findViewById(R.id.btnEditSave).performClick();
        // A finished editor means the save got its answer.
        until(editor::isFinishing);
        editor = openEditor();
        // A second editor loads the profile again, so the number comes back from the backend, not
        // from the first editor's view.
        assertEquals("5551234567", text(editor, R.id.etPhone));

        ((ViewGroup) editor.findViewById(R.id.rplogout)).getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // Log-out empties both keys, the sign-in id and the community id.
        assertEquals("", PreferenceManager.getStringData(home, "id"));
        assertEquals("", PreferenceManager.getStringData(home, "login_id"));
    }

    @Test
    public void unpublishRemovesTheThemeFromMyUploads() throws Exception {
        APIService api = UtilsApi.getAPIServiceEmojiNew(UtilsKt.getBaseUrlNode(home));
        // The user is made straight through the API, not through the sign-in screens.
        UserProfiledetail user = api.loginCommunity(UtilsKt.getCommunity_Login(home), "Cy", "Gmail", "g-cy", "", "cy@mail.example",
                "", "", "IN", "", "1", "").execute().body().getProfiledetail();
        MediaType text = MediaType.parse("text/plain");
        // The theme file is sent as a multipart part named communityThemeZip.
        MultipartBody.Part zip = MultipartBody.Part.createFormData("communityThemeZip", "mine.zip",
                RequestBody.create(MediaType.parse("application/zip"), new byte[]{0x50, 0x4b, 5, 6}));
        api.uploadCommunityTheme(UtilsKt.getCommunity_UploadTheme(home), RequestBody.create(text, "mine"), zip, null, null, null, null, null,
                RequestBody.create(text, user.get_id()), RequestBody.create(text, "Cy's Theme"), null, null, null).execute();
        PreferenceManager.saveData(home, "id", "g-cy");
        PreferenceManager.saveData(home, "login_id", user.get_id());
        // Page 2 makes the profile tab open on the uploads page.
        PreferenceManager.saveData(home, PreferenceKeys.PROFILESTORETABPOSITION, 2);

        home.findViewById(R.id.ll_tab_profile).performClick();
        until(() -> {
            RecyclerView list = home.findViewById(R.id.rvCommunityTheme);
            // Exactly one row: the theme just uploaded and nothing else for this new user.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
        RecyclerView uploads = home.findViewById(R.id.rvCommunityTheme);
        until(() -> uploads.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Cy's Theme", text(uploads, 0, R.id.tv_theme_title));
        uploads.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_main).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        // The flag travels as the string "true", not as a boolean extra.
        assertEquals("true", open.getStringExtra("show_unpublishbtn"));
        DownloadCommunityThemesActivity detail = Robolectric.buildActivity(DownloadCommunityThemesActivity.class, open).setup().get();
        until(() -> detail.findViewById(R.id.content).isShown());
        detail.findViewById(R.id.btn_unpublish).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        until(detail::isFinishing);

        // Passed back by hand as above; the uploads list drops the theme from this result.
        shadowOf(home).receiveResult(open, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        settle();
        assertEquals(0, uploads.getAdapter().getItemCount());
    }

    /** Signs in to the backend stand-in as a new community user, as the login prompt does. */
    UserProfiledetail signIn(APIService api, String name) throws IOException {
        // The sign-in id is "g-" plus the name, and the same value is stored under "id" below.
        UserProfiledetail user = api.loginCommunity(UtilsKt.getCommunity_Login(home), name, "Gmail", "g-" + name, "", name + "@mail.example",
                "", "", "IN", "", "1", "").execute().body().getProfiledetail();
        PreferenceManager.saveData(home, "id", "g-" + name);
        // Stores the community login the way the app does after its own sign-in.
        UtilsKt.saveLoginData(home, user);
        return user;
    }

    /** Deletes the account from the profile tab's button and its confirmation. */
    static void deleteFromProfileTab(HomeActivity screen) {
        screen.findViewById(R.id.tvUserDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the click's queued work; the delete answer itself still comes later from the
        // backend.
        shadowOf(Looper.getMainLooper()).idle();
    }

    boolean deleted(APIService api, UserProfiledetail user) {
        try {
            // A 404 for the profile is taken as deleted; a network error counts as not deleted, so
            // until keeps polling.
            return api.getProfileDetail(UtilsKt.getCommunity_GetProfile(home), user.get_id()).execute().code() == 404;
        } catch (IOException e) {
            return false;
        }
    }

    @Test
    public void deleteAccountFromTheProfileTabDeletesTheUserAndSignsOut() throws Exception {
        APIService api = UtilsApi.getAPIServiceEmojiNew(UtilsKt.getBaseUrlNode(home));
        UserProfiledetail user = signIn(api, "Dee");
        home.findViewById(R.id.ll_tab_profile).performClick();
        settle();
        deleteFromProfileTab(home);
        // The login key is emptied only after the delete answer has reached the listener.
        until(() -> PreferenceManager.getStringData(home, "login_key").isEmpty());
        assertEquals("", PreferenceManager.getStringData(home, "id"));
        assertTrue(deleted(api, user));
    }

    @Test
    public void aProfileTabTheSystemRebuiltSignsOutOnDeleteAndADeleteAnsweredAfterHomeClosedIsLeftAlone() throws Exception {
        APIService api = UtilsApi.getAPIServiceEmojiNew(UtilsKt.getBaseUrlNode(home));
        // A second home screen, whose controller can recreate and destroy it.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.get().findViewById(R.id.ll_tab_profile).performClick();
        settle();

        // the system rebuilds home (rotation), the profile tab with it
        UserProfiledetail eve = signIn(api, "Eve");
        // Recreating rebuilds the profile tab through its no-argument constructor, so the sign-out
        // can only work through the listener taken in onAttach.
        controller.recreate();
        settle();
        deleteFromProfileTab(controller.get());
        until(() -> deleted(api, eve));
        settle();
        // Preferences are shared across the app, so the first home screen's context shows the
        // sign-out.
        assertEquals("", PreferenceManager.getStringData(home, "login_key"));

        // home is closed before the answer comes
        UserProfiledetail fay = signIn(api, "Fay");
        controller.get().findViewById(R.id.ll_tab_profile).performClick();
        settle();
        deleteFromProfileTab(controller.get());
        // Destroyed before the answer arrives; the test passes as long as the late answer throws
        // nothing and the backend still deletes the account.
        controller.pause().stop().destroy();
        until(() -> deleted(api, fay));
        settle();
    }

    @Test
    public void aThemeIsReportedWithAReasonAndRated() throws Exception {
        DownloadCommunityThemesActivity detail = openFirstTheme(communityList());
        detail.findViewById(R.id.btn_report).performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        // The second reason in the list is the one that gets picked.
        assertEquals("Copyright", reasons.getListView().getAdapter().getItem(1));
        shadowOf(reasons.getListView()).performItemClick(1);
        until(() -> "Thank you, the theme has been reported".equals(ShadowToast.getTextOfLatestToast()));

        // the user moves the stars from three to four: the theme's average as the server answers it
        RatingBar stars = detail.findViewById(R.id.rb_rating);
        // setRating changes the bar without the change counting as the user's.
        stars.setRating(3);
        // A key press goes through the bar's own key handling, so the change reaches the listener
        // as the user's own.
        stars.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        until(() -> "rating saved".equals(ShadowToast.getTextOfLatestToast()));
        // The bar ends at the average the server answers with, here 4.
        assertEquals(4f, stars.getRating(), 0f);
    }
}
