/*
 * Draws a gradient bar through the seed colours with a round thumb, and turns touches into a
 * whole-number position kept within 0..maxPosition. Every position change goes through
 * setColorBarPosition, which redraws and tells the listener. getColor maps the position onto the
 * seeds, so the thumb shows the colour the listener is given. A size change lays out barRect,
 * rebuilds the gradient and notifies the listener once more.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ArrayRes;

/**
 * A horizontal colour bar: the thumb picks a colour between the seed colours. barPosition runs from
 * 0 to maxPosition; the listener hears the position, the seed segment and the picked colour.
 */
public class ColorSeekBar extends View {

    public interface OnColorChangeListener {
        void onColorChangeListener(int barPosition, int colorPosition, int color);
    }

    private int[] colorSeeds = {Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
            Color.MAGENTA, Color.WHITE};
    private int maxPosition = 100;
    private int barPosition;
    private float barHeight;
    private float thumbHeight;
    private float barMargin;
    private OnColorChangeListener listener;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();

    public ColorSeekBar(Context context) {
        this(context, null);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        barHeight = 2 * d;
        thumbHeight = 16 * d;
        barMargin = 5 * d;
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    public void setColorSeeds(@ArrayRes int resId) {
        TypedArray a = getContext().getResources().obtainTypedArray(resId);
        int[] colors = new int[a.length()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = a.getColor(i, Color.BLACK);
        }
        a.recycle();
        // An empty array keeps the previous seeds, so colorSeeds is never empty and getColor can
        // always index it.
        if (colors.length > 0) {
            colorSeeds = colors;
        }
        updateShader();
        invalidate();
    }

    public void setMaxPosition(int maxPosition) {
        // At least 1, since getColor and onDraw divide by maxPosition.
        this.maxPosition = Math.max(1, maxPosition);
        // Re-clamps the current position to the new range and notifies the listener even when the
        // position stays the same.
        setColorBarPosition(barPosition);
    }

    public void setColorBarPosition(int position) {
        barPosition = Math.max(0, Math.min(maxPosition, position));
        invalidate();
        notifyListener();
    }

    public void setBarHeight(float dp) {
        barHeight = dp * getResources().getDisplayMetrics().density;
        requestLayout();
    }

    public void setThumbHeight(float dp) {
        thumbHeight = dp * getResources().getDisplayMetrics().density;
        requestLayout();
    }

    public void setBarMargin(float dp) {
        barMargin = dp * getResources().getDisplayMetrics().density;
        requestLayout();
    }

    /** The colour at the thumb: the seeds blended linearly along the bar. */
    public int getColor() {
        // With 8 seeds and maxPosition 100, position 50 gives f = 3.5, a colour halfway between
        // seeds 3 and 4. Position 100 gives f = 7, the last seed itself.
        float f = barPosition / (float) maxPosition * (colorSeeds.length - 1);
        int i = Math.min((int) f, colorSeeds.length - 1);
        if (i == colorSeeds.length - 1) {
            return colorSeeds[i];
        }
        return blend(colorSeeds[i], colorSeeds[i + 1], f - i);
    }

    /**
     * Each ARGB channel moves from a toward b by fraction t and is rounded: t 0 gives a, t 1 gives
     * b.
     */
    private static int blend(int a, int b, float t) {
        return Color.argb(Math.round(Color.alpha(a) + (Color.alpha(b) - Color.alpha(a)) * t),
                Math.round(Color.red(a) + (Color.red(b) - Color.red(a)) * t),
                Math.round(Color.green(a) + (Color.green(b) - Color.green(a)) * t),
                Math.round(Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t));
    }

    private void notifyListener() {
        if (listener != null) {
            // Unlike getColor this rounds to the nearest seed: position 50 of 100 with 8 seeds
            // reports seed 4.
            int colorPosition = Math.round(barPosition / (float) maxPosition * (colorSeeds.length - 1));
            listener.onColorChangeListener(barPosition, colorPosition, getColor());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (Math.max(thumbHeight, barHeight) + 2 * barMargin) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float cy = h / 2f;
        // The bar is inset by half the thumb at each end, so a thumb at 0 or maxPosition stays
        // fully inside the view.
        barRect.set(getPaddingLeft() + thumbHeight / 2, cy - barHeight / 2,
                w - getPaddingRight() - thumbHeight / 2, cy + barHeight / 2);
        updateShader();
        notifyListener();
    }

    private void updateShader() {
        // Before the first size change the bar has no width, so setColorSeeds then leaves the
        // shader to onSizeChanged.
        if (barRect.width() > 0) {
            // LinearGradient needs at least two colours, so a single seed is doubled to give a
            // flat bar.
            int[] colors = colorSeeds.length > 1 ? colorSeeds : new int[] {colorSeeds[0], colorSeeds[0]};
            barPaint.setShader(new LinearGradient(barRect.left, 0, barRect.right, 0, colors, null,
                    Shader.TileMode.CLAMP));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(barRect, barHeight / 2, barHeight / 2, barPaint);
        // Position 25 of 100 on a 400 px bar puts the thumb 100 px from the bar's left end.
        float x = barRect.left + barRect.width() * barPosition / maxPosition;
        thumbPaint.setColor(Color.WHITE);
        canvas.drawCircle(x, barRect.centerY(), thumbHeight / 2, thumbPaint);
        thumbPaint.setColor(getColor());
        // The coloured disc is smaller than the white one by the bar height, which leaves a white
        // ring around it.
        canvas.drawCircle(x, barRect.centerY(), thumbHeight / 2 - barHeight, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are refused while the view is disabled, and before layout, when a zero width
        // would make the fraction below divide by zero.
        if (!isEnabled() || barRect.width() <= 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // While the finger is down the parent may not intercept, so a scrolling container
                // can't take over the drag; lifting the finger releases that.
                getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
                float f = (event.getX() - barRect.left) / barRect.width();
                // The fraction is clamped before scaling, so dragging past either end pins the
                // position to 0 or maxPosition.
                setColorBarPosition(Math.round(Math.max(0f, Math.min(1f, f)) * maxPosition));
                return true;
            default:
                return true;
        }
    }
}
