/*
 * Describes the navigation from EvreLia to the second step screen. It carries loanData and
 * stepData in a map and turns them into a Bundle for the action id from R. Equality and hashing
 * cover both values, and the getters read them back from the map.
 */
package app.evrelia;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.agrobank.mobile.R;
import uz.agrobank.mobile.newDataModel.credit.creditGetScoring.LoanData;
import uz.agrobank.mobile.newDataModel.credit.creditGetScoring.StepData;

public final class EvreLiaToVelviTroStep2Action implements NavDirections {
    /**
     * Keyed by argument name; the constructor always inserts both keys, even when a value is null.
     */
    public final HashMap arguments = new HashMap();

    public EvreLiaToVelviTroStep2Action(LoanData loanData, StepData stepData) {
        this.arguments.put("loanData", loanData);
        this.arguments.put("stepData", stepData);
    }

    @Override
    public final int getActionId() {
        return R.id.action_evreLia_to_onlineVelviTroStep2;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("loanData")) {
            LoanData loanData = (LoanData) this.arguments.get("loanData");
            // A null value falls to the Parcelable branch, so putParcelable stores null under the
            // key rather than throwing.
            if (!Parcelable.class.isAssignableFrom(LoanData.class) && loanData != null) {
                // A non-Parcelable LoanData falls back to Serializable, and a type that is neither
                // throws UnsupportedOperationException.
                if (Serializable.class.isAssignableFrom(LoanData.class)) {
                    bundle.putSerializable("loanData", (Serializable) Serializable.class.cast(loanData));
                } else {
                    throw new UnsupportedOperationException(LoanData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("loanData", (Parcelable) Parcelable.class.cast(loanData));
            }
        }
        if (this.arguments.containsKey("stepData")) {
            StepData stepData = (StepData) this.arguments.get("stepData");
            // Follows the same rules as loanData: nulls and Parcelable types use putParcelable,
            // and other Serializable types use putSerializable.
            if (!Parcelable.class.isAssignableFrom(StepData.class) && stepData != null) {
                if (Serializable.class.isAssignableFrom(StepData.class)) {
                    bundle.putSerializable("stepData", (Serializable) Serializable.class.cast(stepData));
                } else {
                    throw new UnsupportedOperationException(StepData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("stepData", (Parcelable) Parcelable.class.cast(stepData));
            }
        }
        return bundle;
    }

    /**
     * Returns null both when the key is absent and when it maps to null.
     */
    public final LoanData getLoanData() {
        return (LoanData) this.arguments.get("loanData");
    }

    public final StepData getStepData() {
        return (StepData) this.arguments.get("stepData");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EvreLiaToVelviTroStep2Action evreLiaToVelviTroStep2Action = (EvreLiaToVelviTroStep2Action) obj;
        // Key presence is compared first, so an instance missing a key differs from one holding
        // null under it.
        if (this.arguments.containsKey("loanData") != evreLiaToVelviTroStep2Action.arguments.containsKey("loanData")) {
            return false;
        }
        if (getLoanData() == null ? evreLiaToVelviTroStep2Action.getLoanData() != null : !getLoanData().equals(evreLiaToVelviTroStep2Action.getLoanData())) {
            return false;
        }
        if (this.arguments.containsKey("stepData") != evreLiaToVelviTroStep2Action.arguments.containsKey("stepData")) {
            return false;
        }
        return getStepData() == null ? evreLiaToVelviTroStep2Action.getStepData() == null : getStepData().equals(evreLiaToVelviTroStep2Action.getStepData());
    }

    @Override
    public final int hashCode() {
        // Folds loanData, stepData and the action id with multiplier 31; with both values null it
        // gives (31*31 + 0)*31 + id = 29791 + id.
        return ((((getLoanData() != null ? getLoanData().hashCode() : 0) + 31) * 31) + (getStepData() != null ? getStepData().hashCode() : 0)) * 31 + R.id.action_evreLia_to_onlineVelviTroStep2;
    }

    @Override
    public final String toString() {
        return "ActionEvreLiaToOnlineVelviTroStep2(actionId=2131361923){loanData=" + getLoanData() + ", stepData=" + getStepData() + "}";
    }
}
