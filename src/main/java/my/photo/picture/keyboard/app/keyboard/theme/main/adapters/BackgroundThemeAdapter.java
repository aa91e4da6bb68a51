/*
 * Feeds a grid-style list of keyboard background choices, in which each list position is either a
 * section header or a row of up to columnCount cells. getCount walks the sections and records, for
 * each type, its header position and an inclusive row range. getItemTypeAtPosition, getItem and
 * getView all read those records, so getCount has to have run before them. getView fills rows 1
 * and 2 with camera and gallery buttons and device pictures, and the other rows with remote or
 * Unsplash backgrounds. Clicks pass a shared 700 ms debounce, then crop a device picture, open the
 * Unsplash picker, or reach setClick. setClick downloads the background into the DIYBackground
 * folder if needed and applies it as a bitmap on CreateCustomThemeActivity. The selection lives in
 * the bg_name_tmp preference, which getView compares with each cell's path to show the tick.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.base.events.AppEventHandler;
import com.example.base.preference.PreferenceManager;
import com.squareup.picasso.Picasso;
import com.elnofen.pickerandroid.photopicker.presentation.UnsplashPickerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.CreateCustomThemeActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.fragments.BackgroundThemeFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.GalleryImageModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.GenericModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.permission.PermissionManager;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.CommonExtKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;

/**
 * The list handed to ArrayAdapter is the same sections list, but getCount and getItem are
 * overridden, so adapter positions count headers and rows rather than sections.
 */
public class BackgroundThemeAdapter extends ArrayAdapter<Map<String, List<Object>>> {
    /**
     * Two button icons; the array length decides that cells 0 and 1 of row 1 are the camera and
     * gallery buttons, and later cells in that row use gallery index i - 2.
     */
    public int[] cameraGalleryIcons = {R.drawable.ic_camera_bg, R.drawable.ic_gallery_bg};
    public File storageDir;
    public String tag = BackgroundThemeAdapter.class.getSimpleName();
    /**
     * Created once in the constructor and reused by every click path and download callback; each
     * path sets its title and message again before showing it.
     */
    public ProgressDialog progressDialog;
    public LayoutInflater inflater;
    /**
     * Absolute path of the DIYBackground file for the most recent setClick; chandeDiyBg and the
     * download callbacks load the bitmap from whatever this holds when they run.
     */
    public String downloadPath;
    public Activity activity;
    public BackgroundThemeFragment fragment;
    /**
     * Scratch value overwritten for each cell in getView, used only to compare the cell's path
     * with the saved selection.
     */
    public String previewPath;
    /**
     * GalleryImageModel entries from the device; rows 1 and 2 index into it by column number, with
     * offsets -2 and +4.
     */
    public ArrayList galleryImages;
    /**
     * List of maps from section type to its items; one map can hold several types, and each type
     * gets its own header and rows.
     */
    public List sections;
    /**
     * Item and row saved when a premium background is held behind the premium dialog; callAfterAds
     * replays them through setClick.
     */
    public GenericModel pendingModel;
    public int pendingPosition = 0;
    public BackgroundThemeAdapter.OnPhotoClickedListener photoClickListener;
    /**
     * Only stored here; AdGatedSetClick passes it on to the interstitial loader.
     */
    public ActivityResultLauncher imageLauncher;
    /**
     * Cells per row and the divisor in the row math of getCount and getItem, so it has to be
     * positive; a value of zero would throw ArithmeticException in getCount.
     */
    public int columnCount;
    /**
     * Maps a section type to its display text; see translateHeader for the null cases.
     */
    public Map headerTranslations;
    /**
     * Header positions are stored as decimal strings, so isHeaderPosition converts the int with
     * String.valueOf before calling contains.
     */
    public List headerPositions = new ArrayList();
    /**
     * Passed to the ad loader by AdGatedSetClick as the source label.
     */
    public String sourceName = "";

    // section type -> "start,end" row positions
    public Map itemTypeRanges = new LinkedHashMap<>();
    // section type -> header position
    public Map typeOffsets = new LinkedHashMap<>();

    /**
     * Set true when row 1 or 2 is drawn or passed to setClick, and cleared when a gallery lookup
     * throws; while it is false, the remaining gallery cells of the row skip loading.
     */
    public boolean hasGalleryItems = false;
    /**
     * Shared by every click handler, so any click within 700 ms of the last accepted one is
     * dropped, whichever cell it was on.
     */
    public long lastClickTime = 0;
    /**
     * True from the start of a download in setClick until its complete or error callback; while it
     * is set, setClick starts no new download.
     */
    public boolean downloading = false;
    public File diyBackgroundDir;

