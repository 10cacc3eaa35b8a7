package com.github.florent37.runtimepermission;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * Stand-in for florent37 RuntimePermission's PermissionResult (the library is not served by any
 * registry): the outcome of asking for permissions, with the ones granted, denied and denied for
 * good.
 */
public class PermissionResult {
    private final FragmentActivity activity;
    private final List<String> accepted;
    private final List<String> denied;
    private final List<String> foreverDenied;
    private final Runnable askAgain;

    public PermissionResult(FragmentActivity activity, List<String> accepted, List<String> denied, List<String> foreverDenied, Runnable askAgain) {
        this.activity = activity;
        this.askAgain = askAgain;
        this.accepted = accepted;
        this.denied = denied;
        this.foreverDenied = foreverDenied;
    }

    public boolean isAccepted() {
        return denied.isEmpty() && foreverDenied.isEmpty();
    }

    public boolean hasDenied() {
        return !denied.isEmpty();
    }

    public boolean hasForeverDenied() {
        return !foreverDenied.isEmpty();
    }

    public List<String> getAccepted() {
        return accepted;
    }

    public List<String> getDenied() {
        return denied;
    }

    public List<String> getForeverDenied() {
        return foreverDenied;
    }

    /** Asks for the same permissions again; the callbacks given first get the new answer. */
    public void askAgain() {
        askAgain.run();
    }

    /** Opens the app's page in the system settings, where a permission denied for good is granted. */
    public void goToSettings() {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
