/*
 * Reads six navigation arguments out of a Bundle and exposes them through typed getters.
 * fromBundle is the only code here that fills the values map. It checks the keys in the order
 * timeout, stepId, guarantorPan, summa, branchId, message, and throws IllegalArgumentException at
 * the first one missing. It also rejects a null guarantorPan or branchId. equals, hashCode and
 * toString work over the same six entries.
 */
package guarantor2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class ErrorGuarantorScreenArgs implements NavArgs {
    @SuppressWarnings("unchecked")
    public static ErrorGuarantorScreenArgs fromBundle(Bundle bundle) {
        ErrorGuarantorScreenArgs __result = new ErrorGuarantorScreenArgs();
        // Set before any read, so that a still-parcelled bundle unparcels with this class's
        // loader.
        bundle.setClassLoader(ErrorGuarantorScreenArgs.class.getClassLoader());
        if (bundle.containsKey("timeout")) {
            int timeout;
            // Bundle.getInt returns 0 when the key holds a value of another type, so only a
            // missing key is caught, not a wrong type.
            timeout = bundle.getInt("timeout");
            __result.values.put("timeout", timeout);
        } else {
            throw new IllegalArgumentException("Required argument \"timeout\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("stepId")) {
            int stepId;
            stepId = bundle.getInt("stepId");
            __result.values.put("stepId", stepId);
        } else {
            throw new IllegalArgumentException("Required argument \"stepId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("guarantorPan")) {
            String guarantorPan;
            guarantorPan = bundle.getString("guarantorPan");
            // A key present with a null value still passes containsKey, so the two non-null
            // strings are checked for null separately.
            if (guarantorPan == null) {
                throw new IllegalArgumentException("Argument \"guarantorPan\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("guarantorPan", guarantorPan);
        } else {
            throw new IllegalArgumentException("Required argument \"guarantorPan\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("summa")) {
            long summa;
            summa = bundle.getLong("summa");
            __result.values.put("summa", summa);
        } else {
            throw new IllegalArgumentException("Required argument \"summa\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("branchId")) {
            String branchId;
            branchId = bundle.getString("branchId");
            if (branchId == null) {
                throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("branchId", branchId);
        } else {
            throw new IllegalArgumentException("Required argument \"branchId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("message")) {
            String message;
            // message must be present but, unlike guarantorPan and branchId, may be null.
            message = bundle.getString("message");
            __result.values.put("message", message);
        } else {
            throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    public String getBranchId() {
        return (String) values.get("branchId");
    }

    @SuppressWarnings("unchecked")
    public String getGuarantorPan() {
        return (String) values.get("guarantorPan");
    }

    @SuppressWarnings("unchecked")
    public String getMessage() {
        return (String) values.get("message");
    }

    @SuppressWarnings("unchecked")
    public int getStepId() {
        // On an empty map the int and long getters throw NullPointerException when unboxing, while
        // the String getters return null.
        return (int) values.get("stepId");
    }

    @SuppressWarnings("unchecked")
    public long getSumma() {
        return (long) values.get("summa");
    }

    @SuppressWarnings("unchecked")
    public int getTimeout() {
        return (int) values.get("timeout");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ErrorGuarantorScreenArgs that = (ErrorGuarantorScreenArgs) object;
        // Presence is compared before each value, matching the two directions classes.
        if (this.values.containsKey("timeout") != that.values.containsKey("timeout")) {
            return false;
        }
        if (getTimeout() != that.getTimeout()) {
            return false;
        }
        if (this.values.containsKey("stepId") != that.values.containsKey("stepId")) {
            return false;
        }
        if (getStepId() != that.getStepId()) {
            return false;
        }
        if (this.values.containsKey("guarantorPan") != that.values.containsKey("guarantorPan")) {
            return false;
        }
        if (getGuarantorPan() != null ? !getGuarantorPan().equals(that.getGuarantorPan()) : that.getGuarantorPan() != null) {
            return false;
        }
        if (this.values.containsKey("summa") != that.values.containsKey("summa")) {
            return false;
        }
        if (getSumma() != that.getSumma()) {
            return false;
        }
        if (this.values.containsKey("branchId") != that.values.containsKey("branchId")) {
            return false;
        }
        if (getBranchId() != null ? !getBranchId().equals(that.getBranchId()) : that.getBranchId() != null) {
            return false;
        }
        if (this.values.containsKey("message") != that.values.containsKey("message")) {
            return false;
        }
        if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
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
        // summa is folded by xoring its high and low 32 bits, as in ActionToWaitGuarantorScoring.
        result = 31 * result + (int) (getSumma() ^ (getSumma() >>> 32));
        result = 31 * result + (getBranchId() != null ? getBranchId().hashCode() : 0);
        // Unlike the directions classes, no action id is mixed in; the hash depends only on the
        // six values.
        result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ErrorGuarantorScreenArgs{"
                + "timeout=" + getTimeout()
                + ", stepId=" + getStepId()
                + ", guarantorPan=" + getGuarantorPan()
                + ", summa=" + getSumma()
                + ", branchId=" + getBranchId()
                + ", message=" + getMessage()
                + "}";
    }
}
