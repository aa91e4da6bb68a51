/*
 * Lists the row kinds the menu adapter switches on when binding.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.services.menus;

public enum MenuType {
    NORMAL, ON_OFF, ADS
}
