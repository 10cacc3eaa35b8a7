/*
 * Navigation direction from the booking screen to the info screen, carrying four strings: input
 * code, visit time, branch name and department. The constructor stores them in a map by key.
 * getArguments copies every present key into a Bundle as a string, and getActionId names the
 * navigation action. equals, hashCode and toString are built from the same four values.
 */
package app.syvaza.book;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import uz.agrobank.mobile.R;

public final class BookSyvaZaToInfoAction implements NavDirections {

    /**
     * The constructor always puts all four keys, even for null values, so every containsKey check
     * below is true for instances built through it.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Null arguments are accepted and stored as null values.
     */
    public BookSyvaZaToInfoAction(String inputCode, String visitTime, String branchName, String department) {
        this.arguments.put("inputCode", inputCode);
        this.arguments.put("visitTime", visitTime);
        this.arguments.put("branchName", branchName);
        this.arguments.put("department", department);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("inputCode")) {
            // Present keys are copied even when their value is null, so the Bundle then holds the
            // key with a null string.
            __result.putString("inputCode", (String) this.arguments.get("inputCode"));
        }
        if (this.arguments.containsKey("visitTime")) {
            __result.putString("visitTime", (String) this.arguments.get("visitTime"));
        }
        if (this.arguments.containsKey("branchName")) {
            __result.putString("branchName", (String) this.arguments.get("branchName"));
        }
        if (this.arguments.containsKey("department")) {
            __result.putString("department", (String) this.arguments.get("department"));
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_bookSyvaZaScreen_to_syvaZaInfoScreen;
    }

    @SuppressWarnings("unchecked")
    public String getInputCode() {
        // The cast fails only if something other than a String sits under this key.
        return (String) this.arguments.get("inputCode");
    }

    @SuppressWarnings("unchecked")
    public String getVisitTime() {
        return (String) this.arguments.get("visitTime");
    }

    @SuppressWarnings("unchecked")
    public String getBranchName() {
        return (String) this.arguments.get("branchName");
    }

    @SuppressWarnings("unchecked")
    public String getDepartment() {
        return (String) this.arguments.get("department");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires exactly this class; values are then compared with equals, and two nulls count
        // as equal.
        if (object != null && BookSyvaZaToInfoAction.class == object.getClass()) {
            BookSyvaZaToInfoAction that = (BookSyvaZaToInfoAction) object;
            // Key presence must match first, so a missing key and a key mapped to null are not
            // equal.
            if (this.arguments.containsKey("inputCode") != that.arguments.containsKey("inputCode")) {
                return false;
            }
            if (getInputCode() != null ? !getInputCode().equals(that.getInputCode()) : that.getInputCode() != null) {
                return false;
            }
            if (this.arguments.containsKey("visitTime") != that.arguments.containsKey("visitTime")) {
                return false;
            }
            if (getVisitTime() != null ? !getVisitTime().equals(that.getVisitTime()) : that.getVisitTime() != null) {
                return false;
            }
            if (this.arguments.containsKey("branchName") != that.arguments.containsKey("branchName")) {
                return false;
            }
            if (getBranchName() != null ? !getBranchName().equals(that.getBranchName()) : that.getBranchName() != null) {
                return false;
            }
            if (this.arguments.containsKey("department") != that.arguments.containsKey("department")) {
                return false;
            }
            if (getDepartment() != null ? !getDepartment().equals(that.getDepartment()) : that.getDepartment() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 31 plus the input code hash and multiplies by 31 before each further field
        // and once at the end, then adds the action id. With all four values null this gives 31^5
        // = 28629151 plus the id, and int overflow wraps.
        return ((((((getInputCode() != null ? getInputCode().hashCode() : 0) + 31) * 31
                + (getVisitTime() != null ? getVisitTime().hashCode() : 0)) * 31
                + (getBranchName() != null ? getBranchName().hashCode() : 0)) * 31
                + (getDepartment() != null ? getDepartment().hashCode() : 0)) * 31)
                + R.id.action_bookSyvaZaScreen_to_syvaZaInfoScreen;
    }

    @Override
    public String toString() {
        return "ActionBookSyvaZaScreenToSyvaZaInfoScreen(actionId=2131361895){" +
                "inputCode=" + getInputCode() +
                ", visitTime=" + getVisitTime() +
                ", branchName=" + getBranchName() +
                ", department=" + getDepartment() +
                "}";
    }
}
