/*
 * Holds the three boolean navigation arguments of the new-PIN-code screen, stored by name in a
 * map. fromBundle reads them from a Bundle. The getters unbox the map entries, so they depend on
 * fromBundle having stored all three. On an instance made with the no-argument constructor, the
 * map is empty and each getter throws NullPointerException. equals, hashCode and toString all go
 * through these getters.
 */
package app.ui.pincode;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class CreateNewPinCodeScreenArgs implements NavArgs {
    /**
     * Raw map from argument name to Boolean. Only fromBundle fills it.
     */
    public final HashMap arguments;

    public CreateNewPinCodeScreenArgs() {
        this.arguments = new HashMap();
    }

    @NonNull
    public static CreateNewPinCodeScreenArgs fromBundle(@NonNull Bundle bundle) {
        CreateNewPinCodeScreenArgs createNewPinCodeScreenArgs = new CreateNewPinCodeScreenArgs();
        // Sets the class loader first, so values in the bundle unparcel with this class's loader.
        bundle.setClassLoader(CreateNewPinCodeScreenArgs.class.getClassLoader());
        // Keys are checked in the order add, edit, remove, and the first missing one throws
        // IllegalArgumentException. For example, a bundle holding only addPinCodeSettings fails on
        // editPinCodeSettings, and the half-filled object is dropped.
        if (bundle.containsKey("addPinCodeSettings")) {
            boolean addPinCodeSettings = bundle.getBoolean("addPinCodeSettings");
            HashMap hashMap = createNewPinCodeScreenArgs.arguments;
            hashMap.put("addPinCodeSettings", Boolean.valueOf(addPinCodeSettings));
            if (bundle.containsKey("editPinCodeSettings")) {
                hashMap.put("editPinCodeSettings", Boolean.valueOf(bundle.getBoolean("editPinCodeSettings")));
                if (bundle.containsKey("removePinCodeSettings")) {
                    hashMap.put("removePinCodeSettings", Boolean.valueOf(bundle.getBoolean("removePinCodeSettings")));
                    return createNewPinCodeScreenArgs;
                }
                throw new IllegalArgumentException("Required argument \"removePinCodeSettings\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"editPinCodeSettings\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"addPinCodeSettings\" is missing and does not have an android:defaultValue");
    }

    public boolean getAddPinCodeSettings() {
        return ((Boolean) this.arguments.get(
                "addPinCodeSettings")).booleanValue();
    }

    public boolean getEditPinCodeSettings() {
        return ((Boolean) this.arguments.get(
                "editPinCodeSettings")).booleanValue();
    }

    public boolean getRemovePinCodeSettings() {
        return ((Boolean) this.arguments.get(
                "removePinCodeSettings")).booleanValue();
    }

    public boolean equals(Object obj) {
        boolean equal;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CreateNewPinCodeScreenArgs createNewPinCodeScreenArgs = (CreateNewPinCodeScreenArgs) obj;
        HashMap hashMap = this.arguments;
        // For each key, presence must match on both sides, and then the unboxed values must match.
        // If a key is missing on both sides, presence matches, so the getter is still called and
        // throws instead of returning false.
        if (hashMap.containsKey("addPinCodeSettings") != createNewPinCodeScreenArgs.arguments.containsKey("addPinCodeSettings") || getAddPinCodeSettings() != createNewPinCodeScreenArgs.getAddPinCodeSettings() || hashMap.containsKey("editPinCodeSettings") != createNewPinCodeScreenArgs.arguments.containsKey("editPinCodeSettings") || getEditPinCodeSettings() != createNewPinCodeScreenArgs.getEditPinCodeSettings() || hashMap.containsKey("removePinCodeSettings") != createNewPinCodeScreenArgs.arguments.containsKey("removePinCodeSettings") || getRemovePinCodeSettings() != createNewPinCodeScreenArgs.getRemovePinCodeSettings()) {
            equal = false;
        } else {
            equal = true;
        }
        return equal;
    }

    public int hashCode() {
        int removeHash = 0;
        // Hash is ((31 + add) * 31 + edit) * 31 + remove, with each flag as 0 or 1. For example,
        // add=true, edit=false, remove=true gives (32*31 + 0)*31 + 1 = 30753.
        int hash = ((((getAddPinCodeSettings() ? 1 : 0) + 31) * 31) + (getEditPinCodeSettings() ? 1 : 0)) * 31;
        if (getRemovePinCodeSettings()) {
            removeHash = 1;
        }
        return hash + removeHash;
    }

    public String toString() {
        // Reads all three values through the getters, so it throws on an instance whose map lacks
        // any of them.
        return "CreateNewPinCodeScreenArgs{addPinCodeSettings=" + getAddPinCodeSettings() + ", editPinCodeSettings=" + getEditPinCodeSettings() + ", removePinCodeSettings=" + getRemovePinCodeSettings() + "}";
    }
}
