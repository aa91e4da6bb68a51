// Stand-in for Google User Messaging Platform (user-messaging-platform, not served): no consent
// server here, so no form is ever required or shown.
package com.google.android.ump;

import androidx.annotation.Nullable;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(@Nullable FormError formError);
    }
}
