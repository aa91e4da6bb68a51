// Stand-in for QuadFlask's colorpicker (com.flask:colorpicker, not served): the positive button's
// listener, given the chosen colour.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
