/*
 * Navigation arguments for OneIdScreen, holding the required strings myGovTitle and myGovId in a
 * map. fromBundle is the normal way to build one. It fails with IllegalArgumentException when
 * either key is missing or its value is null. equals, hashCode and toString work through the
 * getters, so two instances compare by both values.
 */
package app.oneid;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class OneIdScreenArgs implements NavArgs {
    public final HashMap values;

    public static OneIdScreenArgs fromBundle(Bundle bundle) {
        OneIdScreenArgs oneIdScreenArgs = new OneIdScreenArgs();
        // Sets the class loader on the bundle before any values are read from it.
        bundle.setClassLoader(OneIdScreenArgs.class.getClassLoader());
        // myGovTitle is checked first. A bundle missing both keys therefore reports the missing
        // myGovTitle.
        if (bundle.containsKey("myGovTitle")) {
            String string = bundle.getString("myGovTitle");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"myGovTitle\" is marked as non-null but was passed a null value.");
            }
            oneIdScreenArgs.values.put("myGovTitle", string);
            if (bundle.containsKey("myGovId")) {
                String string2 = bundle.getString("myGovId");
                if (string2 == null) {
                    throw new IllegalArgumentException("Argument \"myGovId\" is marked as non-null but was passed a null value.");
                }
                oneIdScreenArgs.values.put("myGovId", string2);
                return oneIdScreenArgs;
            }
            throw new IllegalArgumentException("Required argument \"myGovId\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"myGovTitle\" is missing and does not have an android:defaultValue");
    }

    public OneIdScreenArgs() {
        // An instance built directly starts with an empty map, so both getters return null until
        // fromBundle fills it.
        this.values = new HashMap();
    }

    public String getMyGovId() {
        return (String) this.values.get("myGovId");
    }

    public String getMyGovTitle() {
        return (String) this.values.get("myGovTitle");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OneIdScreenArgs.class != obj.getClass()) {
            return false;
        }
        OneIdScreenArgs oneIdScreenArgs = (OneIdScreenArgs) obj;
        // Presence of each key is compared first, so a missing key and a key mapped to null are
        // treated as different.
        if (this.values.containsKey("myGovTitle") != oneIdScreenArgs.values.containsKey("myGovTitle")) {
            return false;
        }
        if (getMyGovTitle() != null) {
            if (!getMyGovTitle().equals(oneIdScreenArgs.getMyGovTitle())) {
                return false;
            }
        } else if (oneIdScreenArgs.getMyGovTitle() != null) {
            return false;
        }
        if (this.values.containsKey("myGovId") != oneIdScreenArgs.values.containsKey("myGovId")) {
            return false;
        }
        if (getMyGovId() != null) {
            if (getMyGovId().equals(oneIdScreenArgs.getMyGovId())) {
                return true;
            }
        } else if (oneIdScreenArgs.getMyGovId() == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: both values null gives (0 + 31) * 31 + 0 = 961; myGovTitle "a" (hash 97) and a
        // null myGovId gives (97 + 31) * 31 = 3968.
        return (((getMyGovTitle() != null ? getMyGovTitle().hashCode() : 0) + 31) * 31) + (getMyGovId() != null ? getMyGovId().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OneIdScreenArgs{myGovTitle=" + getMyGovTitle() + ", myGovId=" + getMyGovId() + "}";
    }
}
