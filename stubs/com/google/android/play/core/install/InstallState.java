// Stand-in for Google Play Core's in-app update API (com.google.android.play:core): the Play Store
// can't be reached here, so no update is ever available. Only the members the project calls.
package com.google.android.play.core.install;

public final class InstallState {

    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
