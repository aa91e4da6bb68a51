/*
 * Orders contacts alphabetically by name for sorting.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.utility

import my.photo.picture.keyboard.app.keyboard.theme.main.models.ContactModel

/** Sorts contacts by name, ignoring case. */
class CustomComparator : Comparator<ContactModel> {
    /**
     * Example: "alice" sorts before "Bob", and "ANN" compared with "ann" gives 0.
     */
    override fun compare(a: ContactModel, b: ContactModel): Int = a.name.compareTo(b.name, ignoreCase = true)
}
