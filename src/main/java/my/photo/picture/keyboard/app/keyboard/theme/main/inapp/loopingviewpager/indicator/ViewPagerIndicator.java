/*
 * Sizes itself from the dot count, draws every dot grey and then one white dot at the fractional
 * index held in offset. setNum also resets offset to the first dot and asks for a new layout,
 * since the width depends on the count.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp.loopingviewpager.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots for a looping pager: setNum sets how many, move(percent, position, isLeft) puts
 * the highlighted dot on a page and slides it the given share towards the next (or previous) one.
 */
public class ViewPagerIndicator extends View {
    private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selected = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private int num;
    private float offset;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        radius = 4 * d;
        gap = 8 * d;
        dot.setColor(Color.LTGRAY);
        selected.setColor(Color.WHITE);
    }

    public void setNum(int num) {
        this.num = Math.max(0, num);
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void move(float percent, int position, boolean isLeft) {
        // E.g. position 2 with percent 0.25 gives offset 2.25, or 1.75 when isLeft.
        offset = position + (isLeft ? -percent : percent);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is num diameters plus num - 1 gaps plus padding; at density 2 three dots need 3 ×
        // 16 + 2 × 16 = 80 px.
        int w = (int) (num * 2 * radius + Math.max(0, num - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int h = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float step = 2 * radius + gap;
        float x0 = getPaddingLeft() + radius;
        for (int i = 0; i < num; i++) {
            canvas.drawCircle(x0 + i * step, cy, radius, dot);
        }
        if (num > 0) {
            // Offset is clamped to 0..num - 1, so a value past either end leaves the white dot on
            // the first or last dot.
            canvas.drawCircle(x0 + Math.max(0, Math.min(num - 1, offset)) * step, cy, radius, selected);
        }
    }
}
