/*
 * A dialog that shows a title, an icon and a positive button, and closes through an optional exit
 * animation. Callers chain setters before showing it, because onCreate builds the views from the
 * stored title and icon and then wires the clicks. A positive click saves the SystemDialogOpened
 * flag before calling the listener. Every dismiss call goes through dismissWithAnimation: with
 * animation enabled the exit animation plays, and its end listener posts safeDismiss. Otherwise
 * the dialog closes at once.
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

/**
 * class to display enable service dialog
 */

public class EnableDialog extends Dialog {
    /**
     * Both constructors set this. safeDismiss does nothing while it is null, and
     * the positive click saves its flag through it.
     */
    public Context context;

    /**
     * These are type codes 0 to 4. setDialogType stores any int unchecked, and getDialogType
     * returns it.
     */
    public int DIALOG_TYPE_INFO = 0;
    public int DIALOG_TYPE_HELP = 1;
    public int DIALOG_TYPE_WRONG = 2;
    public int DIALOG_TYPE_SUCCESS = 3;
    public int DIALOG_TYPE_WARNING = 4;
    public int DIALOG_TYPE_DEFAULT = DIALOG_TYPE_INFO;

    public TextView titleTextView;
    public TextView contentTextView;
    public TextView positiveButton;

    /**
     * initViews sets this to the window's android.R.id.content view. Both animations run on it, so
     * neither can start before onCreate.
     */
    public View contentView;

    public CharSequence titleText;
    public CharSequence positiveText;

    public int dialogType;

    public AnimationSet animationIn;
    public AnimationSet animationOut;
    /**
     * This defaults to false, so dismiss closes at once unless setAnimationEnable(true) was
     * called.
     */
    public boolean animationEnabled;

    public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    /**
     * DisplayUtil.dp2px converts this to pixels each time a rounded background is built.
     */
    public int cornerRadiusDp = 6;


    /**
     * onCreate runs this, so setTitleText and setIcon only take effect if they are called before
     * the dialog is first shown. The no-title request comes before setContentView because window
     * features must be requested before content is added.
     */
    public final void initViews() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(getContext(), R.layout.layout_enabledialog, null);
        setContentView(view);

        contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        titleTextView = (TextView) view.findViewById(R.id.tvTitle);
        contentTextView = (TextView) view.findViewById(R.id.tvContent);
        positiveButton = (TextView) view.findViewById(R.id.btnPositive);
        closeButton = (ImageView) view.findViewById(R.id.mImgClose);
        View buttonsLayout = findViewById(R.id.llBtnGroup);
        ImageView logoIv = (ImageView) view.findViewById(R.id.logoIv);

        // An iconRes of 0 means setIcon was never called, and the layout's own logo background
        // stays.
        if(iconRes != 0){
            logoIv.setBackgroundResource(iconRes);
        }
        LinearLayout llTop = (LinearLayout) findViewById(R.id.llTop);

        setBottomRoundedBackground(buttonsLayout);
        setTopRoundedBackground(llTop);

