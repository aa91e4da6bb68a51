/*
 * Sets itself up with a horizontal LinearLayoutManager and a LinearSnapHelper, so a fling or drag
 * settles with the nearest item centred.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** A horizontal list whose items snap to the centre, so one of them is always the picked one. */
public class SliderPicker extends RecyclerView {

    public SliderPicker(Context context) {
        this(context, null);
    }

    public SliderPicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // A RecyclerView takes only one fling listener, so attaching a second snap helper to this
        // view throws IllegalStateException.
        new LinearSnapHelper().attachToRecyclerView(this);
    }
}
