// Stand-in for Google Play Core's in-app update API (com.google.android.play:core): the Play Store
// can't be reached here, so no update is ever available. Only the members the project calls.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
