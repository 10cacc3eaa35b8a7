package app.consent;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.support.AppContextHolder;

/**
 * The consent configuration of this app: its MAIN group's primary entries are the permissions
 * the app's manifest asks for (name to permission).
 */
public final class ConsentStore {

    public ConsentConfig getConfig() {
        ConsentConfig config = new ConsentConfig();
        ConsentConfig.Group group = new ConsentConfig.Group();
        Context context = AppContextHolder.getContext();
        if (context != null) {
            try {
                PackageInfo info = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
                if (info.requestedPermissions != null) {
                    for (String permission : info.requestedPermissions) {
                        group.put(ConsentConfig.Mode.PRIMARY, permission, permission);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // No package: the group stays empty.
            }
        }
        config.putGroup(ConsentConfig.Category.MAIN, group);
        return config;
    }
}
