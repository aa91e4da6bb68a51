/*
 * Compares ChildItem values with the operands swapped, which sorts by cache size in descending
 * order; equal sizes compare as 0.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.helper

import my.photo.picture.keyboard.app.keyboard.theme.main.models.ChildItem

/** Orders the junk cleaner's scan results by cache size, largest first. */
object TaskScan : Comparator<ChildItem> {
    override fun compare(a: ChildItem, b: ChildItem): Int = b.cacheSize.compareTo(a.cacheSize)
}
