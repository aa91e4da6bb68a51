/*
 * Callback the adapter calls with a tapped row's position and model.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.services.menus;

public interface OnMenuClick {
    void onMenuClickListener(int position, KeyboardMenusModel model);
}
