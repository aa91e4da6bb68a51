/*
 * A string-valued annotation kept at runtime so reflection can read it.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.utility.preference

@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class Preference(val value: String)
