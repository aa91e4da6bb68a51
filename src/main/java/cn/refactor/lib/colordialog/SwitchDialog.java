/*
 * A white dialog with a title, a close image, a positive button and an optional logo icon. Chained
 * setters store the title, button text, icon and listener in fields, and onCreate copies them into
 * the inflated views. Dismissal always goes through dismissAnimated: with animation enabled,
 * animationOut plays on the content frame and its end listener posts dismissIfActive; otherwise
 * the dialog closes at once. onStart plays the entry animation and onStop calls dismiss, so the
 * same exit path runs when the dialog stops.
 */
package cn.refactor.lib.colordialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.refactor.lib.colordialog.util.DisplayUtil;
import cn.refactor.lib.colordialog.util.LocaleHelper;

public class SwitchDialog extends Dialog {
    public Context context;

    /**
     * The Bitmap Config.
     */
    public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

    /**
     * The Radius.
     */
    public int radius = 6;
    /**
     * May be null; the positive button's click handler checks for that and then does nothing, and
     * it never closes the dialog itself.
     */
    public OnPositiveListener positiveListener;

    /**
     * False by default; read on every onStart and every dismiss, so changing it between show and
     * dismiss affects only the later step.
     */
    public boolean animationEnable;
    public int dialogType;
    /**
     * Loaded in the constructor through AnimationLoader and replaceable through setAnimationIn and
     * setAnimationOut; animationOut carries the listener that finishes dismissal.
     */
    public AnimationSet animationIn, animationOut;
    public int DIALOG_TYPE_INFO = 0;
    public int DIALOG_TYPE_HELP = 1;
    public int DIALOG_TYPE_WRONG = 2;
    public int DIALOG_TYPE_SUCCESS = 3;
    public int DIALOG_TYPE_WARNING = 4;
    /**
     * Shares the value 0 with DIALOG_TYPE_INFO, so the two cannot be told apart by value.
     */
    public int DIALOG_TYPE_DEFAULT = 0;
    public CharSequence positiveText;
    /**
     * The window's android.R.id.content frame, set in initView; both animations run on it, so the
     * animated paths need onCreate to have run first.
     */
    public View contentView;
    public ImageView closeImage;
    public TextView titleTextView;
    public TextView contentTextView;
    public TextView positiveButton;
    public CharSequence titleText;
    public int icon;

    public SwitchDialog(Context context) {
        this(context, 0);
        // Both constructors store the context; dismissIfActive depends on it.
        this.context = context;
    }

    public SwitchDialog(Context context, int themeResId) {
        super(context, R.style.color_dialog_2);
        this.context = context;
        initAnimations();
    }

