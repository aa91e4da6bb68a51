// Stand-in for Google Sign-In (play-services-auth's GoogleSignIn), a Google service that can't be
// had here. The account to sign in with comes from a test's own call (setAccount) or else from
// the settings signin.account.name / .email / .id (Java system properties); with none, sign-in
// fails as cancelled. Signing out clears it.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final String EXTRA_NAME = "signin.name";
    static final String EXTRA_EMAIL = "signin.email";
    static final String EXTRA_ID = "signin.id";

    private static GoogleSignInAccount provided;
    private static boolean cleared;
    private static GoogleSignInAccount signedIn;

    private GoogleSignIn() {
    }

    /** The account the next sign-in returns; null makes it fail as cancelled. */
    public static synchronized void setAccount(String name, String email, String id) {
        provided = id == null ? null : new GoogleSignInAccount(name, email, id);
        cleared = id == null;
    }

    static synchronized GoogleSignInAccount providedAccount() {
        if (provided == null && !cleared) {
            String id = System.getProperty("signin.account.id");
            if (id != null && !id.isEmpty()) {
                provided = new GoogleSignInAccount(System.getProperty("signin.account.name"),
                        System.getProperty("signin.account.email"), id);
            }
        }
        return provided;
    }

    static synchronized void clear() {
        provided = null;
        signedIn = null;
        cleared = true;
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /**
     * This returns only the account that getSignedInAccountFromIntent kept in this process, and
     * null before that. The real library restores the last sign-in from the device's storage.
     */
    public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
        return signedIn;
    }

    /** Reads the sign-in result data; an intent without an account is a cancelled sign-in. */
    public static synchronized Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String id = data == null ? null : data.getStringExtra(EXTRA_ID);
        if (id == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        signedIn = new GoogleSignInAccount(data.getStringExtra(EXTRA_NAME), data.getStringExtra(EXTRA_EMAIL), id);
        return Tasks.forResult(signedIn);
    }
}
