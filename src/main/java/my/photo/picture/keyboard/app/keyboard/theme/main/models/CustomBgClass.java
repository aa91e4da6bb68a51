/*
 * Immutable pair of a DIY row's control tag and its position; equals is not overridden, so
 * instances compare by identity.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models;

/**
 * A DIY settings row: which control it shows (from) and the row it stands for.
 */
public class CustomBgClass {
    private final String from;
    private final int position;

    public CustomBgClass(String from, int position) {
        this.from = from;
        this.position = position;
    }

    public String getFrom() { return from; }

    public int getPosition() { return position; }
}
