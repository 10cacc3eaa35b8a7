/*
 * Navigation directions for the R.id.action_errorGuarantorScreen_to_waitGuarantorScoringScreen2
 * action, carrying timeout, stepId, guarantorPan, summa, branchId, title and description. The
 * constructor autoboxes the numbers into the values map and rejects a null guarantorPan or
 * branchId. getArguments writes each entry into a Bundle with the typed putter matching its Java
 * type, and the getters unbox from the same map. equals compares all seven values; hashCode also
 * folds in the action id.
 */
package guarantor2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import uz.agrobank.mobile.R;

public final class ActionToWaitGuarantorScoring implements NavDirections {
    @SuppressWarnings("unchecked")
    public final HashMap values = new HashMap();

    public ActionToWaitGuarantorScoring(int timeout, int stepId, String guarantorPan,
            long summa, String branchId, String title,
            String description) {
        // The int and long parameters are autoboxed here. The later (long) casts rely on summa
        // being stored as a Long, not an Integer.
        this.values.put("timeout", timeout);
        this.values.put("stepId", stepId);
        // guarantorPan and branchId are the only values checked for null; title and description
        // may be stored as null.
        if (guarantorPan == null) {
            throw new IllegalArgumentException("Argument \"guarantorPan\" is marked as non-null but was passed a null value.");
        }
        this.values.put("guarantorPan", guarantorPan);
        this.values.put("summa", summa);
        if (branchId == null) {
            throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
        }
        this.values.put("branchId", branchId);
        this.values.put("title", title);
        this.values.put("description", description);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (values.containsKey("timeout")) {
            // Casting the Object to int unboxes an Integer, so a null entry throws
            // NullPointerException instead of writing a default.
            int timeout = (int) values.get("timeout");
            __result.putInt("timeout", timeout);
        }
        if (values.containsKey("stepId")) {
            int stepId = (int) values.get("stepId");
            __result.putInt("stepId", stepId);
        }
        if (values.containsKey("guarantorPan")) {
            String guarantorPan = (String) values.get("guarantorPan");
            __result.putString("guarantorPan", guarantorPan);
        }
        if (values.containsKey("summa")) {
            // The long cast needs a Long in the map, which the constructor's long parameter
            // provides.
            long summa = (long) values.get("summa");
            __result.putLong("summa", summa);
        }
        if (values.containsKey("branchId")) {
            String branchId = (String) values.get("branchId");
            __result.putString("branchId", branchId);
        }
        if (values.containsKey("title")) {
            String title = (String) values.get("title");
            __result.putString("title", title);
        }
        if (values.containsKey("description")) {
            String description = (String) values.get("description");
            __result.putString("description", description);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_errorGuarantorScreen_to_waitGuarantorScoringScreen2;
    }

    @SuppressWarnings("unchecked")
    public int getTimeout() {
        // Throws NullPointerException if the timeout key has been removed from the public map,
        // since there is nothing to unbox; the same holds for stepId and summa.
        return (int) values.get("timeout");
    }

    @SuppressWarnings("unchecked")
    public int getStepId() {
        return (int) values.get("stepId");
    }

    @SuppressWarnings("unchecked")
    public String getGuarantorPan() {
        return (String) values.get("guarantorPan");
    }

    @SuppressWarnings("unchecked")
    public long getSumma() {
        return (long) values.get("summa");
    }

    @SuppressWarnings("unchecked")
    public String getBranchId() {
        return (String) values.get("branchId");
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
        return (String) values.get("title");
    }

    @SuppressWarnings("unchecked")
    public String getDescription() {
        return (String) values.get("description");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToWaitGuarantorScoring that = (ActionToWaitGuarantorScoring) object;
        if (values.containsKey("timeout") != that.values.containsKey("timeout")) {
            return false;
        }
        // The numeric fields are compared as primitives, and the strings with null-aware equals.
        if (getTimeout() != that.getTimeout()) {
            return false;
        }
        if (values.containsKey("stepId") != that.values.containsKey("stepId")) {
            return false;
        }
        if (getStepId() != that.getStepId()) {
            return false;
        }
        if (values.containsKey("guarantorPan") != that.values.containsKey("guarantorPan")) {
            return false;
        }
        if (getGuarantorPan() != null ? !getGuarantorPan().equals(that.getGuarantorPan()) : that.getGuarantorPan() != null) {
            return false;
        }
        if (values.containsKey("summa") != that.values.containsKey("summa")) {
            return false;
        }
        if (getSumma() != that.getSumma()) {
            return false;
        }
        if (values.containsKey("branchId") != that.values.containsKey("branchId")) {
            return false;
        }
        if (getBranchId() != null ? !getBranchId().equals(that.getBranchId()) : that.getBranchId() != null) {
            return false;
        }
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + getTimeout();
        result = 31 * result + getStepId();
        result = 31 * result + (getGuarantorPan() != null ? getGuarantorPan().hashCode() : 0);
        // Folds the 64-bit summa into 32 bits by xoring its two halves. For example, 5000000000 is
        // 0x12A05F200, and 0x1 ^ 0x2A05F200 gives 705032705.
        result = 31 * result + (int) (getSumma() ^ (getSumma() >>> 32));
        result = 31 * result + (getBranchId() != null ? getBranchId().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        // The action id is the same constant for every instance, so adding it keeps hashCode
        // consistent with equals, which does not compare it.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionErrorGuarantorScreenToWaitGuarantorScoringScreen2(actionId=" + getActionId() + "){"
                + "timeout=" + getTimeout()
                + ", stepId=" + getStepId()
                + ", guarantorPan=" + getGuarantorPan()
                + ", summa=" + getSumma()
                + ", branchId=" + getBranchId()
                + ", title=" + getTitle()
                + ", description=" + getDescription()
                + "}";
    }
}
