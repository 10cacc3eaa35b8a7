/*
 * Reads and holds the single navigation argument for the service info screen, a required non-null
 * myGovServiceId string. fromBundle validates the bundle and stores the value in arguments, and
 * equals, hashCode and toString read it back through getMyGovServiceId.
 */
package app.egov;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class EgovServiceInfoScreenArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static EgovServiceInfoScreenArgs fromBundle(Bundle bundle) {
        EgovServiceInfoScreenArgs egovServiceInfoScreenArgs = new EgovServiceInfoScreenArgs();
        // Set before reading so that values in the bundle unparcel with this app's class loader.
        bundle.setClassLoader(EgovServiceInfoScreenArgs.class.getClassLoader());
        // A missing key and a stored null each throw IllegalArgumentException, so an instance
        // returned from here holds a non-null id.
        if (!bundle.containsKey("myGovServiceId")) {
            throw new IllegalArgumentException("Required argument \"myGovServiceId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("myGovServiceId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"myGovServiceId\" is marked as non-null but was passed a null value.");
        }
        egovServiceInfoScreenArgs.arguments.put("myGovServiceId", string);
        return egovServiceInfoScreenArgs;
    }

    public final String getMyGovServiceId() {
        // Returns null for an instance made with the implicit constructor, since nothing else
        // fills the map.
        return (String) this.arguments.get("myGovServiceId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && EgovServiceInfoScreenArgs.class == obj.getClass()) {
            EgovServiceInfoScreenArgs egovServiceInfoScreenArgs = (EgovServiceInfoScreenArgs) obj;
            // Two instances differ when only one of them has the key, even if both would read
            // null.
            if (this.arguments.containsKey("myGovServiceId") != egovServiceInfoScreenArgs.arguments.containsKey("myGovServiceId")) {
                return false;
            }
            if (getMyGovServiceId() == null ? egovServiceInfoScreenArgs.getMyGovServiceId() == null : getMyGovServiceId().equals(egovServiceInfoScreenArgs.getMyGovServiceId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * 1 plus the id's hash; a null id gives 31.
        return (getMyGovServiceId() != null ? getMyGovServiceId().hashCode() : 0) + 31;
    }

    @Override
    public final String toString() {
        return "EgovServiceInfoScreenArgs{myGovServiceId=" + getMyGovServiceId() + "}";
    }
}
