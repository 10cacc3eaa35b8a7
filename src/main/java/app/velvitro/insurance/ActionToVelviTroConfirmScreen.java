/*
 * Describes the navigation action from OnlineVelviTroStep2 to the confirmation screen, carrying a
 * title, description, branch id and a ConfirmData object. The constructor stores all four values
 * in the arguments map, and getArguments turns them into a Bundle for the Navigation component.
 * The getters, equals, hashCode and toString all read that same map. Unlike the string arguments,
 * confirmData must go into the Bundle as either a Parcelable or a Serializable, and which one is
 * chosen at runtime from the ConfirmData class.
 */
package app.velvitro.insurance;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.agrobank.mobile.R;
import uz.agrobank.mobile.data.networkModels.response.velvitro.ConfirmData;

public final class ActionToVelviTroConfirmScreen implements NavDirections {
    /**
     * Holds the four values under the same keys the Bundle uses. Each getter casts back to String
     * or ConfirmData, so a value of another type stored under a key makes that getter throw
     * ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    /**
     * All four keys are put even when a value is null, so the presence checks in getArguments and
     * equals pass for instances built here.
     */
    public ActionToVelviTroConfirmScreen(String title, String description, String branchId, ConfirmData confirmData) {
        this.arguments.put("title", title);
        this.arguments.put("description", description);
        this.arguments.put("branchId", branchId);
        this.arguments.put("confirmData", confirmData);
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("title")) {
            String title = (String)this.arguments.get("title");
            __result.putString("title", title);
        }

        if (this.arguments.containsKey("description")) {
            String description = (String)this.arguments.get("description");
            __result.putString("description", description);
        }

        if (this.arguments.containsKey("branchId")) {
            String branchId = (String)this.arguments.get("branchId");
            __result.putString("branchId", branchId);
        }

        if (this.arguments.containsKey("confirmData")) {
            ConfirmData confirmData = (ConfirmData)this.arguments.get("confirmData");
            // The branch is chosen by the declared ConfirmData class, not by the value. If the
            // class implements Parcelable, or the value is null, it goes in with putParcelable,
            // and casting null through Parcelable.class.cast stays null.
            if (Parcelable.class.isAssignableFrom(ConfirmData.class) || confirmData == null) {
                __result.putParcelable("confirmData", (Parcelable)Parcelable.class.cast(confirmData));
            } else {
                // Reached only when ConfirmData is not Parcelable and the value is non-null. If
                // the class is not Serializable either, building the Bundle fails with
                // UnsupportedOperationException rather than storing the value.
                if (!Serializable.class.isAssignableFrom(ConfirmData.class)) {
                    throw new UnsupportedOperationException(ConfirmData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __result.putSerializable("confirmData", (Serializable)Serializable.class.cast(confirmData));
            }
        }

        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_onlineVelviTroStep2_to_velviTroConfirmScreen;
    }

    public String getTitle() {
        return (String)this.arguments.get("title");
    }

    public String getDescription() {
        return (String)this.arguments.get("description");
    }

    public String getBranchId() {
        return (String)this.arguments.get("branchId");
    }

    public ConfirmData getConfirmData() {
        return (ConfirmData)this.arguments.get("confirmData");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ActionToVelviTroConfirmScreen that = (ActionToVelviTroConfirmScreen)object;
            // Fields are checked in constructor order. Key presence must match, then values must
            // match by null-safe equals, and ConfirmData is compared through its own equals.
            if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            } else {
                if (this.getTitle() != null) {
                    if (!this.getTitle().equals(that.getTitle())) {
                        return false;
                    }
                } else if (that.getTitle() != null) {
                    return false;
                }

                if (this.arguments.containsKey("description") != that.arguments.containsKey("description")) {
                    return false;
                } else {
                    if (this.getDescription() != null) {
                        if (!this.getDescription().equals(that.getDescription())) {
                            return false;
                        }
                    } else if (that.getDescription() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("branchId") != that.arguments.containsKey("branchId")) {
                        return false;
                    } else {
                        if (this.getBranchId() != null) {
                            if (!this.getBranchId().equals(that.getBranchId())) {
                                return false;
                            }
                        } else if (that.getBranchId() != null) {
                            return false;
                        }

                        if (this.arguments.containsKey("confirmData") != that.arguments.containsKey("confirmData")) {
                            return false;
                        } else {
                            if (this.getConfirmData() != null) {
                                if (!this.getConfirmData().equals(that.getConfirmData())) {
                                    return false;
                                }
                            } else if (that.getConfirmData() != null) {
                                return false;
                            }

                            return true;
                        }
                    }
                }
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
        result = 31 * result + (this.getDescription() != null ? this.getDescription().hashCode() : 0);
        result = 31 * result + (this.getBranchId() != null ? this.getBranchId().hashCode() : 0);
        result = 31 * result + (this.getConfirmData() != null ? this.getConfirmData().hashCode() : 0);
        // Mixing in the action id sets this action's hash apart from other directions holding the
        // same four values. With all values null the result is 31^5 (28629151) plus the action id.
        result = 31 * result + this.getActionId();
        return result;
    }

    public String toString() {
        return "ActionOnlineVelviTroStep2ToVelviTroConfirmScreen(actionId=2131361966){title=" + this.getTitle() + ", description=" + this.getDescription() + ", branchId=" + this.getBranchId() + ", confirmData=" + this.getConfirmData() + "}";
    }
}
