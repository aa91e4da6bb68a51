/*
 * Callback that hands a RecyclerView view holder to whoever starts dragging it.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.listeners;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
