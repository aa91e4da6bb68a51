/*
 * A FileProvider subclass with no code of its own, used only through FileProvider.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.utility;

import androidx.core.content.FileProvider;

public class MAGFileProvider extends FileProvider {
}