    /**
     * Called from onCreate; it reads titleText, positiveText, icon and radius once, so setters
     * called after the dialog is created don't reach the views.
     */
    public final void initView() {
        // Window features must be requested before setContentView adds content, which is why this
        // comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View mView = View.inflate(getContext(), R.layout.layout_switchdialog, null);
        setContentView(mView);
        contentView = getWindow().getDecorView().findViewById(android.R.id.content);

        titleTextView = mView.findViewById(R.id.tvTitle);
        contentTextView = mView.findViewById(R.id.tvContent);
        positiveButton = mView.findViewById(R.id.btnPositive);
        closeImage = mView.findViewById(R.id.mImgClose);
        // Looked up on the dialog rather than mView; both work here because mView has just become
        // the dialog's content.
        View llBtnGroup = findViewById(R.id.llBtnGroup);
        ImageView logoIv = mView.findViewById(R.id.logoIv);

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls dismissIfActive directly, so the close image skips the exit animation even
                // when animationEnable is true.
                dismissIfActive();
            }
        });

        // An icon of 0 leaves the logo's background as the layout defines it.
        if (icon != 0) {
            logoIv.setBackgroundResource(icon);
        }

        LinearLayout llTop = findViewById(R.id.llTop);
        // The button group gets rounded bottom corners and the top block rounded top corners, so
        // together they form one card rounded at all four corners.
        setBottomRoundBackground(llBtnGroup);
        setTopRoundBackground(llTop);

        titleTextView.setText(titleText);
        positiveButton.setText(positiveText);
    }

    public final void dismissIfActive() {
        try {
            // Only an Activity context can lead to dismissal: any other type fails the cast and
            // the catch swallows it, and a finishing Activity is skipped.
            if (context != null && !((Activity) context).isFinishing()) {
                super.dismiss();
            }
        } catch (Exception ex) {
        }
    }

    public final void initAnimations() {
        animationIn = AnimationLoader.getInAnimation(getContext());
        animationOut = AnimationLoader.getOutAnimation(getContext());
    }

    /**
     * Calls super.dismiss instead of dismiss, because dismiss routes back here and would loop.
     */
    public final void dismissAnimated(boolean animationEnable) {
        if (animationEnable) {
            // Does not close the dialog here; the listener set by setAnimationOutListener calls
            // dismissIfActive when the animation ends.
            contentView.startAnimation(animationOut);
        } else {
            super.dismiss();
        }
    }

    public final void setAnimationOutListener() {
        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posting moves the dismissal to a later pass of the view's message queue instead
                // of running it inside the animation callback.
                contentView.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissIfActive();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public final void initListeners() {
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positiveListener != null) {
                    positiveListener.onClick(SwitchDialog.this);
                }
            }
        });
        // Attaches the end listener to animationOut as it stands when onCreate runs;
        // setAnimationOut attaches it again for any later replacement.
        setAnimationOutListener();
    }

    /**
     * 设置底部圆角背景
     *
     * @param view 视图
     */
    public final void setBottomRoundBackground(View view) {
        int r = DisplayUtil.dp2px(getContext(), radius);
        // Radii go in x/y pairs for top-left, top-right, bottom-right and bottom-left, so the four
        // zeros keep the top corners square and the four r values round the bottom ones.
        float[] outerRadii = new float[]{0, 0, 0, 0, r, r, r, r};
        RoundRectShape roundRectShape = new RoundRectShape(outerRadii, null, null);
        ShapeDrawable drawable = new ShapeDrawable(roundRectShape);
        drawable.getPaint().setColor(Color.WHITE);
        drawable.getPaint().setStyle(Paint.Style.FILL);

        view.setBackgroundDrawable(drawable);
    }

    /**
     * 设置顶部圆角背景
     *
     * @param view 视图
     */
    public final void setTopRoundBackground(View view) {
        int r = DisplayUtil.dp2px(getContext(), radius);
        // Mirror of the bottom version: the first four values round top-left and top-right, the
        // last four keep the bottom corners square.
        float[] outerRadii = new float[]{r, r, r, r, 0, 0, 0, 0};
        RoundRectShape roundRectShape = new RoundRectShape(outerRadii, null, null);
        ShapeDrawable drawable = new ShapeDrawable(roundRectShape);
        drawable.getPaint().setColor(Color.WHITE);
        drawable.getPaint().setStyle(Paint.Style.FILL);

        view.setBackgroundDrawable(drawable);
    }

    public final void startEnterAnimation(boolean animationEnable) {
        if (animationEnable) {
            contentView.startAnimation(animationIn);
        }
    }

    @Override
    public void dismiss() {
        // Every dismissal, including the one from onStop, goes through the animation check.
        dismissAnimated(animationEnable);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Passes the stored context to LocaleHelper each time the window attaches, after the
        // superclass has handled the attach.
        LocaleHelper.Companion.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initListeners uses positiveButton, which initView finds, so this order must stay.
        initView();
        initListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        startEnterAnimation(animationEnable);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the dialog, for example when its Activity stops, also runs the dismissal path.
        dismiss();
    }

    /**
     * Sets the positive listener.
     *
     * @param positiveListener the positive listener
     * @return this dialog
     */
    public SwitchDialog setPositiveListener(OnPositiveListener positiveListener) {
        this.positiveListener = positiveListener;
        return this;
    }

    /**
     * Accepts a negative listener; it is not used.
     *
     * @param listener the negative listener
     * @return this dialog
     */
    public SwitchDialog setNegativeListener(OnNegativeListener listener) {
        return this;
    }

    /**
     * Accepts a negative listener and its text; neither is used.
     *
     * @param strId    the button text
     * @param listener the listener
     * @return this dialog
     */
    public SwitchDialog setNegativeListener(CharSequence strId, OnNegativeListener listener) {
        return setNegativeListener(listener);
    }

    /**
     * Sets enable/disable the animation.
     *
     * @param animationEnable true to enable the animation, false to disable it.
     * @return this dialog
     */
    public SwitchDialog setAnimationEnable(boolean animationEnable) {
        this.animationEnable = animationEnable;
        return this;
    }

    /**
     * 设置移入动画
     *
     * @param animationIn 移入动画
     * @return the animation in
     */
    public SwitchDialog setAnimationIn(AnimationSet animationIn) {
        this.animationIn = animationIn;
        return this;
    }

    /**
     * 设置移出动画
     *
     * @param animationOut 移出动画
     * @return the animation out
     */
    public SwitchDialog setAnimationOut(AnimationSet animationOut) {
        this.animationOut = animationOut;
        // A new AnimationSet has no listener, so without this call the animated dismiss would play
        // the animation but never close the dialog.
        setAnimationOutListener();
        return this;
    }

    public SwitchDialog setDialogType(int dialogType) {
        this.dialogType = dialogType;
        return this;
    }

    public SwitchDialog setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public SwitchDialog setContentText(int resId) {
        return setContentText(getContext().getString(resId));
    }

    public SwitchDialog setContentText(CharSequence text) {
        return this;
    }

    /**
     * Sets the positive listener and the positive button text.
     *
     * @param strId    the button text
     * @param listener the listener
     * @return this dialog
     */
    public SwitchDialog setPositiveListener(CharSequence strId, OnPositiveListener listener) {
        // The text is stored before delegating, so passing a null listener still sets the button
        // text.
        positiveText = strId;
        return setPositiveListener(listener);
    }

    public SwitchDialog setTitleText(int resId) {
        return setTitleText(getContext().getString(resId));
    }

    public SwitchDialog setTitleText(CharSequence text) {
        // Stored only; the title view shows it when initView runs.
        titleText = text;
        return this;
    }

    public interface OnPositiveListener {
        void onClick(SwitchDialog dialog);
    }

    public interface OnNegativeListener {
        void onClick(SwitchDialog dialog);
    }

    /**
     * Returns what setDialogType stored; no other method in this class reads dialogType.
     */
    public int getDialogType() {
        return dialogType;
    }

    public SwitchDialog setOtherContentText(CharSequence text) {
        return this;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public SwitchDialog setPositiveListener(int strId, OnPositiveListener listener) {
        // Resolves the string resource through the dialog's context, then follows the CharSequence
        // overload, which stores the text and then the listener.
        return setPositiveListener(getContext().getString(strId), listener);
    }

    public TextView getContentTextView() {
        return contentTextView;
    }
}
