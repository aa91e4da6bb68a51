/*
 * Builds a sectioned list whose data lives in sections and headers, which the adapter holds by
 * reference, so addSection changes them and then notifies. The sections arrive in a fixed order.
 * The gallery section is added directly in onCreateView, then Unsplash once its call ends, and
 * then the server categories, because loadServerBackgrounds is started from both Unsplash
 * callbacks. Every route to a background (camera bitmap, gallery copy or download) ends in
 * setBackground, which hands the bitmap to CreateCustomThemeActivity and refreshes the list. The
 * file-based routes first store the path under bg_bitmap_tmp.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.elnofen.pickerandroid.photopicker.data.UnsplashPhoto;
import com.elnofen.pickerandroid.photopicker.presentation.UnsplashPickerActivity;
import com.example.base.preference.PreferenceManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.FragmentDiyBackgroundBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.CreateCustomThemeActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.BackgroundThemeAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.APIService;
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.RetrofitClient;
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.BackgroundThemeModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.GalleryImageModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.GenericModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.Photo;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.CommonExtKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The DIY editor's background tab: a BackgroundThemeAdapter list of the camera and gallery tiles
 * with recent gallery photos, a row of Unsplash photos with a tile that opens the Unsplash picker
 * (its answer comes back as request 1234), and the server's background categories. A photo taken,
 * picked, listed or downloaded becomes the preview keyboard's background.
 */
public class BackgroundThemeFragment extends Fragment implements BackgroundThemeAdapter.OnPhotoClickedListener {

    /**
     * The grid width: the photo section holds up to two rows of this many tiles, and the Unsplash
     * section one row.
     */
    private static final int COLUMNS = 4;
    private static final int UNSPLASH_REQUEST = 1234;

    private FragmentDiyBackgroundBinding binding;
    private BackgroundThemeAdapter adapter;
    /**
     * Holds up to 2 * COLUMNS = 8 of the newest gallery entries; the adapter gets the whole list,
     * the first section only its head.
     */
    private final ArrayList<GalleryImageModel> galleryImages = new ArrayList<>();
    /**
     * Each entry is a one-key map from a section name to its tiles, kept in insertion order, and
     * headers maps each name to itself. A repeated name adds a second section but leaves a single
     * key in headers.
     */
    private final List<Map<String, List<Object>>> sections = new ArrayList<>();
    private final Map<String, String> headers = new LinkedHashMap<>();

