/*
 * Navigation action toward PIN creation that carries three boolean settings flags. The constructor
 * stores all three in a map, getArguments copies them into a Bundle under the same keys, and
 * equals, hashCode and toString are built from the same three values.
 */
package app.profile.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import uz.agrobank.mobile.R;

public final class PinAction implements NavDirections {
    /**
     * Raw map of key to Boolean. The constructor puts all three keys, so the getters below never
     * unbox a missing value.
     */
    public final HashMap arguments;

    public PinAction(boolean addPinCodeSettings, boolean editPinCodeSettings, boolean removePinCodeSettings) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("addPinCodeSettings", addPinCodeSettings);
        hashMap.put("editPinCodeSettings", editPinCodeSettings);
        hashMap.put("removePinCodeSettings", removePinCodeSettings);
    }

    @Override
    public final int getActionId() {
        return R.id.action_profilsecyrity_to_pincreate;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each key is copied only if present. Since all three are always set, the Bundle always
        // holds three booleans.
        if (this.arguments.containsKey("addPinCodeSettings")) {
            bundle.putBoolean("addPinCodeSettings", (Boolean) this.arguments.get("addPinCodeSettings"));
        }
        if (this.arguments.containsKey("editPinCodeSettings")) {
            bundle.putBoolean("editPinCodeSettings", (Boolean) this.arguments.get("editPinCodeSettings"));
        }
        if (this.arguments.containsKey("removePinCodeSettings")) {
            bundle.putBoolean("removePinCodeSettings", (Boolean) this.arguments.get("removePinCodeSettings"));
        }
        return bundle;
    }

    /**
     * Unboxes straight from the map, which would throw NullPointerException if the key were ever
     * absent.
     */
    public final boolean getAddPinCodeSettings() {
        return (Boolean) this.arguments.get("addPinCodeSettings");
    }

    public final boolean getEditPinCodeSettings() {
        return (Boolean) this.arguments.get("editPinCodeSettings");
    }

    public final boolean getRemovePinCodeSettings() {
        return (Boolean) this.arguments.get("removePinCodeSettings");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PinAction.class != obj.getClass()) {
            return false;
        }
        PinAction profilsecyrityToPincreate = (PinAction) obj;
        // Two actions are equal when each key's presence and value match. The action id is not
        // compared because it is the same constant for every instance.
        if (this.arguments.containsKey("addPinCodeSettings") != profilsecyrityToPincreate.arguments.containsKey("addPinCodeSettings") || getAddPinCodeSettings() != profilsecyrityToPincreate.getAddPinCodeSettings() || this.arguments.containsKey("editPinCodeSettings") != profilsecyrityToPincreate.arguments.containsKey("editPinCodeSettings") || getEditPinCodeSettings() != profilsecyrityToPincreate.getEditPinCodeSettings() || this.arguments.containsKey("removePinCodeSettings") != profilsecyrityToPincreate.arguments.containsKey("removePinCodeSettings") || getRemovePinCodeSettings() != profilsecyrityToPincreate.getRemovePinCodeSettings()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The action id is folded in last. With all flags false this is 31·31·31 = 29791 plus the
        // id, and a true add flag raises it by 29791.
        return ((((((getAddPinCodeSettings() ? 1 : 0) + 31) * 31) + (getEditPinCodeSettings() ? 1 : 0)) * 31) + (getRemovePinCodeSettings() ? 1 : 0)) * 31 + getActionId();
    }

    @Override
    public final String toString() {
        // Lists the action id and the three flag values in one line.
        return "ActionProfilsecyrityToPincreate(actionId=" + getActionId() + "){addPinCodeSettings=" + getAddPinCodeSettings() + ", editPinCodeSettings=" + getEditPinCodeSettings() + ", removePinCodeSettings=" + getRemovePinCodeSettings() + "}";
    }
}