    public BackgroundThemeAdapter(LayoutInflater inflater, Activity activity, BackgroundThemeFragment backgroundThemeFragment,
                                  ArrayList<GalleryImageModel> arrayList,
                                  int grid_item, List<Map<String, List<Object>>> sections, Map<String, String> headerTranslation, int columnCount, String sourceName,
                                  ActivityResultLauncher<Intent> resultLauncher, BackgroundThemeAdapter.OnPhotoClickedListener photoClickedListener) {
        // Passes the same sections list to ArrayAdapter; only the field set on the next line is
        // read by the overridden methods.
        super(activity, grid_item, sections);
        this.sections = sections;
        this.columnCount = columnCount;
        this.imageLauncher = resultLauncher;

        // An exception inside this block is only printed, and the fields assigned after the
        // failing line keep their default null or empty values.
        try {
            this.inflater = inflater;
            this.headerTranslations = headerTranslation;
            this.activity = activity;
            this.fragment = backgroundThemeFragment;
            this.progressDialog = new ProgressDialog(activity);
            this.galleryImages = arrayList;
            this.photoClickListener = photoClickedListener;
            this.sourceName = sourceName;
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Static accessors over the public fields; AdGatedSetClick and AdFinishCallback use
     * getActivity and getSourceName from this group.
     */
    public static ArrayList getGalleryImages(BackgroundThemeAdapter adapter) {
        return adapter.galleryImages;
    }

    public static Activity getActivity(BackgroundThemeAdapter adapter) {
        return adapter.activity;
    }

    public static String getDownloadPath(BackgroundThemeAdapter adapter) {
        return adapter.downloadPath;
    }

    public static String getSourceName(BackgroundThemeAdapter adapter) {
        return adapter.sourceName;
    }

    public static long getLastClickTime(BackgroundThemeAdapter adapter) {
        return adapter.lastClickTime;
    }

    public static ProgressDialog getProgressDialog(BackgroundThemeAdapter adapter) {
        return adapter.progressDialog;
    }

    public static BackgroundThemeFragment getFragment(BackgroundThemeAdapter adapter) {
        return adapter.fragment;
    }

    public static void setLastClickTime(BackgroundThemeAdapter adapter, long time) {
        adapter.lastClickTime = time;
    }

    public static void setDownloading(BackgroundThemeAdapter adapter, boolean downloading) {
        adapter.downloading = downloading;
    }

    /**
     * When a translation map is present, a type missing from it yields null, and getView passes
     * that straight to setText. When there is no map, the type itself is shown.
     */
    public final String translateHeader(String header) {
        if (this.headerTranslations != null) {
            return (String) this.headerTranslations.get(header);
        }
        return header;
    }

    /**
     * Sums the header and row count of every type while filling headerPositions, typeOffsets and
     * itemTypeRanges; the other position lookups depend on these entries.
     */
    @Override
    public int getCount() {
        int totalCount = 0;

        for (Object sectionObj : sections) {
            Map<String, List<Object>> section = (Map<String, List<Object>>) sectionObj;

            for (String type : section.keySet()) {
                List<Object> items = section.get(type);
                // Ceiling division: 7 items over 3 columns gives 7 / 3 + 1 = 3 rows, 6 items give
                // exactly 2 rows, and 0 items give 0 rows.
                int rowCount = items.size() % columnCount == 0 ? items.size() / columnCount : items.size() / columnCount + 1;

                // A type with no items gets no header and no range, and adds nothing to the total.
                if (rowCount > 0) {
                    headerPositions.add(String.valueOf(totalCount));
                    typeOffsets.put(type, totalCount);
                    // Example: a first type with 3 rows records header 0 and range "0,3"; the
                    // total goes to 1 and then to 4, so the next non-empty type's header is at 4.
                    itemTypeRanges.put(type, totalCount + "," + (totalCount + rowCount));
                    ++totalCount;
                }

                totalCount += rowCount;
            }
        }

        return totalCount;
    }

    /**
     * Scans the ranges in insertion order and returns the first type whose inclusive range holds
     * the position, including the header position itself. With ranges "0,3" and "4,5", position 3
     * gives the first type and position 4 the second. Positions outside every range give
     * "Unknown".
     */
    public String getItemTypeAtPosition(int positionToFind) {
        Iterator iterator = itemTypeRanges.keySet().iterator();

        String type;

        while (iterator.hasNext()) {
            type = (String) iterator.next();
            String[] range = ((String) itemTypeRanges.get(type)).split(",");
            int startPosition = Integer.valueOf(range[0]);
            int endPosition = Integer.valueOf(range[1]);

            if (positionToFind >= startPosition && positionToFind <= endPosition) {
                return type;
            }
        }

        type = "Unknown";

        return type;
    }

    /**
     * Returns the header position recorded by getCount. For a type never recorded, such as
     * "Unknown", the map gives null and unboxing it throws NullPointerException; getItem catches
     * this inside its try.
     */
    public int getOffsetForItemType(String type) {
        int offset = 0;

        offset = (Integer) typeOffsets.get(type);

        return offset;
    }

    /**
     * Returns a one-entry map from the row's type to the slice of items shown on that row. Header
     * positions, an item list that cannot be found, and a failing slice all return null.
     */
    @Override
    public Map<String, List<Object>> getItem(int paramInt) {
        if (!isHeaderPosition(paramInt)) {


            String strTyme = getItemTypeAtPosition(paramInt);

            List itemsList = null;
            Iterator it = sections.iterator();

            // Takes the item list from the first section map that contains the type.
            while (it.hasNext()) {
                Map sectionDtails = (Map) it.next();
                if (sectionDtails.containsKey(strTyme)) {
                    itemsList = (List) sectionDtails.get(strTyme);
                    break;
                }

            }

            if (itemsList != null) {
                try {
                    // Example: the type's header is at 0, columnCount is 3 and there are 7 items.
                    // Position 3 gives index 3 - 0 - 1 = 2, startIndex 6 and endIndex min(9, 7) =
                    // 7, so the row holds only the last item.
                    int index = paramInt - getOffsetForItemType(strTyme) - 1;
                    int startIndex = (index) * columnCount;
                    int endIndex = ((startIndex + columnCount) < itemsList.size()) ? (startIndex + columnCount) : itemsList.size();

                    // subList returns a view backed by the section's own list, not a copy.
                    List<Object> rowItems = itemsList.subList(startIndex, endIndex);
                    Map<String, List<Object>> result = new HashMap();
                    result.put(strTyme, rowItems);

                    return result;
                } catch (Exception err) {
                    err.printStackTrace();
                    return null;
                }
            }
        }

        return null;
    }

    public boolean isHeaderPosition(int paramInt) {
        return headerPositions.contains(String.valueOf(paramInt));
    }

    /**
     * Inflates a fresh view for every position instead of reusing convertView; convertView is
     * returned only when an exception escapes.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.w("msg", "getview of backgroundThemeAdapter");
        View rootView = convertView;
        try {
            if (isHeaderPosition(position)) {
                    LayoutInflater layoutInflater = this.inflater;
                    rootView = layoutInflater.inflate(R.layout.grid_header_view, null);
                    TextView headerTextView = (TextView) rootView.findViewById(R.id.headerText);
                    // The header's own position falls inside its type's range, so this lookup
                    // names the section being headed.
                    String itemType = getItemTypeAtPosition(position);
                    String translatedHeader = translateHeader(itemType);
                    headerTextView.setText(translatedHeader);
                    return rootView;
            } else {
                Log.w("msg", "getview first else----120");
                LinearLayout linearLayout = (LinearLayout) this.inflater.inflate(R.layout.row_item, null);
                // For rows 1 and 2 this row data is fetched but not used for the cells, which show
                // buttons and device pictures instead.
                Map<String, List<Object>> rowDataMap = getItem(position);
                List<Object> rowObjectList;
                if (rowDataMap != null) {
                    String rowType = getItemTypeAtPosition(position);
                    rowObjectList = rowDataMap.get(rowType);
                    // Positions 1 and 2 are absolute list positions, the first two rows under the
                    // header at 0. Setting the flag before the loop lets this row's gallery cells
                    // attempt their loads.
                    if (position == 1 || position == 2) {
                        this.hasGalleryItems = true;
                    }

                    // Always adds columnCount cells, so a short last row gets empty trailing cells
                    // rather than fewer cells.
                    for (int i = 0; i < columnCount; ++i) {
                        // Inflate grid item
                        final FrameLayout itemView = (FrameLayout) this.inflater.inflate(R.layout.grid_item, linearLayout, false);
                        ImageView imageView = itemView.findViewById(R.id.grid_item);
                        ImageView imgTick = itemView.findViewById(R.id.imgTick);
                        ImageView flSelection = itemView.findViewById(R.id.flSelection);
                        ImageView cameraGallery = itemView.findViewById(R.id.camera_image_gallery);
                        ImageView imgPremium = itemView.findViewById(R.id.imgPremium);
                        ImageView ic_unsplash_more = itemView.findViewById(R.id.ic_unsplash_more);
                        Log.w("msg", "position== " + position);
                        // Row 1: cells below cameraGalleryIcons.length become buttons; cells from
                        // index 2 show device pictures.
                        if (position == 1) {
                            if (i < this.cameraGalleryIcons.length) {
                                cameraGallery.setVisibility(View.VISIBLE);
                                imageView.setVisibility(View.GONE);
                                cameraGallery.setImageResource(this.cameraGalleryIcons[i]);
                                final int columnIndex = i;
                                cameraGallery.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (SystemClock.elapsedRealtime() - BackgroundThemeAdapter.this.lastClickTime < 700L) {
                                            // ignore repeated clicks within 700 ms
                                            return;
                                        }
                                        BackgroundThemeAdapter.this.lastClickTime = SystemClock.elapsedRealtime();
                                        Log.w("msg", "getCaptureImage click--------------");
                                        // Both the camera and the gallery action need the storage
                                        // check to pass; otherwise only a toast is shown.
                                        if (UtilsKt.isStorageSpaceAvailable(100L, BackgroundThemeAdapter.this.activity)) {
                                            PreferenceManager.saveData(BackgroundThemeAdapter.this.activity, "Community_bg_pref", "Custom");
                                            if (columnIndex == 0) {
                                                PermissionManager.doPermissionTask(BackgroundThemeAdapter.this.activity, new PermissionManager.callBack() {
                                                    @Override
                                                    public void doNext() {
                                                        // Replacing the selection with a single space
                                                        // removes the tick from whichever cell had it; the
                                                        // fragment then takes a photo.
                                                        PreferenceManager.saveData(BackgroundThemeAdapter.this.activity, "bg_name_tmp", " ");
                                                        BackgroundThemeAdapter.this.fragment.getCaptureImage();
                                                        BackgroundThemeAdapter.this.notifyDataSetChanged();
                                                    }

                                                    // A denied permission takes no action in this
                                                    // adapter.
                                                    @Override
                                                    public void noPermission(boolean isPermanentlyDisabled) {
                                                    }
                                                }, new String[]{"android.permission.CAMERA"});
                                            } else {
                                                // Above API 32 (S_V2) the picker needs
                                                // READ_MEDIA_IMAGES; otherwise it needs
                                                // WRITE_EXTERNAL_STORAGE. For example, API 33 asks
                                                // for READ_MEDIA_IMAGES and API 30 asks for the
                                                // write permission.
                                                final String storagePermission = Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;
                                                PermissionManager.doPermissionTask(BackgroundThemeAdapter.this.activity, new PermissionManager.callBack() {
                                                    @Override
                                                    public void doNext() {
                                                        PreferenceManager.saveData(BackgroundThemeAdapter.this.activity, "bg_name_tmp", " ");
                                                        BackgroundThemeAdapter.this.fragment.getImage();
                                                        BackgroundThemeAdapter.this.notifyDataSetChanged();
                                                    }

                                                    @Override
                                                    public void noPermission(boolean isPermanentlyDisabled) {
                                                    }
                                                }, new String[]{storagePermission});
                                            }
                                        } else {
                                            Toast.makeText(BackgroundThemeAdapter.this.activity, R.string.checkStorageAvailable, Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                });


                            } else {
                                // gallery item load
                                cameraGallery.setVisibility(View.GONE);
                                imageView.setVisibility(View.VISIBLE);
                                try {
                                    Log.w("msg", "galleryData_size== " + this.galleryImages.size());
                                    // Row 1 loads device pictures only while the list holds 1 to
                                    // 11 entries and the flag is set; with 12 or more entries its
                                    // picture cells stay blank.
                                    if (galleryImages.size() < 12 && galleryImages.size() > 0 && hasGalleryItems) {
                                        // Cell i maps to gallery entry i - 2, so with columnCount
                                        // 6, row 1 shows entries 0 to 3.
                                        previewPath = ((GalleryImageModel) galleryImages.get(i - 2)).getPath();


                                        // The tick and selection frame show only on the cell whose
                                        // path equals the saved selection.
                                        if (PreferenceManager.getStringData(activity, "bg_name_tmp", "").equals(previewPath)) {
                                            imgTick.setVisibility(View.VISIBLE);
                                            flSelection.setVisibility(View.VISIBLE);
                                        } else {
                                            imgTick.setVisibility(View.GONE);
                                            flSelection.setVisibility(View.GONE);
                                        }

                                        // Loaded as a 100 by 100 center-cropped thumbnail, with
                                        // the DIY placeholder shown until it arrives.
                                        Glide.with(activity).load(((GalleryImageModel) galleryImages.get(i - 2)).getPath()).centerCrop()
                                                .placeholder(R.drawable.ic_placeholder_diy)
                                                .override(100, 100).into(imageView);

                                        // Copied into a final local so the click listener keeps
                                        // this cell's column.
                                        final int columnIndex2 = i;
                                        imageView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (SystemClock.elapsedRealtime() - BackgroundThemeAdapter.this.lastClickTime < 700L) {
                                                    // ignore repeated clicks within 700 ms
                                                    return;
                                                }
                                                BackgroundThemeAdapter.this.lastClickTime = SystemClock.elapsedRealtime();
                                                if (UtilsKt.isStorageSpaceAvailable(100L, BackgroundThemeAdapter.this.activity)) {
                                                    if (BackgroundThemeAdapter.this.progressDialog != null) {
                                                        BackgroundThemeAdapter.this.progressDialog.setTitle(R.string.downloading_background);
                                                        BackgroundThemeAdapter.this.progressDialog.setMessage(BackgroundThemeAdapter.this.activity.getString(R.string.loading));
                                                        BackgroundThemeAdapter.this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                                        BackgroundThemeAdapter.this.progressDialog.setCanceledOnTouchOutside(false);
                                                        BackgroundThemeAdapter.this.progressDialog.show();
                                                    }


                                                    // Checks that the file still exists before handing
                                                    // its path to the fragment for cropping. The path is
                                                    // stored under bg_name_tmp_tmp, not bg_name_tmp, so
                                                    // this click does not move the tick.
                                                    if (new File(((GalleryImageModel) BackgroundThemeAdapter.this.galleryImages.get(columnIndex2 - 2)).getPath()).exists()) {
                                                        BackgroundThemeAdapter.this.fragment.setCropImage(((GalleryImageModel) BackgroundThemeAdapter.this.galleryImages.get(columnIndex2 - 2)).getPath());
                                                        PreferenceManager.saveData(BackgroundThemeAdapter.this.activity, "bg_name_tmp_tmp", ((GalleryImageModel) BackgroundThemeAdapter.this.galleryImages.get(columnIndex2 - 2)).getPath());
                                                    } else {
                                                        Toast.makeText(BackgroundThemeAdapter.this.activity, R.string.image_Not_Exists_In_Media, Toast.LENGTH_SHORT).show();
                                                    }


                                                    // The dialog is dismissed 300 ms later on the
                                                    // posting thread, whether or not the file existed.
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            BackgroundThemeAdapter.this.hideProgressDialog();
                                                        }
                                                    }, 300L);

                                                    BackgroundThemeAdapter.this.notifyDataSetChanged();
                                                } else {
                                                    Toast.makeText(BackgroundThemeAdapter.this.activity, R.string.checkStorageAvailable, Toast.LENGTH_SHORT).show();
                                                }

                                            }
                                        });
                                    }
                                } catch (Exception e) {
                                    Log.w("msg", "gallery model D " + e.getMessage());
                                    hideProgressDialog();
                                    this.hasGalleryItems = false;
                                }
                            }
                        } else if (position == 2) {
                            // gallery item load (from index 4)
                            cameraGallery.setVisibility(View.GONE);
                            imageView.setVisibility(View.VISIBLE);

                            Log.w("msg", "else if--------");
                            try {
                                Log.w("msg", "checkPos=====" + this.hasGalleryItems);
                                // The flag was set for this row before the loop, so only a throw
                                // in an earlier cell of the same row stops this load.
                                if (hasGalleryItems) {
                                    previewPath = ((GalleryImageModel) galleryImages.get(i + 4)).getPath();
                                    Log.w("msg", "else if preview== " + previewPath);

                                    if (PreferenceManager.getStringData(activity, "bg_name_tmp", "").equals(previewPath)) {
                                        imgTick.setVisibility(View.VISIBLE);
                                        flSelection.setVisibility(View.VISIBLE);
                                    } else {
                                        imgTick.setVisibility(View.GONE);
                                        flSelection.setVisibility(View.GONE);
                                    }

                                    Log.w("msg", "poss");
                                    Glide.with(activity).load(((GalleryImageModel) galleryImages.get(i + 4)).getPath()).centerCrop()
                                            .placeholder(R.drawable.ic_placeholder_diy)
                                            .override(100, 100).into(imageView);
                                    Log.w("msg", "galleryData== " + galleryImages.get(i + 4));

                                    final int columnIndex3 = i;
                                    // onCropItemClicked receives the column, not the row, and adds
                                    // 4 itself to reach the same gallery entry.
                                    imageView.setOnClickListener(v -> onCropItemClicked(columnIndex3, v));
                                }

                            } catch (Exception e) {
                                Log.w("msg", "else if-------e" + e);
                                this.hasGalleryItems = false;
                            }

                        } else if (i < rowObjectList.size()) {
                            final GenericModel genericModel = (GenericModel) rowObjectList.get(i);
                            previewPath = genericModel.getPreview();


                            // The Unsplash_more tile never shows the tick, even when its preview
                            // matches the saved selection.
                            if (PreferenceManager.getStringData(activity, "bg_name_tmp", "").equals(previewPath) &&
                                    !genericModel.getCat_name().equals("Unsplash_more")) {
                                imgTick.setVisibility(View.VISIBLE);
                                flSelection.setVisibility(View.VISIBLE);
                            } else {
                                imgTick.setVisibility(View.GONE);
                                flSelection.setVisibility(View.GONE);
                            }

                            // Any category containing "Unsplash" hides the premium badge; the
                            // other categories also make sure the storage and DIYBackground
                            // folders exist before the badge is set.
                            if (genericModel.getCat_name().contains("Unsplash")) {
                                imgPremium.setVisibility(View.GONE);
                            } else {
                                storageDir = new File(CommonExtKt.getFilePath(this.activity));
                                if (!storageDir.exists()) {
                                    storageDir.mkdirs();
                                }


                                diyBackgroundDir = new File(CommonExtKt.getFilePath(this.activity) + "/DIYBackground");
                                if (!diyBackgroundDir.exists()) {
                                    diyBackgroundDir.mkdirs();
                                }

                                if (genericModel.getIsPremium()) {
                                    imgPremium.setVisibility(View.VISIBLE);
                                } else {
                                    imgPremium.setVisibility(View.GONE);
                                }
                            }

                            // Unsplash_more shows its own "more" icon instead of a picture.
                            // Unsplash tiles load the preview resized to 100 by 100, and the other
                            // categories load the full background URL.
                            if (genericModel.getCat_name().equals("Unsplash_more")) {
                                ic_unsplash_more.setVisibility(View.VISIBLE);
                                cameraGallery.setImageResource(R.drawable.ic_unsplash_more);
                                imageView.setVisibility(View.GONE);
                            } else if (genericModel.getCat_name().equals("Unsplash")) {
                                cameraGallery.setVisibility(View.GONE);
                                ic_unsplash_more.setVisibility(View.GONE);
                                imageView.setVisibility(View.VISIBLE);
                                Picasso.get().load(genericModel.getPreview()).placeholder(R.drawable.ic_placeholder_diy).resize(100, 100).into(imageView);
                            } else {
                                cameraGallery.setVisibility(View.GONE);
                                ic_unsplash_more.setVisibility(View.GONE);
                                imageView.setVisibility(View.VISIBLE);
                                Log.e("TAG", "getView: "+genericModel.getBackground() );
                                Picasso.get().load(genericModel.getBackground())
                                        .placeholder(R.drawable.ic_placeholder_diy).into(imageView);
                            }

                            // Both listeners capture this cell's model; the row position goes on
                            // to setClick through onItemClicked.
                            imageView.setOnClickListener((View v) -> onItemClicked(genericModel, position, v));
                            ic_unsplash_more.setOnClickListener(v -> onUnsplashMoreClicked(genericModel,v));
                        }

                        // Store row and column on the item view
                        itemView.setTag(R.id.row, position);
                        itemView.setTag(R.id.col, i);

                        // Add the item view to the row
                        linearLayout.addView(itemView);
                    }
                }
                return linearLayout;
            }
        } catch (Exception e) {
            // Any exception while building a row is logged, and convertView is returned instead,
            // which can be null when the list has nothing to recycle.
            Log.e("msg", "BackgroundThemeAdapter Exception : " + e.getMessage());
        }
        return rootView;
    }

    // View click handlers

    public final void onItemClicked(GenericModel  model,int position,View view) {

        // Every click, including one the 700 ms check below then drops, logs an analytics event
        // named with a premium or standard prefix string followed by the lowercased category.
        if(model.getIsPremium())
        {
            Bundle bundle = new Bundle();
            bundle.putString(activity.getString(com.example.base.R.string._name), activity.getString(com.example.base.R.string.p_)+model.getCat_name().toLowerCase());
            AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(tag, activity.getString(com.example.base.R.string.diy_bg), bundle, false);
        }else {
            Bundle bundle = new Bundle();
            bundle.putString(activity.getString(com.example.base.R.string._name), activity.getString(com.example.base.R.string.s_)+model.getCat_name().toLowerCase());
            AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(tag, activity.getString(com.example.base.R.string.diy_bg), bundle, false);
        }
        // Unsplash items are applied by the listener's owner: the preview becomes the selection
        // and is also stored under bg_name_tmp_tmp, and the full background URL and category go to
        // photoClicked.
        if (model.getCat_name().contains("Unsplash")) {

            if (SystemClock.elapsedRealtime() - this.lastClickTime < 700L) {
                // ignore repeated clicks within 700 ms
                return;
            }
            this.lastClickTime = SystemClock.elapsedRealtime();
            if (UtilsKt.isStorageSpaceAvailable(100L, this.activity)) {
                PreferenceManager.saveData(this.activity, "bg_name_tmp", model.getPreview());
                PreferenceManager.saveData(this.activity, "Community_bg_pref", "Unsplash");
                Log.w("msg", "cat_name : " + model.getCat_name());


                this.photoClickListener.photoClicked(model.getBackground(), model.getCat_name());
                PreferenceManager.saveData(this.activity, "bg_name_tmp_tmp", model.getPreview());

                this.notifyDataSetChanged();



            } else {
                Toast.makeText(BackgroundThemeAdapter.this.activity, R.string.checkStorageAvailable, Toast.LENGTH_SHORT).show();
            }
        } else {
            if (SystemClock.elapsedRealtime() - this.lastClickTime < 700L) {
                // ignore repeated clicks within 700 ms
                return;
            }
            this.lastClickTime = SystemClock.elapsedRealtime();
            PreferenceManager.saveData(this.activity, "Community_bg_pref", "Background");

            // The cached file name is the model name plus the preview's extension; for example,
            // name sky with a preview ending in .jpg gives DIYBackground/sky.jpg. A preview
            // without a dot makes lastIndexOf return -1, and substring then throws
            // StringIndexOutOfBoundsException.
            String ext = model.getPreview().substring(model.getPreview().lastIndexOf("."));
            String diyFileName = model.getName() + ext;
            File bgFile = new File(CommonExtKt.getFilePath(this.activity) + "/DIYBackground/", diyFileName);


            // The premium gate applies only when the file is not already on disk and the app is
            // not ad-free; otherwise the background is applied at once. The pending fields let
            // callAfterAds replay the click, while AdGatedSetClick carries its own copy for the ad
            // path.
            if (model.getIsPremium() && !bgFile.exists() && !StaticMethod.checkIsAppAdFree(this.activity)) {
                pendingModel = model;
                pendingPosition = position;
                CommonExtKt.showPremiumDownloadDialog(activity,"diy","bg_unlock_all_get_premium",activity.getString(R.string.premium_diy_bg_dialog_dis),new AdGatedSetClick(this, model, position));
            } else {
                setClick(model, position);
            }


        }

    }

    /**
     * Applies a row-2 device picture; the column is shifted by 4 to match getView, so column 2
     * picks entry 6. Unlike row-1 clicks, it stores the path under bg_name_tmp, so this cell shows
     * the tick after the refresh.
     */
    public final void onCropItemClicked(int position, View view) {

        if (SystemClock.elapsedRealtime() - this.lastClickTime < 700L) {
            // ignore repeated clicks within 700 ms
            return;
        }
        this.lastClickTime = SystemClock.elapsedRealtime();
        if (UtilsKt.isStorageSpaceAvailable(100L, this.activity)) {

            if (this.progressDialog != null) {
                this.progressDialog.setTitle(R.string.downloading_background);
                this.progressDialog.setMessage(BackgroundThemeAdapter.this.activity.getString(R.string.loading));
                this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                this.progressDialog.setCanceledOnTouchOutside(false);
                this.progressDialog.show();
            }

            int finalI1 = (position + 4);

            Log.w("msg finalI1 + 4", String.valueOf(finalI1));
            Log.w("msg finalI1?", ((GalleryImageModel) galleryImages.get(finalI1)).getName());

            // The file is checked on disk first, because the gallery list may name a picture that
            // has since been removed from the device.
            if (new File(((GalleryImageModel) galleryImages.get(finalI1)).getPath()).exists()) {
                fragment.setCropImage(((GalleryImageModel) galleryImages.get(finalI1)).getPath());
                PreferenceManager.saveData(activity, "bg_name_tmp", ((GalleryImageModel) galleryImages.get(finalI1)).getPath());

            } else {
                Toast.makeText(activity, R.string.image_Not_Exists_In_Media, Toast.LENGTH_SHORT).show();
            }


            // Dismissed 300 ms later through hideDialogDelayed, which only calls
            // hideProgressDialog.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    hideDialogDelayed();
                }
            }, 300);

            this.notifyDataSetChanged();


        } else {
            Toast.makeText(this.activity, R.string.checkStorageAvailable, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Acts only for the Unsplash_more tile. It clears the selection and, when online, opens the
     * Unsplash picker through the fragment with request code 1234, so the result arrives in the
     * fragment's onActivityResult with that code.
     */
    public final void onUnsplashMoreClicked(GenericModel genericModel, View view) {
        Log.w("msg", "camera_image_gallery : ");
        if (genericModel.getCat_name().equals("Unsplash_more")) {
            if (SystemClock.elapsedRealtime() - this.lastClickTime < 700L) {
                // ignore repeated clicks within 700 ms
                return;
            }
            this.lastClickTime = SystemClock.elapsedRealtime();

            PreferenceManager.saveData(this.activity, "bg_name_tmp", " ");
            if (Utils.isNetworkConnected(this.activity)) {


                this.fragment.startActivityForResult(UnsplashPickerActivity.Companion.getStartingIntent(this.activity, false,MainApp.getInstance().firebaseAnalytics), 1234);
                this.notifyDataSetChanged();
            } else {
                Toast.makeText(this.activity, this.activity.getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }


    }

    public final void hideDialogDelayed() {
        hideProgressDialog();
    }

    /**
     * Replays the click saved by onItemClicked. With nothing saved, pendingModel is null, and
     * setClick's try catches the NullPointerException from its first use.
     */
    public void callAfterAds() {
        setClick(pendingModel, pendingPosition);
    }

    /**
     * Applies a background item. If its DIYBackground file already exists, chandeDiyBg applies it
     * at once; otherwise the file is downloaded there first and applied from the completion
     * callback. The activity has to be a CreateCustomThemeActivity, because the bitmap and refresh
     * calls cast to it.
     */
    public void setClick(GenericModel genericModel, int position) {

        // Here position is the row passed from the click, so the flag is set only for items
        // clicked on rows 1 or 2.
        if (position == 1 || position == 2) {
            this.hasGalleryItems = true;
        }

        try {
            this.storageDir = new File(CommonExtKt.getFilePath(activity));
            // mkdirs has no effect when the folders already exist, so each call can repeat it.
            this.storageDir.mkdirs();

            this.diyBackgroundDir = new File(CommonExtKt.getFilePath(activity) + "/DIYBackground");
            this.diyBackgroundDir.mkdirs();
            Log.w("msg", "DiyLogbg_Tag=" + genericModel.getBackground());
            Log.w("msg", "DiyLogbg_bg=" + genericModel.getPreview());
            String strPreview = genericModel.getPreview().substring(genericModel.getPreview().lastIndexOf("."));
            String changeFileName = genericModel.getName() + strPreview;
            File file = new File(CommonExtKt.getFilePath(activity) + "/DIYBackground/", changeFileName);
            // Set before either branch, because chandeDiyBg and the download callbacks both read
            // the bitmap path from this field.
            downloadPath = file.getAbsolutePath();

            Log.w("msg", "data0----------" + file);

            if (file.exists()) {

                chandeDiyBg(genericModel);
            } else if (!downloading) {

                if (Utils.isNetworkAvailable(activity)) {

                    if (UtilsKt.isStorageSpaceAvailable(100L, this.activity)) {
                        // The same selection preferences as chandeDiyBg: mark a background as
                        // chosen from sdcard, record the preview as the selection, and reset both
                        // blur values to 0.
                        PreferenceManager.saveData(activity, "bg_select", true);
                        Log.w("msg", "finalModel1--- " + genericModel.getPreview());
                        PreferenceManager.saveData(activity, "bg_name_tmp", genericModel.getPreview());
                        PreferenceManager.saveData(activity, "from_bg", "sdcard");
                        PreferenceManager.saveData(activity, "blur_progress", 0);
                        PreferenceManager.saveData(activity, "blur_progress_per", 0);
                        // Set before the request starts, so a second click during the download
                        // does not start another one.
                        downloading = true;

                        if (progressDialog != null) {
                            progressDialog.setTitle("Downloading Background");
                            progressDialog.setMessage("Loading...");
                            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                        }

                        Log.w("msg", "data1----------" + CommonExtKt.getFilePath(activity) + "/DIYBackground");
                        Log.w("msg", "data2----------" + changeFileName);
                        // Writes to DIYBackground under the name computed above, so the next click
                        // on this item finds the file and takes the chandeDiyBg path.
                        AndroidNetworking.download(genericModel.getPreview(), CommonExtKt.getFilePath(activity) + "/DIYBackground", changeFileName)
                                .setTag("downloadTest")
                                .setPriority(Priority.IMMEDIATE)
                                .build()
                                .setDownloadProgressListener((bytesDownloaded, totalBytes) ->
                                        BackgroundThemeAdapter.onDownloadProgress(bytesDownloaded, totalBytes))
                                .startDownload(new DownloadListener() {

                                    @Override
                                    public void onDownloadComplete() {
                                        // Cleared first, so an exception later in this callback
                                        // still allows new downloads.
                                        downloading = false;
                                        try {
                                            Log.w("msg","DownloadListener== "+downloadPath);
                                            // Glide loads asynchronously, so the dialog is hidden
                                            // and the lists are refreshed before the bitmap
                                            // reaches setKeyboardBackgrounds.
                                            Glide.with(activity)
                                                    .asBitmap()
                                                    .load(downloadPath)
                                                    .into(new SimpleTarget() {
                                                        @Override
                                                        public void onLoadFailed(Drawable errorDrawable) {
                                                            super.onLoadFailed(errorDrawable);
                                                            Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
                                                        }

                                                        @Override
                                                        public void onResourceReady(Object o, Transition transition) {
                                                            onResourceReady((Bitmap) o, transition);
                                                        }

                                                        public void onResourceReady(Bitmap resource,Transition transition) {
                                                            Log.w("msg", "onResourceReady"+resource);
                                                            ((CreateCustomThemeActivity) activity).setKeyboardBackgrounds(resource);
                                                        }
                                                    });
                                            hideProgressDialog();
                                            notifyDataSetChanged();
                                            StaticMethod.diyGfSelected = false;
                                            ((CreateCustomThemeActivity) activity).refreshDiyBgAdapter();
                                        } catch (Exception e1) {
                                            // If the first attempt throws synchronously, the
                                            // dialog is hidden and the file is loaded again by Uri
                                            // with the disk and memory caches skipped, so no
                                            // cached bitmap for the same path is reused. The
                                            // refresh calls then move into the load callbacks.
                                            try {
                                                hideProgressDialog();
                                            } catch (Exception e2) {
                                                e1.printStackTrace();
                                            }
                                            Glide.with(activity.getApplicationContext())
                                                    .asBitmap()
                                                    .load(Uri.fromFile(new File(downloadPath)))
                                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                    .skipMemoryCache(true)
                                                    .into(new SimpleTarget() {
                                                        @Override
                                                        public void onLoadFailed(Drawable errorDrawable) {
                                                            super.onLoadFailed(errorDrawable);
                                                            notifyDataSetChanged();
                                                            StaticMethod.diyGfSelected = false;
                                                            ((CreateCustomThemeActivity) activity).refreshDiyBgAdapter();
                                                        }

                                                        @Override
                                                        public void onResourceReady(Object o, Transition transition) {
                                                            onResourceReady((Bitmap) o, transition);
                                                        }

                                                        public void onResourceReady(Bitmap resource, Transition transition) {
                                                            ((CreateCustomThemeActivity) activity).setKeyboardBackgrounds(resource);
                                                            notifyDataSetChanged();
                                                            StaticMethod.diyGfSelected = false;
                                                            ((CreateCustomThemeActivity) activity).refreshDiyBgAdapter();
                                                        }
                                                    });
                                        }
                                    }

                                    @Override
                                    public void onError(ANError anError) {
                                        // Clears the flag so the user can try again after the
                                        // toast.
                                        downloading = false;
                                        Log.w("msg", "error== " + anError.getMessage());
                                        hideProgressDialog();
                                        Toast.makeText(activity,
                                                activity.getString(R.string.something_went_wrong_Please_Try_Again_Later),
                                                Toast.LENGTH_SHORT).show();
                                    }
                                });
                    } else {
                        Toast.makeText(activity, R.string.checkStorageAvailable, Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(activity, activity.getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
                }
            }


            // Runs after all three outcomes (applied, download started, or skipped), so
            // bg_bitmap_tmp holds the path even before a started download has written the file.
            PreferenceManager.saveData(activity, "bg_bitmap_tmp", downloadPath);
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Refreshes the list even when the try above failed.
        notifyDataSetChanged();
    }

    // Applies a background file that is already on disk
    private void chandeDiyBg(GenericModel genericModel) {

        // Relies on setClick having set downloadPath to this model's file; the bitmap loads
        // asynchronously while the dialog is dismissed and the lists are refreshed right away.
        try {
            PreferenceManager.saveData(activity, "bg_select", true);
            Log.w("msg", "finalModel1--- " + genericModel.getPreview());
            PreferenceManager.saveData(activity, "bg_name_tmp", genericModel.getPreview());
            PreferenceManager.saveData(activity, "from_bg", "sdcard");
            PreferenceManager.saveData(activity, "blur_progress", 0);
            PreferenceManager.saveData(activity, "blur_progress_per", 0);
            Log.w("msg", "data other--------" + downloadPath);

            Glide.with(activity)
                    .asBitmap()
                    .load(downloadPath)
                    .into(new SimpleTarget() {
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
                            super.onLoadFailed(errorDrawable);
                        }

                        @Override
                        public void onResourceReady(Object o, Transition transition) {
                            onResourceReady((Bitmap) o, transition);
                        }

                        public void onResourceReady(Bitmap resource, Transition transition) {
                            Log.w("msg", "onResourceReady");
                            ((CreateCustomThemeActivity) activity).setKeyboardBackgrounds(resource);
                        }
                    });
            progressDialog.dismiss();
            notifyDataSetChanged();
            StaticMethod.diyGfSelected = false;
            ((CreateCustomThemeActivity) activity).refreshDiyBgAdapter();

        } catch (Exception e2) {
            // Fallback when the block above throws: reloads the file by Uri with both caches
            // skipped, and the dialog, list refresh and DIY adapter refresh all wait for the load
            // result.
            Glide.with(activity.getApplicationContext())
                    .asBitmap()
                    .load(Uri.fromFile(new File(downloadPath)))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(new SimpleTarget() {
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            hideProgressDialog();
                            notifyDataSetChanged();
                            StaticMethod.diyGfSelected = false;
                            ((CreateCustomThemeActivity) activity).refreshDiyBgAdapter();
                        }

                        @Override
                        public void onResourceReady(Object o, Transition transition) {
                            onResourceReady((Bitmap) o, transition);
                        }

                        public void onResourceReady(Bitmap resource,Transition transition) {
                            ((CreateCustomThemeActivity) activity).setKeyboardBackgrounds(resource);
                            hideProgressDialog();
                            notifyDataSetChanged();
                            StaticMethod.diyGfSelected = false;
                            ((CreateCustomThemeActivity) activity).refreshDiyBgAdapter();
                        }
                    });
        }

    }

    /**
     * Target of the download progress listener in setClick; its body takes no action, so no
     * progress is shown.
     */
    public static void onDownloadProgress(long downloadedBytes, long totalBytes) {
    }

    /**
     * Converts pixels to dp by dividing by the display density; 300 px at density 2.0 gives 150
     * dp.
     */
    public static float dpFromPx(Context mctx, float px) {
        return px / ((float) mctx.getResources().getDisplayMetrics().density);
    }

    /**
     * Dismiss with a null check, used by the click paths and download callbacks.
     */
    public void hideProgressDialog() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * Implemented by the adapter's owner; onItemClicked calls photoClicked for Unsplash items with
     * the full background URL and the category name.
     */
    public interface OnPhotoClickedListener {
        void photoClicked(String url, String catname);
    }

}
