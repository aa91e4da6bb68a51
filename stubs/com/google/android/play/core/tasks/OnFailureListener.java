// Stand-in for Google Play Core's in-app update API (com.google.android.play:core): the Play Store
// can't be reached here. No update is available unless a test (AppUpdateManagerFactory.setUpdateForTest)
// or the system property "appupdate.types" says which update types one allows; a flexible update
// then reports downloading and downloaded, and completeUpdate installs it. Only the members the
// project calls.
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
