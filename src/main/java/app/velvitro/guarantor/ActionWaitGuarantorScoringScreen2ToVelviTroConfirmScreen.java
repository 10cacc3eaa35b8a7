/*
 * Describes the navigation action from the guarantor-scoring wait screen to the confirmation
 * screen, carrying a title, a description, a branch id and a ConfirmData object. The constructor
 * rejects only a null branchId and stores all four values in a raw map. getArguments turns that
 * map into a Bundle, choosing a parcelable or serializable slot for ConfirmData, while the
 * getters, equals, hashCode and toString read the same map.
 */
package app.velvitro.guarantor;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.agrobank.mobile.R;
import uz.agrobank.mobile.data.networkModels.response.velvitro.ConfirmData;

public final class ActionWaitGuarantorScoringScreen2ToVelviTroConfirmScreen implements NavDirections {
  /**
   * Keyed by argument name; the constructor fills all four keys, and title, description and
   * confirmData may map to null.
   */
  public final HashMap arguments = new HashMap();

  public ActionWaitGuarantorScoringScreen2ToVelviTroConfirmScreen(String title, String description, @NonNull String branchId, ConfirmData confirmData) {
    this.arguments.put("title", title);
    this.arguments.put("description", description);
    if (branchId == null) {
      throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("branchId", branchId);
    this.arguments.put("confirmData", confirmData);
  }

  @SuppressWarnings("unchecked")
  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("description")) {
      String description = (String) arguments.get("description");
      __result.putString("description", description);
    }
    if (arguments.containsKey("branchId")) {
      String branchId = (String) arguments.get("branchId");
      __result.putString("branchId", branchId);
    }
    if (arguments.containsKey("confirmData")) {
      ConfirmData confirmData = (ConfirmData) arguments.get("confirmData");
      // The type test is on the ConfirmData class, not the value, so every non-null instance takes
      // the same branch; a null value goes to putParcelable whatever the class implements.
      if (Parcelable.class.isAssignableFrom(ConfirmData.class) || confirmData == null) {
        __result.putParcelable("confirmData", (Parcelable) Parcelable.class.cast(confirmData));
      } else if (Serializable.class.isAssignableFrom(ConfirmData.class)) {
        __result.putSerializable("confirmData", (Serializable) Serializable.class.cast(confirmData));
      } else {
        // Thrown when getArguments runs, not in the constructor, if ConfirmData implements neither
        // interface and the value is non-null.
        throw new UnsupportedOperationException(ConfirmData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // Fixed action id for this route; it is part of hashCode and toString but not compared in
    // equals, since objects of the same class share it.
    return R.id.action_waitGuarantorScoringScreen2_to_velviTroConfirmScreen;
  }

  public String getTitle() {
    return (String) arguments.get("title");
  }

  public String getDescription() {
    return (String) arguments.get("description");
  }

  @NonNull
  public String getBranchId() {
    return (String) arguments.get("branchId");
  }

  public ConfirmData getConfirmData() {
    return (ConfirmData) arguments.get("confirmData");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionWaitGuarantorScoringScreen2ToVelviTroConfirmScreen that = (ActionWaitGuarantorScoringScreen2ToVelviTroConfirmScreen) object;
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    if (arguments.containsKey("branchId") != that.arguments.containsKey("branchId")) {
      return false;
    }
    if (getBranchId() != null ? !getBranchId().equals(that.getBranchId()) : that.getBranchId() != null) {
      return false;
    }
    if (arguments.containsKey("confirmData") != that.arguments.containsKey("confirmData")) {
      return false;
    }
    // Compared through ConfirmData.equals, so the result depends on how that class defines
    // equality.
    if (getConfirmData() != null ? !getConfirmData().equals(that.getConfirmData()) : that.getConfirmData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getBranchId() != null ? getBranchId().hashCode() : 0);
    // Uses ConfirmData.hashCode, which must agree with ConfirmData.equals for this hash to stay
    // consistent with equals above.
    result = 31 * result + (getConfirmData() != null ? getConfirmData().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionWaitGuarantorScoringScreen2ToVelviTroConfirmScreen(actionId=" + getActionId() + "){"
        + "title=" + getTitle()
        + ", description=" + getDescription()
        + ", branchId=" + getBranchId()
        + ", confirmData=" + getConfirmData()
        + "}";
  }
}
