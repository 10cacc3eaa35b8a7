/*
 * Carries the arguments for a navigation action from the check-guarantor screen to the
 * error-guarantor screen. The constructor stores six values in a HashMap, and getArguments copies
 * them into a Bundle that NavController passes along with getActionId. The getters, equals,
 * hashCode and toString all read that same map.
 */
package guarantor;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import uz.agrobank.mobile.R;

public final class ActionCheckGuarantorScreenToErrorGuarantorScreen implements NavDirections {
    /**
     * The map is keyed by argument name. Autoboxing stores timeout and stepId as Integer, summa as
     * Long and the rest as String, which is what the getters' casts rely on.
     */
    public final HashMap arguments = new HashMap();

    public ActionCheckGuarantorScreenToErrorGuarantorScreen(int timeout, int stepId, String guarantorPan, long summa, String branchId, String message) {
        this.arguments.put("timeout", timeout);
        this.arguments.put("stepId", stepId);
        // guarantorPan and branchId are mandatory: a null for either throws
        // IllegalArgumentException, so no object is created.
        if (guarantorPan == null) {
            throw new IllegalArgumentException("Argument \"guarantorPan\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("guarantorPan", guarantorPan);
            this.arguments.put("summa", summa);
            if (branchId == null) {
                throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("branchId", branchId);
                // message is stored even when it is null, so its key is always present and
                // getMessage may return null.
                this.arguments.put("message", message);
            }
        }
    }

    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The constructor puts every key, so each branch here runs, and a null message is written
        // to the Bundle as a null string.
        if (this.arguments.containsKey("timeout")) {
            bundle.putInt("timeout", (Integer) this.arguments.get("timeout"));
        }

        if (this.arguments.containsKey("stepId")) {
            bundle.putInt("stepId", (Integer) this.arguments.get("stepId"));
        }

        if (this.arguments.containsKey("guarantorPan")) {
            bundle.putString("guarantorPan", (String) this.arguments.get("guarantorPan"));
        }

        if (this.arguments.containsKey("summa")) {
            bundle.putLong("summa", (Long) this.arguments.get("summa"));
        }

        if (this.arguments.containsKey("branchId")) {
            bundle.putString("branchId", (String) this.arguments.get("branchId"));
        }

        if (this.arguments.containsKey("message")) {
            bundle.putString("message", (String) this.arguments.get("message"));
        }

        return bundle;
    }

    /**
     * Resource id of the navigation action that NavController looks up when it navigates with
     * these directions.
     */
    public int getActionId() {
        return R.id.action_checkGuarantorScreen_to_errorGuarantorScreen;
    }

    /**
     * Never unboxes null here, because the constructor always puts timeout.
     */
    public int getTimeout() {
        return (Integer) this.arguments.get("timeout");
    }

    public int getStepId() {
        return (Integer) this.arguments.get("stepId");
    }

    public String getGuarantorPan() {
        return (String) this.arguments.get("guarantorPan");
    }

    public long getSumma() {
        return (Long) this.arguments.get("summa");
    }

    public String getBranchId() {
        return (String) this.arguments.get("branchId");
    }

    public String getMessage() {
        return (String) this.arguments.get("message");
    }

    /**
     * Compares presence and then value for each key in constructor order. Strings use null-safe
     * equals and numbers are compared by value.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ActionCheckGuarantorScreenToErrorGuarantorScreen other = (ActionCheckGuarantorScreenToErrorGuarantorScreen) object;
            if (this.arguments.containsKey("timeout") != other.arguments.containsKey("timeout")) {
                return false;
            } else if (this.getTimeout() != other.getTimeout()) {
                return false;
            } else if (this.arguments.containsKey("stepId") != other.arguments.containsKey("stepId")) {
                return false;
            } else if (this.getStepId() != other.getStepId()) {
                return false;
            } else if (this.arguments.containsKey("guarantorPan") != other.arguments.containsKey("guarantorPan")) {
                return false;
            } else if (this.getGuarantorPan() != null ? this.getGuarantorPan().equals(other.getGuarantorPan()) : other.getGuarantorPan() == null) {
                if (this.arguments.containsKey("summa") != other.arguments.containsKey("summa")) {
                    return false;
                } else if (this.getSumma() != other.getSumma()) {
                    return false;
                } else if (this.arguments.containsKey("branchId") != other.arguments.containsKey("branchId")) {
                    return false;
                } else if (this.getBranchId() != null ? this.getBranchId().equals(other.getBranchId()) : other.getBranchId() == null) {
                    if (this.arguments.containsKey("message") != other.arguments.containsKey("message")) {
                        return false;
                    } else {
                        return this.getMessage() != null ? this.getMessage().equals(other.getMessage()) : other.getMessage() == null;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Uses the fields equals compares plus the action id, which is the same for every instance of
     * this class, so equal objects still hash alike. With timeout 60 and stepId 2, the first two
     * steps give 31*1+60 = 91, then 31*91+2 = 2823.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + this.getTimeout();
        result = 31 * result + this.getStepId();
        result = 31 * result + (this.getGuarantorPan() != null ? this.getGuarantorPan().hashCode() : 0);
        // Folds the 64-bit summa into 32 bits by XOR of its halves: 5000000000 has high half 1 and
        // low half 705032704, which gives 705032705.
        result = 31 * result + (int) (this.getSumma() ^ this.getSumma() >>> 32);
        result = 31 * result + (this.getBranchId() != null ? this.getBranchId().hashCode() : 0);
        result = 31 * result + (this.getMessage() != null ? this.getMessage().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    public String toString() {
        return "ActionCheckGuarantorScreenToErrorGuarantorScreen(actionId=2131361901){timeout=" + this.getTimeout() + ", stepId=" + this.getStepId() + ", guarantorPan=" + this.getGuarantorPan() + ", summa=" + this.getSumma() + ", branchId=" + this.getBranchId() + ", message=" + this.getMessage() + "}";
    }
}
