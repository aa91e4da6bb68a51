/*
 * Uses the platform's android.os.CountDownTimer, which the import picks over the same-named class
 * of this package. startTimer shows the time at once, then again on each one-second tick; a new
 * start, stopTimer or detaching from the window cancels the running timer.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp.easycountdowntimer;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/** Shows the time left of an offer as HH:MM:SS, counting down once a second until stopped. */
public class EasyCountDownTextview extends AppCompatTextView {
    private CountDownTimer timer;

    public EasyCountDownTextview(Context context) {
        super(context);
    }

    public EasyCountDownTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTimer(long millisLeft) {
        stopTimer();
        show(millisLeft);
        timer = new CountDownTimer(millisLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                show(0);
            }
        }.start();
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void show(long millis) {
        // Rounds up to whole seconds, so 1 ms left reads 00:00:01; e.g. 3 723 500 ms gives s =
        // 3724, shown as 01:02:04.
        long s = (millis + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTimer();
        super.onDetachedFromWindow();
    }
}
