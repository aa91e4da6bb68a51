// Stand-in for Firebase's FirebaseApp (firebase-common): the default app holding the application
// context. The real library starts it from a content provider that its manifest adds; this one
// starts itself with the process's application the first time it is asked for.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

import androidx.annotation.NonNull;

public class FirebaseApp {
    private static FirebaseApp defaultApp;
    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp initializeApp(@NonNull Context context) {
        if (defaultApp == null) {
            // No FirebaseOptions are read, so this never returns null for missing configuration,
            // as the library does.
            Context app = context.getApplicationContext();
            defaultApp = new FirebaseApp(app != null ? app : context);
        }
        return defaultApp;
    }

    @NonNull
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            Context application = ActivityThread.currentApplication();
            if (application == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            initializeApp(application);
        }
        return defaultApp;
    }

    @NonNull
    public Context getApplicationContext() {
        return applicationContext;
    }
}
