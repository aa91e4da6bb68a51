/*
 * Draws the platform keyboard's keys itself and watches touches for a tap effect and for swipes.
 * setTheme fills the paints that onDraw uses for every key. onTouchEvent records the tap point for
 * the effect bitmap. Only while the trail colour is non-zero, it also builds the trail path, the
 * swiped letter string and its turn-back marks through swipedOver and turnedBack. On release, a
 * swipe over two or more letters goes to the onGesture predicate; when that accepts it, the event
 * reaches the platform view as a cancel, so no key is typed.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.services;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.Locale;
import java.util.function.Predicate;

import my.photo.picture.keyboard.app.keyboard.theme.R;

/**
 * The input method's key area: the platform keyboard view, drawing its keys in the applied theme
 * (setTheme, called by SimpleIME): rounded keys whose darkness follows the theme's key transparency, letter
 * labels in the text colour and the other keys' labels in the hint colour, with the theme's size,
 * font and text shadow, a key's fast symbol small in its corner in the hint colour; the touch
 * effect's picture shows for a moment where a key is pressed, and the swipe trail follows the finger;
 * with the trail on, a swipe over letter keys is handed to the gesture listener.
 */
@SuppressWarnings("deprecation")
public class MyKeyboardView extends KeyboardView {

    /**
     * How long the tap effect shows. onTouchEvent schedules a redraw after this time so that
     * onDraw can drop the picture.
     */
    private static final long EFFECT_MILLIS = 300;

    private final Paint keyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trailPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path trail = new Path();
    /** The letters of the keys the finger passed over, each once in a row; a key where it turned back is a capital. */
    private final StringBuilder swiped = new StringBuilder();
    /** Per axis (x, y): the farthest point the finger reached going one way, that way (-1, 1, 0 for none yet) and the key there. */
    private final float[] farthest = new float[2];
    private final int[] heading = new int[2];
    private final int[] farthestKey = new int[2];
    private Predicate<String> onGesture;
    private int textColor = Color.WHITE;
    private int hintColor = Color.LTGRAY;
    private Bitmap effect;
    private float effectX, effectY;
    private long effectUntil;

