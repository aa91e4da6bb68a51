/*
 * Immutable pair of a tab title and its screen tag; equals is not overridden, so instances compare
 * by identity.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models;

/**
 * A DIY tab title and the screen it belongs to.
 */
public class CustomBgTitle {
    private final String title;
    private final String from;

    public CustomBgTitle(String title, String from) {
        this.title = title;
        this.from = from;
    }

    public String getTitle() { return title; }

    public String getFrom() { return from; }
}
