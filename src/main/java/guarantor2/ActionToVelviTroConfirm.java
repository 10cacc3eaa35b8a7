/*
 * Navigation directions for the R.id.action_errorGuarantorScreen_to_velviTroConfirmScreen action,
 * carrying title, description, branchId and confirmData. The constructor stores the four values in
 * the values map under their argument names. getArguments copies each entry into a Bundle with a
 * putter chosen by type. The getters, equals, hashCode and toString all read back through the same
 * map.
 */
package guarantor2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.agrobank.mobile.R;
import uz.agrobank.mobile.data.networkModels.response.velvitro.ConfirmData;

public final class ActionToVelviTroConfirm implements NavDirections {
    @SuppressWarnings("unchecked")
    public final HashMap values = new HashMap();

    public ActionToVelviTroConfirm(String title, String description,
            String branchId, ConfirmData confirmData) {
        this.values.put("title", title);
        this.values.put("description", description);
        // Only branchId is rejected when null. Title and description have already been stored when
        // the exception is thrown, but no instance escapes.
        if (branchId == null) {
            throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
        }
        this.values.put("branchId", branchId);
        this.values.put("confirmData", confirmData);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (values.containsKey("title")) {
            String title = (String) values.get("title");
            __result.putString("title", title);
        }
        if (values.containsKey("description")) {
            String description = (String) values.get("description");
            __result.putString("description", description);
        }
        if (values.containsKey("branchId")) {
            String branchId = (String) values.get("branchId");
            __result.putString("branchId", branchId);
        }
        if (values.containsKey("confirmData")) {
            ConfirmData confirmData = (ConfirmData) values.get("confirmData");
            // A null confirmData always goes through putParcelable. A non-null one is written as
            // Parcelable or else Serializable, decided by ConfirmData's declared class. If
            // ConfirmData is neither, the exception is thrown here at getArguments time, not in
            // the constructor.
            if (Parcelable.class.isAssignableFrom(ConfirmData.class) || confirmData == null) {
                __result.putParcelable("confirmData", (Parcelable) Parcelable.class.cast(confirmData));
            } else if (Serializable.class.isAssignableFrom(ConfirmData.class)) {
                __result.putSerializable("confirmData", (Serializable) Serializable.class.cast(confirmData));
            } else {
                throw new UnsupportedOperationException(ConfirmData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_errorGuarantorScreen_to_velviTroConfirmScreen;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
        // Returns null both for a stored null and for a missing key.
        return (String) values.get("title");
    }

    @SuppressWarnings("unchecked")
    public String getDescription() {
        return (String) values.get("description");
    }

    @SuppressWarnings("unchecked")
    public String getBranchId() {
        return (String) values.get("branchId");
    }

    @SuppressWarnings("unchecked")
    public ConfirmData getConfirmData() {
        return (ConfirmData) values.get("confirmData");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToVelviTroConfirm that = (ActionToVelviTroConfirm) object;
        // Key presence is compared before the value, so a missing key and a key mapped to null are
        // told apart. Instances built by the constructor always have all four keys unless values
        // is edited directly.
        if (values.containsKey("title") != that.values.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (values.containsKey("description") != that.values.containsKey("description")) {
            return false;
        }
        if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
            return false;
        }
        if (values.containsKey("branchId") != that.values.containsKey("branchId")) {
            return false;
        }
        if (getBranchId() != null ? !getBranchId().equals(that.getBranchId()) : that.getBranchId() != null) {
            return false;
        }
        if (values.containsKey("confirmData") != that.values.containsKey("confirmData")) {
            return false;
        }
        if (getConfirmData() != null ? !getConfirmData().equals(that.getConfirmData()) : that.getConfirmData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Accumulates the four values with multiplier 31, then adds the action id. With every
        // value null the result is 31^5 + actionId = 28629151 + actionId.
        int result = 1;
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (getBranchId() != null ? getBranchId().hashCode() : 0);
        result = 31 * result + (getConfirmData() != null ? getConfirmData().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionErrorGuarantorScreenToVelviTroConfirmScreen(actionId=" + getActionId() + "){"
                + "title=" + getTitle()
                + ", description=" + getDescription()
                + ", branchId=" + getBranchId()
                + ", confirmData=" + getConfirmData()
                + "}";
    }
}
