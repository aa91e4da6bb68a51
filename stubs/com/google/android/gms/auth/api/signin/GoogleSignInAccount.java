// Stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth): the signed-in account
// that the sign-in stand-in (GoogleSignIn) hands back, with the members the app reads.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    private final String displayName;
    private final String email;
    private final String id;

    GoogleSignInAccount(String displayName, String email, String id) {
        this.displayName = displayName;
        this.email = email;
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    /** The stand-in has no profile pictures. */
    public Uri getPhotoUrl() {
        return null;
    }
}
