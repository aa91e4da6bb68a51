// Stand-in for QuadFlask's colorpicker (com.flask:colorpicker, not served): the listener told of
// each colour the user touches in the picker.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
