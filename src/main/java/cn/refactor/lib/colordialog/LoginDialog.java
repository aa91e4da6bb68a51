/*
 * A sign-in choice dialog with Google, Facebook and close buttons, all routed to one onClick. The
 * constructor loads the animations and attaches the exit listener. onCreate inflates the layout,
 * wires the clicks and builds a Google sign-in client that asks for the email. A Google click
 * dismisses the dialog, saves the SystemDialogOpened flag and starts Google sign-in on the hosting
 * Activity with request code 953. A close click logs an event that includes eventName. dismiss
 * either plays the exit animation or closes at once, depending on animationEnabled.
 */
package cn.refactor.lib.colordialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;

import cn.refactor.lib.colordialog.util.LocaleHelper;

import com.example.base.events.AppEventHandler;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Login dialog
 */
public class LoginDialog extends Dialog implements View.OnClickListener {

    public Context context;
    /**
     * onClick uses the simple class name as the tag when it logs the close event.
     */
    public String tag = LoginDialog.class.getSimpleName();
    public String eventName;

    public LoginDialog(Context context, String eventName) {
        this(context, eventName, 0);
    }

    public LoginDialog(Context context, String eventName, int themeResId) {
        // Attaching the exit listener here, through initAnimations, means the default exit
        // animation always ends in a real dismiss.
        super(context, R.style.color_dialog_2);
        this.context = context;
        this.eventName = eventName;
        initAnimations();
    }

    public View contentView;

    public boolean animationEnabled;

    public AnimationSet animationIn;
    public AnimationSet animationOut;

    public AppCompatImageView closeButton;

    public GoogleSignInClient googleSignInClient;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LocaleHelper.Companion.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Remove the title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The "Remove the title" request above must come before this setContentView, because
        // window features cannot be requested once content is added.
        View view = View.inflate(getContext(), R.layout.layout_logindialog, null);
        setContentView(view);

        contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        closeButton = (AppCompatImageView) view.findViewById(R.id.ivLoginCancle);

        AppCompatImageView ivLoginGoogle = (AppCompatImageView) view.findViewById(R.id.ivLoginGoogle);
        Button btnFb = (Button) view.findViewById(R.id.btnFb);

        ivLoginGoogle.setOnClickListener(this);
        btnFb.setOnClickListener(this);

        closeButton.setOnClickListener(this);

        //google
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .build();
        // onClick reads this client, so a Google click needs onCreate to have run first.
        googleSignInClient = GoogleSignIn.getClient(context, gso);
    }

    @Override
    public void onStart() {
        super.onStart();
        playEnterAnimation(animationEnabled);
    }

    public final void playEnterAnimation(boolean withAnimation) {
        if (withAnimation) {
            contentView.startAnimation(animationIn);
        }
    }

    @Override
    public void dismiss() {
        dismissWithAnimation(animationEnabled);
    }

    private void superDismiss() {
        super.dismiss();
    }

    public final void dismissWithAnimation(boolean withAnimation) {
        if (withAnimation) {
            contentView.startAnimation(animationOut);
        } else {
            superDismiss();
        }
    }

    public final void setOutAnimationListener() {
        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                getContentView().post(new Runnable() {
                    @Override
                    public void run() {
                        // Uses superDismiss rather than dismiss, which would restart the exit
                        // animation.
                        dismissFromAnimation();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private View getContentView() {
        return contentView;
    }

    public final void dismissFromAnimation() {
        superDismiss();
    }

    public final void initAnimations() {
        animationIn = AnimationLoader.getInAnimation(getContext());
        animationOut = AnimationLoader.getOutAnimation(getContext());
        setOutAnimationListener();
    }

    public LoginDialog setCanceledTouchOutside(boolean cancel) {
        return this;
    }

    @Override
    public void setTitle(int titleId) {
        // Resolves the resource to text and passes it to Dialog's CharSequence setTitle.
        setTitle(getContext().getText(titleId));
    }

    public LoginDialog setAnimationEnable(boolean enabled) {
        this.animationEnabled = enabled;
        return this;
    }

    public LoginDialog setAnimationIn(AnimationSet animationIn) {
        this.animationIn = animationIn;
        return this;
    }

    public LoginDialog setAnimationOut(AnimationSet animationOut) {
        this.animationOut = animationOut;
        // Attaches the end listener again so a replacement exit animation still closes the dialog.
        setOutAnimationListener();
        return this;
    }

    @Override
    public void onClick(View view) {
        if(R.id.ivLoginGoogle == view.getId()) {
            Log.w("msg","logindialog ivLoginGoogle");
            // The dialog is dismissed and the flag saved before sign-in starts. Casting the
            // context to Activity sends the result, with code 953, to that Activity's
            // onActivityResult.
            dismiss();
            PreferenceManager.saveData(context, PreferenceKeys.SystemDialogOpened, true);
            Intent signInIntent = googleSignInClient.getSignInIntent();
            ((Activity) context).startActivityForResult(signInIntent, 953);
        } else if(R.id.btnFb == view.getId()) {
            dismiss();
        } else if(R.id.ivLoginCancle == view.getId()) {
            // The event text is the login_ string, then the c_ string, then eventName, with an
            // empty Bundle as parameters.
            AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(tag, context.getString(com.example.base.R.string.login_) + context.getString(com.example.base.R.string.c_)  + eventName, new Bundle(), false);
            dismiss();
        }
    }

    public interface OnPublishListener {
        void onClick(LoginDialog dialog);
    }

}
