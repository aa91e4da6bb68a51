/*
 * Shows a preview dialog for a theme, with apply, edit, share, delete and upload actions. Callers
 * set it up with chained setters that mostly just store fields; onCreate reads those fields once
 * to bind the views, show or hide the buttons, load the preview image and request a native ad. The
 * preview comes from a local file, a path handed to Glide, or the resources of another installed
 * package, depending on the onlineTheme and customTheme flags. Button taps go through onClick to
 * the matching listener. When animationEnable is set, dismiss() starts the exit animation and the
 * real dismissal waits until that animation ends.
 */
package cn.refactor.lib.colordialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.refactor.lib.colordialog.util.DisplayUtil;
import cn.refactor.lib.colordialog.util.ImageViewUtilsKt;
import cn.refactor.lib.colordialog.util.LocaleHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.example.admob.adLoader.AdSize;
import com.example.admob.adLoader.NativeAds;
import com.example.base.firebase.remoteConfig.RcManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ThemeDialog extends Dialog implements View.OnClickListener {

    public final String TAG = ThemeDialog.class.getSimpleName();
    /**
     * Passed to the native ad loader as its tag in loadNativeAd.
     */
    public final String logTAG = ThemeDialog.class.getSimpleName();
    public boolean applied;
    public OnEditListener editListener;
    public OnShareListener shareListener;
    public OnDeleteListener deleteListener;
    public OnApplyListener applyListener;
    public OnUploadListener uploadListener;
    /**
     * Read only in onCreate. Delete and edit default to false, so those buttons stay hidden unless
     * a caller enables them.
     */
    public boolean allowDelete, allowEdit, allowUpload;
    public TextView titleView, applyTextView;
    public ImageView themeBgView, themeGifBgView, applyIcon, closeIcon, gifTagView;
    public MaterialRippleLayout rippleDelete, rippleUpload, rippleEdit;
    public View buttonGroup;
    public View contentRoot;
    public ConstraintLayout layApply, layEdit, layShare, layDelete;
    public LottieAnimationView layUpload;

    public Bitmap contentBitmap;
    public Drawable contentDrawable;
    public CharSequence titleText;
    /**
     * Depending on the theme flags, this is a local file path, a path or address given straight to
     * Glide, or the package name of an installed theme app.
     */
    public CharSequence imagePath;
    public boolean onlineTheme;
    public boolean customTheme;
    public boolean customGif = false;
    /**
     * Only read when customGif is true. It is then loaded into the GIF overlay view next to the
     * main preview.
     */
    public CharSequence customGifPath;
    public boolean animationEnable;
    public AnimationSet animationIn;
    public AnimationSet animationOut;
    public int contentTextColor;
    /**
     * A zero placeholder makes onCreate skip preview loading entirely, even when imagePath is set.
     */
    public int imagePlaceholder;
    public int titleTextColor;
    public int contentImageRes;
    /**
     * Zero means no color was set, and buildRoundRectShape returns at once.
     */
    public int color;
    public FrameLayout adView;
    public RelativeLayout loadingLayout;
    public View adRelTop;
    public Activity activity;
    public FirebaseAnalytics firebaseAnalytics;

    public ThemeDialog(Activity context) {
        this(context, 0);
    }

    public ThemeDialog(Activity context, int themeResId) {
        // The themeResId argument is not passed on; the dialog always uses the color_dialog_2
        // style.
        super(context, R.style.color_dialog_2);
        activity = context;
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // The default animations exist from construction on, so setAnimationIn and setAnimationOut
        // can replace them before the dialog is shown.
        initAnimations();
    }

    public final void initAnimations() {
        animationIn = AnimationLoader.getInAnimation(getContext());
        animationOut = AnimationLoader.getOutAnimation(getContext());
        setAnimationEndListener();

    }

    /**
     * Attaches the end listener to whatever animationOut holds now, so it must run again whenever
     * animationOut is replaced, as setAnimationOut does. Without it, an animated dismiss would
     * play the exit animation but never close the dialog.
     */
    public final void setAnimationEndListener() {
        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posting defers the real dismissal to a later pass of the message loop, so the
                // window is not removed from inside the animation callback.
                contentRoot.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissWithoutAnimation();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * With true, the dialog closes only when the exit animation ends and its listener fires. With
     * false, it closes at once. Both paths use contentRoot's animation, which is only bound in
     * onCreate.
     */
    public final void dismissAnimated(boolean autoDismiss) {
        if (autoDismiss) {
            contentRoot.startAnimation(animationOut);
        } else {
            dismissWithoutAnimation();
        }
    }

    @Override
    public void dismiss() {
        // Every close path goes through here, including the close icon, so each one respects the
        // animation setting.
        dismissAnimated(animationEnable);
    }

    public final void dismissWithoutAnimation() {
        // Calls Dialog.dismiss directly. Calling this.dismiss() here would loop back into the
        // animated path.
        super.dismiss();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Applies the helper's stored locale to the owning activity each time the dialog window
        // attaches.
        LocaleHelper.Companion.onAttach(activity);
    }

    public final void onCloseClick(View button) {
        dismiss();
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getContext().getText(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        // Only stores the text. The title view is filled in onCreate, so a call made after the
        // dialog has been created does not change what is shown.
        titleText = title;
    }

    public ThemeDialog setEditListener(OnEditListener editListener) {
        this.editListener = editListener;
        return this;
    }

    public ThemeDialog setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
        return this;
    }

    public ThemeDialog setApplyListener(OnApplyListener applyListener) {
        this.applyListener = applyListener;
        return this;
    }


    public ThemeDialog setShareListener(OnShareListener shareListener) {
        this.shareListener = shareListener;
        return this;
    }

    public ThemeDialog setUploadListener(OnUploadListener uploadListener) {
        this.uploadListener = uploadListener;
        return this;
    }

    public ThemeDialog setTitleText(CharSequence title) {
        this.titleText = title;
        return this;
    }


    public ThemeDialog setImagePath(String imagePath, int placeholder) {
        this.imagePath = imagePath;
        this.imagePlaceholder = placeholder;
        return this;
    }

    public ThemeDialog setCustomGifTheme(boolean customGif, String customGifPath) {
        this.customGif = customGif;
        this.customGifPath = customGifPath;
        return this;
    }

    public ThemeDialog setOnlineTheme(boolean onlineTheme) {
        this.onlineTheme = onlineTheme;
        return this;
    }

    public ThemeDialog setCustomTheme(boolean customTheme) {
        this.customTheme = customTheme;
        return this;
    }

    public ThemeDialog setAnimationEnable(boolean enable) {
        this.animationEnable = enable;
        return this;
    }

    public ThemeDialog setAnimationIn(AnimationSet animationIn) {
        this.animationIn = animationIn;
        return this;
    }

    public ThemeDialog setAnimationOut(AnimationSet animationOut) {
        this.animationOut = animationOut;
        // The new set needs the dismiss-on-end listener, or an animated dismiss would never close
        // the dialog.
        setAnimationEndListener();
        return this;
    }

    public ThemeDialog setContentImage(Bitmap bitmap) {
        this.contentBitmap = bitmap;
        return this;
    }

    public ThemeDialog setContentImage(Drawable drawable) {
        this.contentDrawable = drawable;
        return this;
    }

    public ThemeDialog setContentImage(int imageRes) {
        this.contentImageRes = imageRes;
        return this;
    }

    public ThemeDialog setColor(int color) {
        this.color = color;
        return this;
    }

    public ThemeDialog setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
        return this;
    }

    public ThemeDialog setTitleTextColor(String titleTextColor) {
        try {
            // For example, "#FF0000" parses to 0xFFFF0000. An unparsable string throws
            // IllegalArgumentException, which is printed, and the previous color is kept.
            this.setTitleTextColor(Color.parseColor(titleTextColor));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return this;
    }

    public ThemeDialog setContentTextColor(int contentTextColor) {
        this.contentTextColor = contentTextColor;
        return this;
    }

    public ThemeDialog setContentTextColor(String contentTextColor) {
        try {
            // Same parsing as the title color: on an invalid string the earlier value stays
            // unchanged.
            this.setContentTextColor(Color.parseColor(contentTextColor));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return this;
    }

    public CharSequence getTitleText() {
        return titleText;
    }

    public ThemeDialog setColor(String color) {
        try {
            // An invalid string leaves color as it was, so a still-zero color keeps
            // buildRoundRectShape from running.
            this.setColor(Color.parseColor(color));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return this;
    }

    public ThemeDialog setAllowDelete(boolean enable) {
        allowDelete = enable;
        return this;
    }

    public ThemeDialog setAllowEdit(boolean enable) {
        allowEdit = enable;
        return this;
    }

    public ThemeDialog setAllowUpload(boolean enable) {
        allowUpload = enable;
        return this;
    }

    /**
     * When true, onCreate switches the apply button to its applied icon, text and green color.
     */
    public ThemeDialog setApplied(boolean enable) {
        applied = enable;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflated without a parent, then set as the dialog's whole content.
        View customView = View.inflate(getContext(), R.layout.layout_themedialog, null);
        setContentView(customView);

        if (getWindow() != null) {
            // Makes the dialog span the full screen width while its height wraps the content.
            this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        // The window's content frame is the view that the enter and exit animations run on.
        contentRoot = getWindow().getDecorView().findViewById(android.R.id.content);

        titleView = customView.findViewById(R.id.tvTitle);
        applyTextView = customView.findViewById(R.id.tvApply);
        themeBgView = customView.findViewById(R.id.ivThemeBg);
        themeGifBgView = customView.findViewById(R.id.ivThemeGifBg);
        applyIcon = customView.findViewById(R.id.ivApply);
        closeIcon = customView.findViewById(R.id.ic_close);
        gifTagView = customView.findViewById(R.id.ivThemeGifTag);

        rippleDelete = customView.findViewById(R.id.ripple_delete);
        rippleUpload = customView.findViewById(R.id.ripple_upload);
        rippleEdit = customView.findViewById(R.id.ripple_edit);

        buttonGroup = customView.findViewById(R.id.llBtnGroup);
        layApply = customView.findViewById(R.id.lay_apply);
        layEdit = customView.findViewById(R.id.lay_edit);
        layShare = customView.findViewById(R.id.lay_share);
        layDelete = customView.findViewById(R.id.lay_delete);
        layUpload = customView.findViewById(R.id.lay_upload);


        // The ad container, and the loading view that shows while an ad loads, both sit inside
        // this top native ad block.
        adRelTop = findViewById(R.id.ad_rel_top_native);
        adView = adRelTop.findViewById(R.id.adView);
        loadingLayout = adRelTop.findViewById(R.id.rl_text_loading);

        // The close icon calls the dismiss path directly; the action buttons all go through
        // this.onClick.
        closeIcon.setOnClickListener(this::onCloseClick);
        layApply.setOnClickListener(this);
        layEdit.setOnClickListener(this);
        layShare.setOnClickListener(this);
        layDelete.setOnClickListener(this);
        layUpload.setOnClickListener(this);

        if (titleText != null) {
            titleView.setText(titleText);
        }

        // Both the button and its ripple wrapper are hidden, so no empty ripple area is left
        // behind.
        if (!allowDelete) {
            layDelete.setVisibility(View.GONE);
            rippleDelete.setVisibility(View.GONE);
        }

        if (!allowEdit) {
            layEdit.setVisibility(View.GONE);
            rippleEdit.setVisibility(View.GONE);
        }

        if (allowUpload) {
            rippleUpload.setVisibility(View.VISIBLE);
        } else {
            rippleUpload.setVisibility(View.GONE);

        }
        if (applied) {
            applyIcon.setImageResource(R.drawable.ic_check_applied);
            applyTextView.setText(R.string.applied);
            applyTextView.setTextColor(ContextCompat.getColor(activity, R.color.green_button_color));
        }

        // The whole button group is hidden only when neither an edit nor a share listener is set.
        // The apply, delete and upload listeners do not count here.
        if (editListener == null && shareListener == null) {
            buttonGroup.setVisibility(View.GONE);
        }

        Log.w("msg", "mIsOnlineTheme " + onlineTheme);
        Log.w("msg", "mImagePath " + imagePath);


        if (imagePath != null && imagePlaceholder != 0) {

            // Custom themes take this local branch even if onlineTheme is also set. Only
            // non-custom online themes go to the package lookup below.
            if (!onlineTheme || customTheme) {


                if (customTheme) {

                    // Any exception while loading a custom theme is caught and ignored, so the
                    // dialog still opens.
                    try {
                        // customGifPath is only needed for custom GIF themes; static ones may
                        // leave it null.
                        Log.w("msg", "ivThemeGIFBg " + customGifPath);
                        Log.w("msg", "ivThemeGIFBg " + !customGif);

                        if (!customGif) {
                            String uriPath = Uri.fromFile(new File(imagePath.toString())) + "";
                            ImageViewUtilsKt.loadImage(themeBgView, uriPath, imagePlaceholder);
                        } else {
                            // For a GIF theme, the GIF tag is shown. imagePath is animated in the
                            // background view and customGifPath in the overlay view.
                            gifTagView.setVisibility(View.VISIBLE);
                            String uriPath = Uri.fromFile(new File(imagePath.toString())) + "";
                            ImageViewUtilsKt.loadGif(themeBgView, uriPath, imagePlaceholder);

                            String uriPathGIF = Uri.fromFile(new File(customGifPath.toString())) + "";
                            ImageViewUtilsKt.loadGif(themeGifBgView, uriPathGIF, imagePlaceholder);
                        }
                    } catch (Exception e) {
                    }


                } else {
                    String name = imagePath.toString();
                    String[] splited = name.split("\\.");
                    // Takes the text after the last dot. For example, "blue.Webp" gives "Webp",
                    // which matches case-insensitively. A name with no dot yields the whole name
                    // as its extension, which matches nothing, so no image is loaded.
                    String ext = splited[splited.length - 1];

                    Log.w("msg", "extension " + ext);

                    if (ext.equalsIgnoreCase("jpg") || ext.equalsIgnoreCase("webp") || ext.equalsIgnoreCase("png")) {
                        try {
                            // The raw path string goes to Glide, so it may be a file path or a web
                            // address.
                            Glide.with(activity).load(imagePath.toString()).placeholder(imagePlaceholder).into(themeBgView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (ext.equalsIgnoreCase("gif")) {
                        try {
                            String uriPath = Uri.fromFile(new File(imagePath.toString())) + "";
                            // Local GIFs use the fixed banner placeholder instead of
                            // imagePlaceholder.
                            ImageViewUtilsKt.loadGif(themeBgView, uriPath, R.drawable.banner_placeholder);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // The overlay GIF loads whatever the main image's extension is, and even if
                    // that image was skipped.
                    if (customGif) {
                        gifTagView.setVisibility(View.VISIBLE);
                        String uriPathGIF = Uri.fromFile(new File(customGifPath.toString())) + "";
                        ImageViewUtilsKt.loadGif(themeGifBgView, uriPathGIF, R.drawable.banner_placeholder);
                    }

                }
            } else {

                PackageManager packageManager = activity.getPackageManager();;
                try {

                    // Here imagePath is a package name. Its resources are read from that installed
                    // package and throw NameNotFoundException if it is absent.
                    Resources resources = packageManager.getResourcesForApplication(imagePath.toString());
                    // Lookup order: a small_preview drawable first, then an album_icon raw GIF,
                    // then an album_icon drawable. getIdentifier returns 0 for each one that is
                    // missing.
                    int resId = resources.getIdentifier("small_preview", "drawable", imagePath.toString());
                    if (resId != 0)
                        themeBgView.setImageDrawable(resources.getDrawable(resId));
                    else {
                        int resIdGif = resources.getIdentifier("album_icon", "raw", imagePath.toString());

                        if (resIdGif != 0) {
                            // Copy the raw GIF out of the theme package once so it can be loaded by file URI
                            File previewDIR = new File(activity.getFilesDir().getAbsolutePath() + "/Gif_Preview/");
                            if (!previewDIR.exists()) {
                                // mkdir creates only the last folder, which is enough because the
                                // app's files directory already exists.
                                previewDIR.mkdir();
                            }

                            // The cached file is named after the package, e.g. pkg.name becomes
                            // Gif_Preview/pkg.name.gif. An existing file is reused and never
                            // copied again.
                            File previewFile = new File(previewDIR + "/" + imagePath.toString() + ".gif");
                            if (!previewFile.exists()) {

                                InputStream inputStream = resources.openRawResource(resIdGif);
                                FileOutputStream out = null;
                                try {
                                    out = new FileOutputStream(previewFile.getAbsolutePath());
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                                // Copies in 1024-byte chunks until read returns -1 at the end of
                                // the resource.
                                byte[] buff = new byte[1024];
                                int read = 0;

                                try {
                                    while ((read = inputStream.read(buff)) > 0) {
                                        out.write(buff, 0, read);
                                    }
                                } catch (IOException e) {
                                    // the copy is abandoned; the streams are closed below
                                } finally {
                                    // Both streams are closed whether or not the copy finished.
                                    try {
                                        inputStream.close();
                                        out.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            String uriPath = Uri.fromFile(previewFile) + "";

                            // The cached file is loaded by file URI, the same way local GIF themes
                            // are.
                            ImageViewUtilsKt.loadGif(themeBgView, uriPath, imagePlaceholder);
                        } else {
                            int previewID = resources.getIdentifier("album_icon", "drawable", imagePath.toString());
                            if (previewID != 0)
                                themeBgView.setImageDrawable(resources.getDrawable(previewID));
                        }

                    }

                } catch (PackageManager.NameNotFoundException e) {

                    // If the theme package is not installed, the trace is printed and the preview
                    // keeps whatever the layout shows.
                    e.printStackTrace();
                }

            }


        }


        // These run last because they need the views bound above.
        applyTitleColor();
        buildRoundRectShape();
        loadNativeAd();
    }

    public final void loadNativeAd() {

        // A remote config flag decides whether the dialog shows an ad at all.
        boolean isNeedtoShowAd = RcManager.Companion.getInstance().getThemeDetailsManagerRcDataModel().is_theme_dialog_native_enable();
        if (isNeedtoShowAd) {
            AdSize adSizeToShow;
            int dimen = PreferenceManager.getIntData(activity, "device_size");
            // device_size is read from the app's stored preferences. For example, 1080 gives a
            // Small ad and 1440 gives a Medium one.
            if (dimen < 1280) {
                adSizeToShow = AdSize.Small;
                NativeAds.showAdWithControl(activity, false, adView, loadingLayout, adSizeToShow, logTAG);
            } else {
                adSizeToShow = AdSize.Medium;

                NativeAds.showAdWithControl(activity, false, adView, loadingLayout, adSizeToShow, logTAG);
            }

        }
    }

    public final void applyTitleColor() {
        // Zero counts as unset, so a fully transparent black title color can never be applied.
        if (titleTextColor != 0) {
            titleView.setTextColor(titleTextColor);
        }
    }

    public final void buildRoundRectShape() {
        if (color == 0) {
            return;
        }
        int rectRadius = DisplayUtil.dp2px(getContext(), 6.0F);
        // The eight values are x and y radii for the top-left, top-right, bottom-right and
        // bottom-left corners, so only the top two corners are rounded.
        float[] roundRadius = new float[]{rectRadius, rectRadius, rectRadius, rectRadius,
                0, 0, 0, 0};
        RoundRectShape roundRectShape = new RoundRectShape(roundRadius, null, null);

    }

    public final void startEnterAnimation(boolean autoStart) {
        if (autoStart) {
            contentRoot.startAnimation(animationIn);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the dialog starts, so the enter animation plays on every show when
        // animationEnable is true.
        startEnterAnimation(animationEnable);
    }

    @Override
    public void onClick(View view) {
        // Sends the tap to the listener for that view's id. Each listener is called without a null
        // check, so every visible button needs its listener set before it can be tapped.
        int i = view.getId();
        if (R.id.lay_apply == i) {
            applyListener.onClick(this);
        } else if (R.id.lay_edit == i) {
            editListener.onClick(this);
        } else if (R.id.lay_share == i) {
            shareListener.onClick(this);
        } else if (R.id.lay_delete == i) {
            deleteListener.onClick(this);
        } else if (R.id.lay_upload == i) {
            uploadListener.onClick(this);
        }
    }

    /**
     * Each listener receives the dialog, so the callback can read its state or dismiss it.
     */
    public interface OnEditListener {
        void onClick(ThemeDialog dialog);
    }

    public interface OnDeleteListener {
        void onClick(ThemeDialog dialog);
    }

    public interface OnApplyListener {
        void onClick(ThemeDialog dialog);
    }

    public interface OnShareListener {
        void onClick(ThemeDialog dialog);
    }

    public interface OnUploadListener {
        void onClick(ThemeDialog dialog);
    }

}
