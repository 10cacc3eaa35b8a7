/*
 * Navigation directions from the guarantor check screen to the scoring wait screen, carrying seven
 * typed arguments. The constructor checks the two required strings and stores every value in a map
 * keyed by argument name. getArguments copies them into a Bundle for the destination, while the
 * getters unbox or cast straight from the map. equals and hashCode work on the argument values, so
 * two instances built from equal inputs count as the same direction.
 */
package guarantor;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import uz.agrobank.mobile.R;

public final class GuarantorScoringAction implements NavDirections {
    /**
     * Keys are argument names; values are Integer for timeout and stepId, Long for summa and
     * String for the rest, matching the casts in the getters.
     */
    public final HashMap arguments = new HashMap();

    public GuarantorScoringAction(int timeout, int stepId, String guarantorPan, long summa, String branchId, String title, String description) {
        // Only guarantorPan and branchId reject null; title and description may be stored as null.
        if (guarantorPan == null) {
            throw new IllegalArgumentException("Argument \"guarantorPan\" is marked as non-null but was passed a null value.");
        }
        if (branchId == null) {
            throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
        }
        // All seven keys are put here, so every containsKey test below is true for an instance
        // built by this constructor.
        this.arguments.put("timeout", Integer.valueOf(timeout));
        this.arguments.put("stepId", Integer.valueOf(stepId));
        this.arguments.put("guarantorPan", guarantorPan);
        this.arguments.put("summa", Long.valueOf(summa));
        this.arguments.put("branchId", branchId);
        this.arguments.put("title", title);
        this.arguments.put("description", description);
    }

    @Override
    public Bundle getArguments() {
        // Each value goes in under the same key name, with the Bundle type matching its map type;
        // a null title or description is stored as a null string.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("timeout")) {
            bundle.putInt("timeout", ((Integer) this.arguments.get("timeout")).intValue());
        }
        if (this.arguments.containsKey("stepId")) {
            bundle.putInt("stepId", ((Integer) this.arguments.get("stepId")).intValue());
        }
        if (this.arguments.containsKey("guarantorPan")) {
            bundle.putString("guarantorPan", (String) this.arguments.get("guarantorPan"));
        }
        if (this.arguments.containsKey("summa")) {
            bundle.putLong("summa", ((Long) this.arguments.get("summa")).longValue());
        }
        if (this.arguments.containsKey("branchId")) {
            bundle.putString("branchId", (String) this.arguments.get("branchId"));
        }
        if (this.arguments.containsKey("title")) {
            bundle.putString("title", (String) this.arguments.get("title"));
        }
        if (this.arguments.containsKey("description")) {
            bundle.putString("description", (String) this.arguments.get("description"));
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_checkGuarantorScreen_to_waitGuarantorScoringScreen2;
    }

    public String getBranchId() {
        return (String) this.arguments.get("branchId");
    }

    public String getDescription() {
        return (String) this.arguments.get("description");
    }

    public String getGuarantorPan() {
        return (String) this.arguments.get("guarantorPan");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || GuarantorScoringAction.class != object.getClass()) {
            return false;
        }
        GuarantorScoringAction that = (GuarantorScoringAction) object;
        // For each key, presence is compared before value; int and long values are compared after
        // unboxing, strings with a null-safe equals.
        if (this.arguments.containsKey("timeout") != that.arguments.containsKey("timeout")) {
            return false;
        }
        if (getTimeout() != that.getTimeout()) {
            return false;
        }
        if (this.arguments.containsKey("stepId") != that.arguments.containsKey("stepId")) {
            return false;
        }
        if (getStepId() != that.getStepId()) {
            return false;
        }
        if (this.arguments.containsKey("guarantorPan") != that.arguments.containsKey("guarantorPan")) {
            return false;
        }
        if (getGuarantorPan() != null ? !getGuarantorPan().equals(that.getGuarantorPan()) : that.getGuarantorPan() != null) {
            return false;
        }
        if (this.arguments.containsKey("summa") != that.arguments.containsKey("summa")) {
            return false;
        }
        if (getSumma() != that.getSumma()) {
            return false;
        }
        if (this.arguments.containsKey("branchId") != that.arguments.containsKey("branchId")) {
            return false;
        }
        if (getBranchId() != null ? !getBranchId().equals(that.getBranchId()) : that.getBranchId() != null) {
            return false;
        }
        if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (this.arguments.containsKey("description") != that.arguments.containsKey("description")) {
            return false;
        }
        if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
            return false;
        }
        return true;
    }

    public int getStepId() {
        return ((Integer) this.arguments.get("stepId")).intValue();
    }

    public long getSumma() {
        return ((Long) this.arguments.get("summa")).longValue();
    }

    public int getTimeout() {
        return ((Integer) this.arguments.get("timeout")).intValue();
    }

    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    @Override
    public int hashCode() {
        // Seeds with (timeout + 31) * 31, then for each later argument adds its hash and
        // multiplies by 31; for timeout 60 and stepId 2 the running value is (60 + 31) * 31 =
        // 2821, then 2823 before the next multiply.
        int timeout = (getTimeout() + 31) * 31;
        // summa is folded to an int by XOR of its high and low 32 bits, so summa 5 contributes 5;
        // null strings contribute 0.
        int prefix = (((((getStepId() + timeout) * 31 + (getGuarantorPan() != null ? getGuarantorPan().hashCode() : 0)) * 31 + ((int) (getSumma() ^ (getSumma() >>> 32)))) * 31 + (getBranchId() != null ? getBranchId().hashCode() : 0)) * 31 + (getTitle() != null ? getTitle().hashCode() : 0)) * 31;
        // The action id is added last, after one more multiply by 31.
        return ((prefix) + (getDescription() != null ? getDescription().hashCode() : 0)) * 31 +
                R.id.action_checkGuarantorScreen_to_waitGuarantorScoringScreen2;
    }

    @Override
    public String toString() {
        // Reads each argument through its getter, so a null title or description prints as null.
        return "ActionCheckGuarantorScreenToWaitGuarantorScoringScreen2(actionId=2131361903){timeout=" + getTimeout() + ", stepId=" + getStepId() + ", guarantorPan=" + getGuarantorPan() + ", summa=" + getSumma() + ", branchId=" + getBranchId() + ", title=" + getTitle() + ", description=" + getDescription() + "}";
    }
}
