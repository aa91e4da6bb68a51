// Stand-in for QuadFlask's colorpicker (com.flask:colorpicker, not served): builds a dialog with a
// palette of colour swatches (density swatches across, shades of a hue wheel); touching one selects
// it and tells the colour listener, the positive button hands the selected colour on.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.GridLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {

    private final AlertDialog.Builder builder;
    private final Context context;
    private int selectedColor = Color.BLACK;
    private int density = 8;
    private OnColorSelectedListener colorListener;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    /** The colour selected at first: a colour value, or a colour resource id. */
    public ColorPickerDialogBuilder initialColor(int color) {
        // The library takes only a colour value. Here Context.getColor throws
        // Resources.NotFoundException for anything that is not a colour resource id, so the value
        // is then kept as the colour itself.
        try {
            selectedColor = context.getColor(color);
        } catch (RuntimeException notAResource) {
            selectedColor = color;
        }
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        this.density = Math.max(2, density);
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.colorListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, ColorPickerClickListener listener) {
        builder.setPositiveButton(text, (dialog, which) -> listener.onClick(dialog, selectedColor, new Integer[]{selectedColor}));
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /**
     * Ignored in this stub, so no hex edit field is ever added; the library shows one when this is
     * true.
     */
    public ColorPickerDialogBuilder showColorEdit(boolean show) {
        return this;
    }

    public ColorPickerDialogBuilder setColorEditTextColor(int color) {
        return this;
    }

    public AlertDialog build() {
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(density);
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < density; col++) {
                float[] hsv = {360f * col / density, 1f - row * 0.25f, 1f - row * 0.15f};
                int color = Color.HSVToColor(hsv);
                View swatch = new View(context);
                swatch.setBackgroundColor(color);
                swatch.setOnClickListener(v -> {
                    selectedColor = color;
                    if (colorListener != null) colorListener.onColorSelected(color);
                });
                grid.addView(swatch, new GridLayout.LayoutParams(new android.view.ViewGroup.LayoutParams(size, size)));
            }
        }
        builder.setView(grid);
        return builder.create();
    }
}