        titleTextView.setText(titleText);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LocaleHelper.Companion.onAttach(context);
    }

    /**
     * This stores context after delegating. The two-argument constructor also stores it.
     */
    public EnableDialog(Context context) {
        this(context, 0);
        this.context = context;
    }

    /**
     * Uses the fixed color_dialog_2 style and loads the default animations at once, so the setters
     * can replace them before the dialog is shown.
     */
    public EnableDialog(Context context, int dialogType) {
        super(context, R.style.color_dialog_2);
        this.context = context;
        initAnimations();
    }

    public EnableDialog setTitleText(int titleTextResId) {
        return setTitleText(getContext().getString(titleTextResId));
    }

    public EnableDialog setTitleText(CharSequence titleText) {
        this.titleText = titleText;
        return this;
    }

    public EnableDialog setOtherContentText(CharSequence contentText) {
        return this;
    }

    public EnableDialog setContentText(CharSequence contentText) {
        return this;
    }

    public EnableDialog setContentText(int contentTextResId) {
        return setContentText(getContext().getString(contentTextResId));
    }

    public EnableDialog setPositiveListener(int textResId, OnPositiveListener l) {
        return setPositiveListener(getContext().getString(textResId), l);
    }

    public EnableDialog setPositiveListener(CharSequence text, OnPositiveListener l) {
        this.positiveText = text;
        return setPositiveListener(l);
    }

    /**
     * If the listener is null, a positive click does nothing, and the SystemDialogOpened flag is
     * not saved either.
     */
    public EnableDialog setPositiveListener(OnPositiveListener l) {
        this.positiveListener = l;
        return this;
    }

    public EnableDialog setNegativeListener( CharSequence text, OnNegativeListener l) {
        return setNegativeListener(l);
    }

    public EnableDialog setNegativeListener(OnNegativeListener l) {
        return this;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public TextView getContentTextView() {
        return contentTextView;
    }

    public int getDialogType() {
        return dialogType;
    }

    public EnableDialog setDialogType(int dialogType) {
        this.dialogType = dialogType;
        return this;
    }

    public EnableDialog setAnimationEnable(boolean enabled) {
        this.animationEnabled = enabled;
        return this;
    }

    public EnableDialog setAnimationIn(AnimationSet animationIn) {
        this.animationIn = animationIn;
        return this;
    }
    /**
     * Attaches the end listener to the new set again, so a replacement exit animation still
     * dismisses the dialog when it finishes.
     */
    public EnableDialog setAnimationOut(AnimationSet animationOut) {
        this.animationOut = animationOut;
        setOutAnimationListener();
        return this;
    }

    public final void initAnimations() {
        animationIn = AnimationLoader.getInAnimation(getContext());
        animationOut = AnimationLoader.getOutAnimation(getContext());
    }

    public ImageView closeButton;
    public final void setClickListeners() {
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before the listener runs, so the listener already sees it
                // when it reads preferences.
                if (positiveListener != null) {
                    PreferenceManager.saveData(context, PreferenceKeys.SystemDialogOpened, true);
                    positiveListener.onClick(EnableDialog.this);
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close button calls safeDismiss directly and skips the exit animation even
                // when animation is enabled.
                safeDismiss();
            }
        });

        // This attaches the end listener to the default exit animation. Without it, an animated
        // dismiss would play the animation and leave the dialog open.
        setOutAnimationListener();
    }

    public final void setOutAnimationListener() {
        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // post runs the dismiss after the animation callback returns. safeDismiss calls
                // super.dismiss rather than the overridden dismiss, which would start the exit
                // animation again.
                getContentView().post(new Runnable() {
                    @Override
                    public void run() {
                        safeDismiss();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    /**
     * RoundRectShape reads the eight radii as x,y pairs for the top-left, top-right, bottom-right
     * and bottom-left corners. Here only entries 4 to 7 are set, so only the bottom corners are
     * rounded. For example, if dp2px returns 12, the array is 0,0,0,0,12,12,12,12.
     */
    public final void setBottomRoundedBackground(View view) {
        int cornerRadiusPx = DisplayUtil.dp2px(getContext(), cornerRadiusDp);

        float[] radius = new float[8];
        radius[0] = 0;
        radius[1] = 0;

        radius[2] = 0;
        radius[3] = 0;

        radius[4] = cornerRadiusPx;
        radius[5] = cornerRadiusPx;

        radius[6] = cornerRadiusPx;
        radius[7] = cornerRadiusPx;

        RoundRectShape r = new RoundRectShape(radius, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(r);
        shapeDrawable.getPaint().setColor(Color.WHITE);
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);

        view.setBackgroundDrawable(shapeDrawable);
    }

    /**
     * This mirrors setBottomRoundedBackground: entries 0 to 3 get the radius, so only the top-left
     * and top-right corners are rounded.
     */
    public final void setTopRoundedBackground(View view) {
        int cornerRadiusPx = DisplayUtil.dp2px(getContext(), cornerRadiusDp);

        float[] radius = new float[8];
        radius[0] = cornerRadiusPx;
        radius[1] = cornerRadiusPx;

        radius[2] = cornerRadiusPx;
        radius[3] = cornerRadiusPx;

        radius[4] = 0;
        radius[5] = 0;

        radius[6] = 0;
        radius[7] = 0;

        RoundRectShape r = new RoundRectShape(radius, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(r);
        shapeDrawable.getPaint().setColor(Color.WHITE);
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);

        view.setBackgroundDrawable(shapeDrawable);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must come first because setClickListeners attaches to the buttons it finds.
        initViews();
        setClickListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        playEnterAnimation(animationEnabled);
    }

    @Override
    public void onStop() {
        super.onStop();
        // With animation enabled, stopping only starts the exit animation, and the dialog closes
        // when that animation ends.
        dismiss();
    }

    public final void playEnterAnimation(boolean withAnimation) {
        if (withAnimation) {
            contentView.startAnimation(animationIn);
        }
    }

    @Override
    public void dismiss() {
        // Overriding dismiss sends outside callers and onStop through the same animated path.
        dismissWithAnimation(animationEnabled);
    }

    /**
     * Calls Dialog.dismiss directly, bypassing the override above, which would otherwise loop back
     * into the animation path.
     */
    private void superDismiss() {
        super.dismiss();
    }

    /**
     * 一个函数,里面包含一个变量(在这里是withAnimation),根据这个变量执行不同的操作。
     * @param withAnimation
     */
    public final void dismissWithAnimation(boolean withAnimation) {
        if (withAnimation) {
            // The dialog stays showing until the end listener posts safeDismiss.
            contentView.startAnimation(animationOut);
        } else {
            superDismiss();
        }
    }

    public OnPositiveListener positiveListener;

    public interface OnPositiveListener {
        void onClick(EnableDialog dialog);
    }

    public interface OnNegativeListener {
        void onClick(EnableDialog dialog);
    }

    public EnableDialog setIcon(int iconResId) {
        this.iconRes = iconResId;
        return this;
    }
    public int iconRes;


    private View getContentView() {
        return contentView;
    }

    /**
     * Dismisses only when the context is an Activity that is not finishing. Any exception is
     * swallowed, including the cast failing for a non-Activity context, and in that case the
     * dialog stays showing.
     */
    public final void safeDismiss() {
        try {
            if (this.context != null) {
                if (!((Activity) this.context).isFinishing()) {
                    super.dismiss();
                }
            }
        } catch (Exception e) {
        }
    }
}
