/*
 * Navigation action to R.id.action_waitingScoringScreen_to_onlineVelviTroStep2 carrying a LoanData
 * and a StepData. The constructor puts both into one map under "loanData" and "stepData", even
 * when a value is null. getArguments writes them into a Bundle, loan first. Each goes in as a
 * Parcelable or a Serializable according to its class. equals, hashCode and toString read the
 * values back through the getters.
 */
package ui.observers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.agrobank.mobile.R;
import uz.agrobank.mobile.newDataModel.credit.creditGetScoring.LoanData;
import uz.agrobank.mobile.newDataModel.credit.creditGetScoring.StepData;

public final class ActionWaitingScoringScreenToOnlineVelviTroStep2 implements NavDirections {
  /**
   * Keyed by argument name; getArguments and equals test containsKey, so a key absent from the map
   * is skipped rather than written as null.
   */
  public final HashMap arguments;

  public ActionWaitingScoringScreenToOnlineVelviTroStep2(LoanData loanData, StepData stepData) {
    HashMap hashMap = new HashMap();
    this.arguments = hashMap;
    hashMap.put("loanData", loanData);
    hashMap.put("stepData", stepData);
  }

  @Override // NavDirections
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    if (this.arguments.containsKey("loanData")) {
      LoanData loanData = (LoanData) this.arguments.get("loanData");
      // The choice follows LoanData's declared type: a Parcelable class, or a null value, goes to
      // putParcelable, and other non-null values must be Serializable.
      if (!Parcelable.class.isAssignableFrom(LoanData.class) && loanData != null) {
        if (Serializable.class.isAssignableFrom(LoanData.class)) {
          bundle.putSerializable("loanData", (Serializable) Serializable.class.cast(loanData));
        } else {
          // Thrown when the bundle is built, not at construction, if LoanData is neither
          // Parcelable nor Serializable.
          throw new UnsupportedOperationException(LoanData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        bundle.putParcelable("loanData", (Parcelable) Parcelable.class.cast(loanData));
      }
    }
    if (this.arguments.containsKey("stepData")) {
      StepData stepData = (StepData) this.arguments.get("stepData");
      // The same rule, applied to StepData under its own key.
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

  @Override // NavDirections
  public int getActionId() {
    return R.id.action_waitingScoringScreen_to_onlineVelviTroStep2;
  }

  public LoanData getLoanData() {
    return (LoanData) this.arguments.get("loanData");
  }

  public StepData getStepData() {
    return (StepData) this.arguments.get("stepData");
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || ActionWaitingScoringScreenToOnlineVelviTroStep2.class != obj.getClass()) {
      return false;
    }
    ActionWaitingScoringScreenToOnlineVelviTroStep2 actionWaitingScoringScreenToOnlineVelviTroStep2 = (ActionWaitingScoringScreenToOnlineVelviTroStep2) obj;
    if (this.arguments.containsKey("loanData") != actionWaitingScoringScreenToOnlineVelviTroStep2.arguments.containsKey("loanData")) {
      return false;
    }
    // Loan values must match, with null equal to null, before stepData is compared at all.
    if (getLoanData() == null ? actionWaitingScoringScreenToOnlineVelviTroStep2.getLoanData() != null : !getLoanData().equals(actionWaitingScoringScreenToOnlineVelviTroStep2.getLoanData())) {
      return false;
    }
    if (this.arguments.containsKey("stepData") != actionWaitingScoringScreenToOnlineVelviTroStep2.arguments.containsKey("stepData")) {
      return false;
    }
    // Key presence and then values decide the result, mirroring the loan check.
    if (getStepData() == null ? actionWaitingScoringScreenToOnlineVelviTroStep2.getStepData() == null : getStepData().equals(actionWaitingScoringScreenToOnlineVelviTroStep2.getStepData())) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example with both values null: ((0 + 31) * 31 + 0) * 31 + actionId = 29791 + actionId.
    return ((((getLoanData() != null ? getLoanData().hashCode() : 0) + 31) * 31) + (getStepData() != null ? getStepData().hashCode() : 0)) * 31 + R.id.action_waitingScoringScreen_to_onlineVelviTroStep2;
  }

  @Override
  public String toString() {
    // The id in this text is a fixed literal; getActionId reads the resource id.
    return "ActionWaitingScoringScreenToOnlineVelviTroStep2(actionId=2131362008){loanData=" + getLoanData() + ", stepData=" + getStepData() + "}";
  }
}
