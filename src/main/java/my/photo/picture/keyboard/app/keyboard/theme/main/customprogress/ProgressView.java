/*
 * Draws a rounded light-grey track over the whole view, then a rounded fill whose width is the
 * progress percentage of the view's width.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.customprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A flat bar filled from the left to the share of the work done (0 to 100). */
public class ProgressView extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setColor(Color.LTGRAY);
        fill.setColor(Color.rgb(0x4C, 0xAF, 0x50));
    }

    public void setProgress(int progress) {
        // Clamped to 0..100, so 150 becomes 100 and -5 becomes 0; invalidate schedules a redraw.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The corner radius is half the height, so both ends are fully round.
        float r = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), r, r, track);
        // At a width of 300 and progress 40, the fill reaches 300 * 40 / 100 = 120 pixels; the
        // float division keeps fractions.
        canvas.drawRoundRect(0, 0, getWidth() * progress / 100f, getHeight(), r, r, fill);
    }
}
