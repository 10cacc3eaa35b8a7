/*
 * Reads the OnlineVelviTroStep2 screen's two required navigation arguments, loanData and stepData,
 * from a Bundle into a map and exposes them through typed getters. fromBundle is the method here
 * that fills the map, while the public constructor leaves it empty. equals, hashCode and toString
 * are built on the getters, so two argument sets compare by value.
 */
package app.velvitro.insurance;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import uz.agrobank.mobile.newDataModel.credit.creditGetScoring.LoanData;
import uz.agrobank.mobile.newDataModel.credit.creditGetScoring.StepData;

public final class OnlineVelviTroStep2FragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty, so both getters return null until entries are added.
     */
    public OnlineVelviTroStep2FragmentArgs() {
    }

    public static OnlineVelviTroStep2FragmentArgs fromBundle(Bundle bundle) {
        OnlineVelviTroStep2FragmentArgs __result = new OnlineVelviTroStep2FragmentArgs();
        // Set before any read so the Bundle unparcels LoanData and StepData with this class's
        // loader.
        bundle.setClassLoader(OnlineVelviTroStep2FragmentArgs.class.getClassLoader());
        // Both keys are required and have no default. A missing key throws
        // IllegalArgumentException, but a key that is present with a null value is accepted and
        // stored as null.
        if (!bundle.containsKey("loanData")) {
            throw new IllegalArgumentException("Required argument \"loanData\" is missing and does not have an android:defaultValue");
        } else {
            // Checks the declared class, not the value, and throws UnsupportedOperationException
            // if LoanData is neither Parcelable nor Serializable. bundle.get then returns
            // whichever kind was stored.
            if (!Parcelable.class.isAssignableFrom(LoanData.class) && !Serializable.class.isAssignableFrom(LoanData.class)) {
                throw new UnsupportedOperationException(LoanData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                LoanData loanData = (LoanData)bundle.get("loanData");
                __result.arguments.put("loanData", loanData);
                // stepData is checked only after loanData succeeds, so a Bundle missing both keys
                // reports loanData.
                if (!bundle.containsKey("stepData")) {
                    throw new IllegalArgumentException("Required argument \"stepData\" is missing and does not have an android:defaultValue");
                } else if (!Parcelable.class.isAssignableFrom(StepData.class) && !Serializable.class.isAssignableFrom(StepData.class)) {
                    throw new UnsupportedOperationException(StepData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                } else {
                    StepData stepData = (StepData)bundle.get("stepData");
                    __result.arguments.put("stepData", stepData);
                    return __result;
                }
            }
        }
    }

    public LoanData getLoanData() {
        return (LoanData)this.arguments.get("loanData");
    }

    public StepData getStepData() {
        return (StepData)this.arguments.get("stepData");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            OnlineVelviTroStep2FragmentArgs that = (OnlineVelviTroStep2FragmentArgs)object;
            // Key presence and null-safe value equality are checked for each field, loanData
            // first. Object values are compared through the equals of LoanData and StepData.
            if (this.arguments.containsKey("loanData") != that.arguments.containsKey("loanData")) {
                return false;
            } else {
                if (this.getLoanData() != null) {
                    if (!this.getLoanData().equals(that.getLoanData())) {
                        return false;
                    }
                } else if (that.getLoanData() != null) {
                    return false;
                }

                if (this.arguments.containsKey("stepData") != that.arguments.containsKey("stepData")) {
                    return false;
                } else {
                    if (this.getStepData() != null) {
                        if (!this.getStepData().equals(that.getStepData())) {
                            return false;
                        }
                    } else if (that.getStepData() != null) {
                        return false;
                    }

                    return true;
                }
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.getLoanData() != null ? this.getLoanData().hashCode() : 0);
        result = 31 * result + (this.getStepData() != null ? this.getStepData().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "OnlineVelviTroStep2Args{loanData=" + this.getLoanData() + ", stepData=" + this.getStepData() + "}";
    }
}
