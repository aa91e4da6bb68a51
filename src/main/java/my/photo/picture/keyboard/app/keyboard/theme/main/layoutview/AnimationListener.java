/*
 * CleanJunkFileView calls onStop once its set duration has passed.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.layoutview;

/** Told when an animation of this package has run to its end. */
public interface AnimationListener {
    void onStop();
}
