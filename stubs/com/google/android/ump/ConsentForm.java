// Stand-in for Google User Messaging Platform (user-messaging-platform, not served): no consent
// server here, so no form is ever shown (UserMessagingPlatform answers a required one itself).
package com.google.android.ump;

import androidx.annotation.Nullable;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(@Nullable FormError formError);
    }
}
