/*
 * Navigation direction from the first step screen carrying one LoanData under the key loanData.
 * getArguments puts it into a Bundle as a Parcelable or a Serializable, depending on what LoanData
 * implements. getActionId returns the navigation action, and equals and hashCode depend only on
 * that value.
 */
package app.velvitro.step1;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.agrobank.mobile.R;
import uz.agrobank.mobile.newDataModel.credit.creditGetScoring.LoanData;

public final class OnlineVelviTroToEvreLiaAction implements NavDirections {

    public final HashMap arguments = new HashMap();

    public OnlineVelviTroToEvreLiaAction(LoanData loanData) {
        this.arguments.put("loanData", loanData);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("loanData")) {
            LoanData loanData = (LoanData) this.arguments.get("loanData");
            // A null value always takes the Parcelable branch and is stored as a null parcelable;
            // a non-null value of a class that implements neither interface reaches the exception.
            if (Parcelable.class.isAssignableFrom(LoanData.class) || loanData == null) {
                __result.putParcelable("loanData", (Parcelable) Parcelable.class.cast(loanData));
            } else if (Serializable.class.isAssignableFrom(LoanData.class)) {
                __result.putSerializable("loanData", (Serializable) Serializable.class.cast(loanData));
            } else {
                throw new UnsupportedOperationException(LoanData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_onlineVelviTroStep1_to_error_scoring;
    }

    @SuppressWarnings("unchecked")
    public LoanData getLoanData() {
        // Returns null both when the key is absent and when the stored value is null.
        return (LoanData) this.arguments.get("loanData");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && OnlineVelviTroToEvreLiaAction.class == object.getClass()) {
            OnlineVelviTroToEvreLiaAction that = (OnlineVelviTroToEvreLiaAction) object;
            // Key presence is compared before the value, so a missing key differs from a null
            // entry.
            if (this.arguments.containsKey("loanData") != that.arguments.containsKey("loanData")) {
                return false;
            }
            if (getLoanData() != null ? !getLoanData().equals(that.getLoanData()) : that.getLoanData() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With null loanData this is (0 + 31) * 31 = 961, plus the action id.
        return ((getLoanData() != null ? getLoanData().hashCode() : 0) + (31)) * 31 +
                R.id.action_onlineVelviTroStep1_to_error_scoring;
    }

    @Override
    public String toString() {
        return "ActionOnlineVelviTroStep1ToEvreLia(actionId=2131361962){" +
                "loanData=" + getLoanData() +
                "}";
    }
}