    /**
     * The preview contract returns a small Bitmap, or null when cancelled; null only refreshes the
     * list.
     */
    private final ActivityResultLauncher<Void> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.TakePicturePreview(), this::setBackground);

    private final ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Only an OK result that carries a URI is used; cancelling does nothing.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                    // The content URI is copied into the background folder so the image can be
                    // decoded from a file path.
                    String path = copyOf(result.getData().getData());
                    if (path != null) setCropImage(path);
                    else Toast.makeText(requireContext(), R.string.diy_bg_unreadable, Toast.LENGTH_SHORT).show();
                }
            });

    /** The premium background's ad has been watched: the list goes on with that background. */
    private final ActivityResultLauncher<Intent> adLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Runs whatever result the ad screen returns, but only while an adapter exists.
                if (adapter != null) adapter.callAfterAds();
            });

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDiyBackgroundBinding.inflate(inflater, container, false);
        // The fragment instance can outlive its view with these fields intact, so they are cleared
        // to avoid duplicate sections.
        sections.clear();
        headers.clear();
        galleryImages.clear();
        loadGallery();
        List<Object> first = new ArrayList<>();
        first.add("camera");
        first.add("gallery");
        // The camera and gallery tiles plus up to 2 * COLUMNS - 2 = 6 photos fill at most two rows
        // of four.
        for (int i = 0; i < Math.min(galleryImages.size(), 2 * COLUMNS - 2); i++) first.add(galleryImages.get(i));
        addSection(getString(R.string.diy_bg_photos), first);
        // Built after the first section is added, so that addSection skipped notifying; later
        // sections notify through this adapter.
        adapter = new BackgroundThemeAdapter(inflater, requireActivity(), this, galleryImages, R.layout.grid_item, sections,
                headers, COLUMNS, BackgroundThemeFragment.class.getSimpleName(), adLauncher, this);
        binding.lvBgList.setAdapter(adapter);
        // Starts the Unsplash-then-server chain; both answers arrive asynchronously after the view
        // is returned.
        loadUnsplash();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The settings show when the tab resumes while marked visible, or when it is marked
        // visible while attached; isAdded keeps setMenuVisibility from using resources before
        // attachment.
        if (isMenuVisible()) showSettings();
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        if (visible && isAdded()) showSettings();
    }

    /** The background section's settings: blur and a plain colour. */
    private void showSettings() {
        // Outside CreateCustomThemeActivity, no settings are shown.
        if (getActivity() instanceof CreateCustomThemeActivity) {
            ((CreateCustomThemeActivity) getActivity()).showTabSettings("from_bg", getString(R.string.diy_setting_blur), getString(R.string.color));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Redraws the list, e.g. to move its tick to the background just chosen. */
    public void refreshList() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    private void addSection(String name, List<Object> items) {
        Map<String, List<Object>> section = new LinkedHashMap<>();
        section.put(name, items);
        sections.add(section);
        headers.put(name, name);
        // Skipped before the adapter exists; the adapter reads the lists when it is set.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /** The newest photos of the device's gallery (eight at most). */
    private void loadGallery() {
        // DATA is the file path column, handed to GalleryImageModel together with the display
        // name.
        String[] columns = {MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA};
        try (Cursor cursor = requireContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // Rows come newest first by DATE_ADDED; the loop stops at 8 rows or at the end of the
            // cursor, and a null cursor adds nothing.
            while (cursor != null && cursor.moveToNext() && galleryImages.size() < 2 * COLUMNS) {
                galleryImages.add(new GalleryImageModel(cursor.getString(0), cursor.getString(1)));
            }
        } catch (RuntimeException e) {
            // no gallery to read (permission not granted)
        }
    }

    /** A row of random Unsplash photos and the tile that opens the picker; then the server's list. */
    private void loadUnsplash() {
        // Asks for COLUMNS - 1 = 3 portrait photos, so with the picker tile the Unsplash row has
        // four tiles.
        RetrofitClient.INSTANCE.getClientUnsplash().create(APIService.class)
                .getRandomPhotos(null, false, null, null, null, null, "portrait", COLUMNS - 1)
                .enqueue(new Callback<List<Photo>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<Photo>> call, @NonNull Response<List<Photo>> response) {
                        List<Object> tiles = new ArrayList<>();
                        if (response.body() != null) {
                            for (Photo photo : response.body()) {
                                // A photo without a URL map is dropped, so the row can have fewer
                                // than three photos.
                                if (photo.getUrls() == null) continue;
                                // Passes the small and regular sizes from the photo's URL map.
                                tiles.add(new GenericModel(photo.getId(), "Unsplash", photo.getUrls().get("small"), photo.getUrls().get("regular"), false));
                            }
                        }
                        // The picker tile always comes last, even when no photo came back, and is
                        // also added on failure below.
                        tiles.add(new GenericModel("Unsplash_more", "Unsplash_more", "", "", false));
                        // Skipped when the answer arrives after the fragment has left its
                        // activity.
                        if (isAdded()) addSection("Unsplash", tiles);
                        // Called whether or not the section was added; the method returns on its
                        // own when the fragment is detached.
                        loadServerBackgrounds();
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<Photo>> call, @NonNull Throwable t) {
                        List<Object> tiles = new ArrayList<>();
                        tiles.add(new GenericModel("Unsplash_more", "Unsplash_more", "", "", false));
                        if (isAdded()) addSection("Unsplash", tiles);
                        loadServerBackgrounds();
                    }
                });
    }

    /** The server's background categories, one section each. */
    private void loadServerBackgrounds() {
        // Stops late calls from the Unsplash callbacks once the fragment or its view is gone.
        if (!isAdded() || binding == null) return;
        binding.progress.setVisibility(View.VISIBLE);
        Activity activity = requireActivity();
        // The request runs on the io scheduler and the result arrives on the main thread, where
        // the view work below happens.
        UtilsApi.getAPIServiceEmojiNew(UtilsKt.getBaseUrlNode(activity))
                .getDIYBackgroundsList(UtilsKt.getDiy_Background(activity), CommonExtKt.getCountryCode(activity),
                        CommonExtKt.getDeviceVersion(activity), CommonExtKt.getAppVersion(activity), CommonExtKt.getRegionName(activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // The view may have been destroyed while the request ran.
                    if (binding == null) return;
                    binding.progress.setVisibility(View.GONE);
                    if (model.getCategories() == null) return;
                    for (BackgroundThemeModel.Category category : model.getCategories()) {
                        if (category.getBackground() != null && !category.getBackground().isEmpty()) {
                            // Copied into a list of Object because sections holds mixed tile
                            // types; missing or empty categories are left out.
                            addSection(category.getCat_name(), new ArrayList<>(category.getBackground()));
                        }
                    }
                }, error -> {
                    if (binding == null) return;
                    binding.progress.setVisibility(View.GONE);
                    // With a network present, the failure shows the no-data layout; without one,
                    // the no-internet layout.
                    boolean online = my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils.isNetworkAvailable(activity);
                    (online ? binding.clNoDatalayout.getRoot() : binding.clNoInternetlayout.getRoot()).setVisibility(View.VISIBLE);
                });
    }

    /** An Unsplash photo of the list: downloaded, then made the background. */
    @Override
    public void photoClicked(String url, String catname) {
        // The category name is not used.
        downloadBackground(url);
    }

    /** The Unsplash picker's answer: the chosen photo's URL ("key"), or the photos chosen. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled picks and missing data are ignored.
        if (requestCode != UNSPLASH_REQUEST || resultCode != Activity.RESULT_OK || data == null) return;
        String url = data.getStringExtra("key");
        Object photos = data.getSerializableExtra(UnsplashPickerActivity.EXTRA_PHOTOS);
        // Without a "key" extra, the regular URL of the first photo in the picker's list is used.
        if (url == null && photos instanceof List && !((List<?>) photos).isEmpty()) {
            url = ((UnsplashPhoto) ((List<?>) photos).get(0)).getUrls().getRegular();
        }
        if (url != null) {
            // Records that the background came from Unsplash before the download starts.
            PreferenceManager.saveData(requireContext(), "Community_bg_pref", "Unsplash");
            downloadBackground(url);
        }
    }

    /** Downloads the photo at url into the DIY background folder and makes it the background. */
    private void downloadBackground(String url) {
        // Uses the view's progress bar; the callback checks binding again because the view may be
        // gone when the download ends.
        downloadBackground(requireContext(), url, binding.progress, path -> {
            if (binding != null) setCropImage(path);
        });
    }

    /** The folder the DIY backgrounds are downloaded and copied to. */
    public static File backgroundFolder(Context context) {
        // Plain concatenation: the folder is getFilePath's string followed directly by
        // DIYBackground.
        return new File(CommonExtKt.getFilePath(context) + "DIYBackground");
    }

    /** Downloads the photo at url into the DIY background folder, then hands its path to done. */
    public static void downloadBackground(Context context, String url, View progress, Consumer<String> done) {
        // The name comes from the URL's hash, so the same URL always maps to the same file; a hash
        // of -1, for example, gives unsplash_ffffffff.jpg.
        download(context, url, new File(backgroundFolder(context), "unsplash_" + Integer.toHexString(url.hashCode()) + ".jpg"), progress, done);
    }

    /**
     * Downloads url into file (a file already downloaded is kept) with progress shown meanwhile,
     * then hands the file's path to done; a failed download says so.
     */
    public static void download(Context context, String url, File file, View progress, Consumer<String> done) {
        // A missing file and an empty one both have length 0, so both are downloaded; a non-empty
        // file is handed on at once, without showing progress.
        if (file.length() > 0) {
            done.accept(file.getAbsolutePath());
            return;
        }
        // Creates the folder on demand so the download has somewhere to write.
        file.getParentFile().mkdirs();
        progress.setVisibility(View.VISIBLE);
        AndroidNetworking.download(url, file.getParent(), file.getName()).build().startDownload(new DownloadListener() {
            @Override
            public void onDownloadComplete() {
                progress.setVisibility(View.GONE);
                // done receives the path only on success; on error it is not called.
                done.accept(file.getAbsolutePath());
            }

            @Override
            public void onError(ANError error) {
                progress.setVisibility(View.GONE);
                Toast.makeText(context, R.string.something_went_wrong_Please_Try_Again_Later, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Takes a photo with the camera for the background. */
    public void getCaptureImage() {
        // TakePicturePreview takes no input, hence null.
        cameraLauncher.launch(null);
    }

    /** Picks a photo from the gallery for the background. */
    public void getImage() {
        // The picked image comes back through galleryLauncher.
        galleryLauncher.launch(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
    }

    /** The image file at path becomes the keyboard background. */
    public void setCropImage(String path) {
        // The path is stored before it is decoded, so it is kept even if decoding fails.
        PreferenceManager.saveData(requireContext(), "bg_bitmap_tmp", path);
        // decodeFile gives null for an unreadable file, in which case only the list is refreshed.
        setBackground(BitmapFactory.decodeFile(path));
    }

    private void setBackground(Bitmap bitmap) {
        if (bitmap != null && getActivity() instanceof CreateCustomThemeActivity) {
            ((CreateCustomThemeActivity) getActivity()).setKeyboardBackgrounds(bitmap);
        }
        // The list is refreshed whether or not a bitmap was set.
        refreshList();
    }

    /** The picked picture, read through the content resolver into the background folder; null when it can't be read. */
    private String copyOf(Uri uri) {
        // Named from the URI's hash, so picking the same URI again writes the same file.
        File file = new File(backgroundFolder(requireContext()), "gallery_" + Integer.toHexString(uri.hashCode()) + ".jpg");
        file.getParentFile().mkdirs();
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            CreateCustomThemeActivity.copy(in, file);
            return file.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            // A partial or empty copy is removed so that no later read finds it.
            file.delete();
            return null;
        }
    }
}
