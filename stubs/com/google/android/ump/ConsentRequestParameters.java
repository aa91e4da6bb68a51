// Stand-in for Google User Messaging Platform (user-messaging-platform, not served): no consent
// server here; the parameters of a consent request.
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