    public MyKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        textPaint.setTextAlign(Paint.Align.CENTER);
        hintPaint.setTextAlign(Paint.Align.RIGHT);
        trailPaint.setStyle(Paint.Style.STROKE);
        trailPaint.setStrokeCap(Paint.Cap.ROUND);
        trailPaint.setStrokeJoin(Paint.Join.ROUND);
        trailPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 5);
        textPaint.setTextSize(getResources().getDimension(R.dimen.key_text_size));
        // Defaults go through the same path a theme uses, so the paints are ready before SimpleIME
        // calls setTheme.
        setTheme(textColor, hintColor, 255, 0, textPaint.getTextSize(), Typeface.DEFAULT);
    }

    /**
     * The theme's keys: label colours, key transparency (0 clear .. 255 darkest), text shadow colour
     * (0 = no shadow), label size in px and typeface.
     */
    public void setTheme(int textColor, int hintColor, int keyTrans, int shadowColor, float textSize, Typeface typeface) {
        this.textColor = textColor;
        this.hintColor = hintColor;
        // Keys are black, with alpha clamped to 0..255 and then scaled down to 0..96: 255 gives
        // 96, 128 gives 48 and -5 gives 0.
        keyPaint.setColor(Color.argb(Math.max(0, Math.min(255, keyTrans)) * 96 / 255, 0, 0, 0));
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(typeface);
        hintPaint.setColor(hintColor);
        // Fast-symbol hints draw at half the label size, in the same typeface.
        hintPaint.setTextSize(textSize / 2);
        hintPaint.setTypeface(typeface);
        // The shadow has radius 3 px and sits 1 px down and to the right. A colour of 0 removes
        // it.
        if (shadowColor != 0) textPaint.setShadowLayer(3, 1, 1, shadowColor);
        else textPaint.clearShadowLayer();
        // Every key is repainted so the new paints show at once.
        invalidateAllKeys();
    }

    /** The swipe trail's colour (swipeEnable), 0 for none. */
    public void setSwipeTrail(int color) {
        // A colour of 0 also switches off trail drawing and gesture tracking, because onTouchEvent
        // tests the trail colour before doing either.
        trailPaint.setColor(color);
    }

    /** Takes the letters of a swipe over two or more letter keys; true when it typed them, else the last key acts. */
    public void setOnGesture(Predicate<String> onGesture) {
        this.onGesture = onGesture;
    }

    /** The touch effect's picture, or null for none. */
    public void setEffect(Bitmap picture) {
        effect = picture;
    }

    @Override
    public boolean onTouchEvent(MotionEvent me) {
        if (effect != null && me.getActionMasked() == MotionEvent.ACTION_DOWN) {
            effectX = me.getX();
            effectY = me.getY();
            // Uptime is used both for this deadline and for onDraw's check. The delayed invalidate
            // forces a frame after the deadline, so the picture disappears without another touch.
            effectUntil = SystemClock.uptimeMillis() + EFFECT_MILLIS;
            invalidate();
            postInvalidateDelayed(EFFECT_MILLIS);
        }
        if (trailPaint.getColor() != 0) {
            if (me.getActionMasked() == MotionEvent.ACTION_DOWN) trail.moveTo(me.getX(), me.getY());
            else if (me.getActionMasked() == MotionEvent.ACTION_MOVE) trail.lineTo(me.getX(), me.getY());
            else trail.reset();
            invalidate();
            // A new touch starts a fresh letter string, makes the touch point the farthest point
            // on both axes and clears the heading.
            if (me.getActionMasked() == MotionEvent.ACTION_DOWN) {
                swiped.setLength(0);
                farthest[0] = me.getX();
                farthest[1] = me.getY();
                heading[0] = heading[1] = 0;
            }
            // Key bounds are compared after removing the padding. turnedBack takes the raw
            // coordinates because it only uses differences between points.
            swipedOver(me.getX() - getPaddingLeft(), me.getY() - getPaddingTop());
            turnedBack(me.getX(), me.getY());
            if (me.getActionMasked() == MotionEvent.ACTION_UP && swiped.length() > 1 && onGesture.test(swiped.toString())) {
                // Turning the release into a cancel keeps the platform view from typing the key
                // under the finger, since the gesture has already typed its word.
                me.setAction(MotionEvent.ACTION_CANCEL);
                return super.onTouchEvent(me);
            }
        }
        return super.onTouchEvent(me);
    }

    private void swipedOver(float x, float y) {
        for (Keyboard.Key key : getKeyboard().getKeys()) {
            char letter = (char) key.codes[0];
            // Each letter key under the point is appended unless it equals the last letter. That
            // last letter is lowered first because turnedBack may have capitalised it.
            if (key.isInside((int) x, (int) y) && Character.isLetter(letter)
                    && (swiped.length() == 0 || Character.toLowerCase(swiped.charAt(swiped.length() - 1)) != letter)) swiped.append(letter);
        }
    }

    /** Marks the key where the finger turned back, on either axis, by more than half a key. */
    private void turnedBack(float x, float y) {
        // The first key's size stands for every key when judging what counts as more than half a
        // key.
        Keyboard.Key key = getKeyboard().getKeys().get(0);
        float[] at = {x, y}, slop = {key.width / 2f, key.height / 2f};
        for (int axis = 0; axis < 2; axis++) {
            float moved = at[axis] - farthest[axis];
            boolean back = moved * heading[axis] < 0;
            // Movement within half a key is ignored before a heading exists or while moving back,
            // so jitter neither sets a direction nor marks a turn. Forward movement always moves
            // the farthest point on.
            if ((heading[axis] == 0 || back) && Math.abs(moved) <= slop[axis]) continue;
            // Example with keys 100 px wide: heading right with farthest x at 300 over u, moving
            // to 240 (60 back) capitalises u to U and heads left. Moving only to 270 changes
            // nothing, and farthest stays at 300.
            if (back && swiped.length() > 0) swiped.setCharAt(farthestKey[axis], Character.toUpperCase(swiped.charAt(farthestKey[axis])));
            if (heading[axis] == 0 || back) heading[axis] = moved > 0 ? 1 : -1;
            farthest[axis] = at[axis];
            // Records the latest letter's index at the moment this point became the farthest, or 0
            // when no letter exists yet.
            farthestKey[axis] = Math.max(0, swiped.length() - 1);
        }
    }

    /** A long press on a key with one fast symbol (its popup character) types that symbol. */
    @Override
    protected boolean onLongPress(Keyboard.Key key) {
        if (key.popupCharacters != null && key.popupCharacters.length() == 1) {
            // Sends the single symbol through the listener as if its key were tapped, with no key
            // codes. Returning true tells the platform the press is handled.
            getOnKeyboardActionListener().onKey(key.popupCharacters.charAt(0), null);
            return true;
        }
        return super.onLongPress(key);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Keyboard keyboard = getKeyboard();
        if (keyboard == null) return;
        // A 3 dp gap insets every key, and the corner radius is twice that gap.
        float gap = getResources().getDisplayMetrics().density * 3;
        for (Keyboard.Key key : keyboard.getKeys()) {
            rect.set(key.x + gap, key.y + gap, key.x + key.width - gap, key.y + key.height - gap);
            canvas.drawRoundRect(rect, gap * 2, gap * 2, keyPaint);
            if (key.pressed) {
                // The pressed overlay is a translucent white fill drawn with the same paint. The
                // paint's colour is restored afterwards so the next key draws normally.
                int color = keyPaint.getColor();
                keyPaint.setColor(Color.argb(64, 255, 255, 255));
                canvas.drawRoundRect(rect, gap * 2, gap * 2, keyPaint);
                keyPaint.setColor(color);
            }
            if (key.popupCharacters != null) {
                // The hint is right-aligned at the key's inset right edge. Subtracting the
                // negative ascent puts the baseline one text height below the top.
                canvas.drawText(key.popupCharacters.toString(), rect.right - gap, rect.top - hintPaint.ascent(), hintPaint);
            }
            if (key.label == null) continue;
            String label = key.label.toString();
            boolean letter = label.length() == 1 && Character.isLetter(label.charAt(0));
            if (letter && keyboard.isShifted()) label = label.toUpperCase(Locale.getDefault());
            // Letters and printable codes use the text colour. Space, enter and negative action
            // codes use the hint colour.
            textPaint.setColor(letter || key.codes[0] > ' ' ? textColor : hintColor);
            // Offsetting by half of descent plus ascent centres the glyphs vertically on the key.
            canvas.drawText(label, rect.centerX(), rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
        // The trail and the effect are drawn after all keys so they lie on top of them.
        if (!trail.isEmpty()) canvas.drawPath(trail, trailPaint);
        if (effect != null && SystemClock.uptimeMillis() < effectUntil) {
            canvas.drawBitmap(effect, effectX - effect.getWidth() / 2f, effectY - effect.getHeight() / 2f, null);
        }
    }
}
