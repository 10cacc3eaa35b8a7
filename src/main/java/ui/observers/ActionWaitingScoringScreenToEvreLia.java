/*
 * Navigation action to R.id.action_waitingScoringScreen_to_evreLia carrying one LoanData argument.
 * The constructor puts the loan into a map under "loanData". getArguments copies it into a Bundle
 * as a Parcelable or a Serializable, depending on how LoanData is declared. equals, hashCode and
 * toString read the value back through getLoanData.
 */
package ui.observers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.agrobank.mobile.R;
import uz.agrobank.mobile.newDataModel.credit.creditGetScoring.LoanData;

public final class ActionWaitingScoringScreenToEvreLia implements NavDirections {
  /**
   * Keyed by argument name; getArguments and equals test containsKey, so a missing key is skipped
   * rather than written as null.
   */
  public final HashMap arguments;

  public ActionWaitingScoringScreenToEvreLia(LoanData loanData) {
    HashMap hashMap = new HashMap();
    this.arguments = hashMap;
    hashMap.put("loanData", loanData);
  }

  @Override // NavDirections
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    if (this.arguments.containsKey("loanData")) {
      LoanData loanData = (LoanData) this.arguments.get("loanData");
      // The branch depends on LoanData's declared type: a Parcelable class, or a null value, goes
      // to putParcelable, and any other non-null value must be Serializable.
      if (!Parcelable.class.isAssignableFrom(LoanData.class) && loanData != null) {
        if (Serializable.class.isAssignableFrom(LoanData.class)) {
          bundle.putSerializable("loanData", (Serializable) Serializable.class.cast(loanData));
        } else {
          // Raised when the bundle is built, not at construction.
          throw new UnsupportedOperationException(LoanData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        bundle.putParcelable("loanData", (Parcelable) Parcelable.class.cast(loanData));
      }
    }
    return bundle;
  }

  @Override // NavDirections
  public int getActionId() {
    return R.id.action_waitingScoringScreen_to_evreLia;
  }

  public LoanData getLoanData() {
    return (LoanData) this.arguments.get("loanData");
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || ActionWaitingScoringScreenToEvreLia.class != obj.getClass()) {
      return false;
    }
    ActionWaitingScoringScreenToEvreLia actionWaitingScoringScreenToEvreLia = (ActionWaitingScoringScreenToEvreLia) obj;
    // Equality reduces to key presence and then the loan values, with null matching null.
    if (this.arguments.containsKey("loanData") != actionWaitingScoringScreenToEvreLia.arguments.containsKey("loanData")) {
      return false;
    }
    if (getLoanData() == null ? actionWaitingScoringScreenToEvreLia.getLoanData() == null : getLoanData().equals(actionWaitingScoringScreenToEvreLia.getLoanData())) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example with a null loan: (0 + 31) * 31 + actionId = 961 + actionId.
    return ((getLoanData() != null ? getLoanData().hashCode() : 0) + (31)) * 31 +
        R.id.action_waitingScoringScreen_to_evreLia;
  }

  @Override
  public String toString() {
    // The id in this text is fixed; getActionId is where the resource id is read.
    return "ActionWaitingScoringScreenToEvreLia(actionId=2131362007){loanData=" + getLoanData() + "}";
  }
}
