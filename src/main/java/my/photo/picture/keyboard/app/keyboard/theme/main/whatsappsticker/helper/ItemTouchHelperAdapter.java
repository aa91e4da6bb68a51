/*
 * Declares the callbacks a list adapter gets when an item is dragged to a new position or
 * dismissed.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.helper;

public interface ItemTouchHelperAdapter {
    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int i);
}
