/*
 * Keeps a rounded-rectangle path the size of the view, with fixed 8 dp corners, and clips the
 * image's drawing to it.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.view.roundedimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view whose picture is clipped to rounded corners. */
public class RoundedImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private final float cornerRadius;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornerRadius = 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The path is rebuilt from scratch on every size change, so it always matches the current
        // bounds.
        clip.reset();
        rect.set(0, 0, w, h);
        clip.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        // Only what super.onDraw draws is clipped; the background is drawn before onDraw and keeps
        // square corners.
        canvas.clipPath(clip);
        super.onDraw(canvas);
        // Restoring the saved canvas state lifts the clip before any later drawing, such as the
        // foreground.
        canvas.restoreToCount(save);
    }
}
