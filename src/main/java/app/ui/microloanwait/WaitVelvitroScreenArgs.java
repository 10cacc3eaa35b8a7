/*
 * Navigation arguments holding a single branchId entry, read from a Bundle. The key is required,
 * but its value may be null. Equality and hashing look only at that entry.
 */
package app.ui.microloanwait;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for the wait-velvitro screen. branchId is required but may hold null.
 */
public final class WaitVelvitroScreenArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static WaitVelvitroScreenArgs fromBundle(Bundle bundle) {
        WaitVelvitroScreenArgs __result = new WaitVelvitroScreenArgs();
        // Sets this class's loader on the bundle before reading, so any parceled values in it can
        // be resolved.
        bundle.setClassLoader(WaitVelvitroScreenArgs.class.getClassLoader());
        if (bundle.containsKey("branchId")) {
            String branchId;
            // A present key with a null value is accepted and stored as null.
            branchId = bundle.getString("branchId");
            __result.arguments.put("branchId", branchId);
        } else {
            throw new IllegalArgumentException("Required argument \"branchId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getBranchId() {
        return (String) arguments.get("branchId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WaitVelvitroScreenArgs that = (WaitVelvitroScreenArgs) object;
        // An instance holding the key with null differs from one without the key, even though both
        // return null from getBranchId.
        if (arguments.containsKey("branchId") != that.arguments.containsKey("branchId")) {
            return false;
        }
        return getBranchId() != null ? getBranchId().equals(that.getBranchId()) : that.getBranchId() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1 and adds branchId's hash, or 0 for null, so instances that are equal have
        // equal hashes.
        result = 31 * result + (getBranchId() != null ? getBranchId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WaitVelvitroScreenArgs{"
            + "branchId=" + getBranchId()
            + "}";
    }
}
