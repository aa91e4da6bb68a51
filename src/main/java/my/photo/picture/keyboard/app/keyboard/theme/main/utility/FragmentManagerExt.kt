/*
 * Shortens fragment transactions to `fm.inTransaction { replace(id, fragment) }`. The block has to
 * return the transaction, which add and replace already do.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.utility

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/** Opens a transaction, lets [block] fill it and commits it. */
inline fun FragmentManager.inTransaction(block: FragmentTransaction.() -> FragmentTransaction) {
    // commit() is asynchronous, and called after the activity has saved its state it throws
    // IllegalStateException.
    beginTransaction().block().commit()
}
