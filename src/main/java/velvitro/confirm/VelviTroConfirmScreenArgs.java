/*
 * Navigation arguments for VelviTroConfirmScreen, read from a Bundle into a map keyed by argument
 * name. fromBundle requires all four keys, checks them in the order title, description, branchId,
 * confirmData, and throws on the first missing one. branchId and confirmData must also be
 * non-null, while title and description may hold null. The getters read back from the map, and
 * equals, hashCode and toString are built from those getters.
 */
package velvitro.confirm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import uz.agrobank.mobile.data.networkModels.response.velvitro.ConfirmData;

public final class VelviTroConfirmScreenArgs implements NavArgs {
    /**
     * Filled only by fromBundle; an instance made with the default constructor has an empty map
     * and every getter returns null.
     */
    public final HashMap arguments = new HashMap();

    public static VelviTroConfirmScreenArgs fromBundle(Bundle bundle) {
        VelviTroConfirmScreenArgs velviTroConfirmScreenArgs = new VelviTroConfirmScreenArgs();
        // Setting the class loader lets the Bundle unmarshal the app's ConfirmData class when it
        // is read below.
        bundle.setClassLoader(VelviTroConfirmScreenArgs.class.getClassLoader());
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        // A present title key with a null value is accepted and stored as null.
        String string2 = bundle.getString("title");
        HashMap hashMap = velviTroConfirmScreenArgs.arguments;
        hashMap.put("title", string2);
        if (!bundle.containsKey("description")) {
            throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
        }
        hashMap.put("description", bundle.getString("description"));
        // branchId is checked before confirmData; its missing-key exception is thrown at the end
        // of the method.
        if (bundle.containsKey("branchId")) {
            String string3 = bundle.getString("branchId");
            if (string3 == null) {
                throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("branchId", string3);
            if (!bundle.containsKey("confirmData")) {
                throw new IllegalArgumentException("Required argument \"confirmData\" is missing and does not have an android:defaultValue");
            }
            // ConfirmData must be Parcelable or Serializable to be stored in a Bundle; otherwise
            // UnsupportedOperationException is thrown even though the key exists.
            if (!Parcelable.class.isAssignableFrom(ConfirmData.class) && !Serializable.class.isAssignableFrom(ConfirmData.class)) {
                throw new UnsupportedOperationException(ConfirmData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Reads the raw value and casts it, so a value of another type under this key throws
            // ClassCastException.
            ConfirmData confirmData = (ConfirmData) bundle.get("confirmData");
            if (confirmData == null) {
                throw new IllegalArgumentException("Argument \"confirmData\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("confirmData", confirmData);
            return velviTroConfirmScreenArgs;
        }
        // Reached only when the branchId key is absent.
        throw new IllegalArgumentException("Required argument \"branchId\" is missing and does not have an android:defaultValue");
    }

    public final String getBranchId() {
        // Returns null if the key was never stored.
        return (String) this.arguments.get("branchId");
    }

    public final ConfirmData getConfirmData() {
        return (ConfirmData) this.arguments.get("confirmData");
    }

    public final String getDescription() {
        return (String) this.arguments.get("description");
    }

    public final String getTitle() {
        return (String) this.arguments.get("title");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || VelviTroConfirmScreenArgs.class != obj.getClass()) {
            return false;
        }
        VelviTroConfirmScreenArgs velviTroConfirmScreenArgs = (VelviTroConfirmScreenArgs) obj;
        // Each argument is compared first by key presence, then by value, with two nulls counting
        // as equal.
        if (this.arguments.containsKey("title") != velviTroConfirmScreenArgs.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() == null ? velviTroConfirmScreenArgs.getTitle() != null : !getTitle().equals(velviTroConfirmScreenArgs.getTitle())) {
            return false;
        }
        if (this.arguments.containsKey("description") != velviTroConfirmScreenArgs.arguments.containsKey("description")) {
            return false;
        }
        if (getDescription() == null ? velviTroConfirmScreenArgs.getDescription() != null : !getDescription().equals(velviTroConfirmScreenArgs.getDescription())) {
            return false;
        }
        if (this.arguments.containsKey("branchId") != velviTroConfirmScreenArgs.arguments.containsKey("branchId")) {
            return false;
        }
        if (getBranchId() == null ? velviTroConfirmScreenArgs.getBranchId() != null : !getBranchId().equals(velviTroConfirmScreenArgs.getBranchId())) {
            return false;
        }
        if (this.arguments.containsKey("confirmData") != velviTroConfirmScreenArgs.arguments.containsKey("confirmData")) {
            return false;
        }
        return getConfirmData() == null ? velviTroConfirmScreenArgs.getConfirmData() == null : getConfirmData().equals(velviTroConfirmScreenArgs.getConfirmData());
    }

    @Override
    public final int hashCode() {
        // Adds 31 to the title hash, then multiplies by 31 before adding each further hash, so
        // with all four values null the result is 31*31*31*31 = 923521.
        return (((((((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + (getDescription() != null ? getDescription().hashCode() : 0)) * 31) + (getBranchId() != null ? getBranchId().hashCode() : 0)) * 31) + (getConfirmData() != null ? getConfirmData().hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Values go through string concatenation, so nulls print as the text null.
        return "VelviTroConfirmScreenArgs{title=" + getTitle() + ", description=" + getDescription() + ", branchId=" + getBranchId() + ", confirmData=" + getConfirmData() + "}";
    }
}
