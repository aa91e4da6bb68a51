// Stand-in for Google Sign-In's GoogleSignInClient (play-services-auth): the sign-in intent and
// sign-out of the sign-in stand-in (see GoogleSignIn).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /**
     * There is no account picker: the intent already carries the answer, the account that
     * GoogleSignIn provides now, or none (cancelled). The caller starts it for a result and hands
     * it, as the result data, to GoogleSignIn.getSignedInAccountFromIntent.
     */
    public Intent getSignInIntent() {
        Intent intent = new Intent(GoogleSignIn.ACTION_SIGN_IN).setPackage(context.getPackageName());
        GoogleSignInAccount account = GoogleSignIn.providedAccount();
        if (account != null) {
            intent.putExtra(GoogleSignIn.EXTRA_NAME, account.getDisplayName());
            intent.putExtra(GoogleSignIn.EXTRA_EMAIL, options.requestEmail ? account.getEmail() : null);
            intent.putExtra(GoogleSignIn.EXTRA_ID, account.getId());
        }
        return intent;
    }

    /** Forgets the signed-in account and the provided one; completes at once. */
    public Task<Void> signOut() {
        GoogleSignIn.clear();
        return Tasks.forResult(null);
    }
}
