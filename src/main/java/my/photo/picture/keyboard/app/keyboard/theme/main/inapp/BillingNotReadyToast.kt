/*
 * Shows a short toast on the receiver activity saying the billing client is not ready.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp

import android.app.Activity
import android.widget.Toast

fun Activity.billingNotReadyToast() {
    Toast.makeText(this, "The Billing Client Is Not Ready", Toast.LENGTH_SHORT).show()
}
