// Stand-in for QuadFlask's colorpicker (com.flask:colorpicker, not served): only the wheel types
// the app names; the stand-in dialog draws a palette whatever the type.
package com.flask.colorpicker;

/**
 * A plain holder of the enum in this stub, unlike the library, where ColorPickerView is the
 * picker's View.
 */
public class ColorPickerView {
    public enum WHEEL_TYPE { FLOWER, CIRCLE }
}
