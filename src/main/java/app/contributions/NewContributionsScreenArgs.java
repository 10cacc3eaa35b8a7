/*
 * Holds the navigation arguments of the new-contributions screen. fromBundle copies the required
 * int "depositId" from a Bundle into a map, and the getter, equality, hash and string form all
 * read that single entry.
 */
package app.contributions;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class NewContributionsScreenArgs implements NavArgs {
    public final HashMap values = new HashMap();

    public static NewContributionsScreenArgs fromBundle(Bundle bundle) {
        NewContributionsScreenArgs newContributionsScreenArgs = new NewContributionsScreenArgs();
        // Sets the loader before any read, so the Bundle unparcels its contents with this app's
        // class loader.
        bundle.setClassLoader(NewContributionsScreenArgs.class.getClassLoader());
        // A missing key throws IllegalArgumentException instead of silently taking getInt's
        // default of 0.
        if (bundle.containsKey("depositId")) {
            newContributionsScreenArgs.values.put("depositId", Integer.valueOf(bundle.getInt("depositId")));
            return newContributionsScreenArgs;
        }
        throw new IllegalArgumentException("Required argument \"depositId\" is missing and does not have an android:defaultValue");
    }

    public final int getDepositId() {
        // Expects the entry that fromBundle stores and unboxes it to a plain int.
        return ((Integer) this.values.get("depositId")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NewContributionsScreenArgs.class != obj.getClass()) {
            return false;
        }
        NewContributionsScreenArgs newContributionsScreenArgs = (NewContributionsScreenArgs) obj;
        // Both instances must agree on whether the key is present and on the id itself; for
        // example, ids 5 and 5 are equal, while 5 and 6 are not.
        if (this.values.containsKey("depositId") != newContributionsScreenArgs.values.containsKey("depositId") || getDepositId() != newContributionsScreenArgs.getDepositId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For depositId 5 this gives 36, so equal instances always hash alike.
        return 31 + getDepositId();
    }

    @Override
    public final String toString() {
        // For depositId 5 this builds "NewContributionsScreenArgs{depositId=5}".
        StringBuilder stringBuilder = new StringBuilder("NewContributionsScreenArgs{depositId=");
        stringBuilder.append(getDepositId());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
