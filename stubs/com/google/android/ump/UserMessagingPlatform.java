// Stand-in for Google User Messaging Platform (user-messaging-platform, not served): no consent
// server here. Consent is "not required" once asked for and no form is shown, unless the system
// property "ump.consent" ("allow" or "refuse") makes it required: then the form is answered with
// that choice and consent counts as obtained.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * The status is held only in memory, so a new process starts at UNKNOWN, while UMP keeps
     * consent across launches.
     */
    private static int consentStatus = ConsentInformation.ConsentStatus.UNKNOWN;
    /** The answer the consent form gets while consent is required; null: not required. */
    private static Boolean formAllowsAds = System.getProperty("ump.consent") == null ? null
            : "allow".equalsIgnoreCase(System.getProperty("ump.consent"));

    private static final ConsentInformation INFORMATION = new ConsentInformation() {
        @Override
        public int getConsentStatus() {
            return consentStatus;
        }

        @Override
        public boolean canRequestAds() {
            // UMP answers true for any OBTAINED status. Here a form answered with refuse keeps ads
            // off.
            return consentStatus == ConsentStatus.NOT_REQUIRED
                    || (consentStatus == ConsentStatus.OBTAINED && Boolean.TRUE.equals(formAllowsAds));
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            MAIN.post(() -> {
                if (consentStatus != ConsentStatus.OBTAINED) {
                    consentStatus = formAllowsAds == null ? ConsentStatus.NOT_REQUIRED : ConsentStatus.REQUIRED;
                }
                onSuccess.onConsentInfoUpdateSuccess();
            });
        }
    };

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        MAIN.post(() -> {
            if (consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                consentStatus = ConsentInformation.ConsentStatus.OBTAINED;
            }
            listener.onConsentFormDismissed(null);
        });
    }
}
