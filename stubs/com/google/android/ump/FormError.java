// Stand-in for Google User Messaging Platform (user-messaging-platform, not served): no consent
// server here; the error a consent request or form reports.
package com.google.android.ump;

import androidx.annotation.NonNull;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, @NonNull String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @NonNull
    public String getMessage() {
        return message;
    }
}
