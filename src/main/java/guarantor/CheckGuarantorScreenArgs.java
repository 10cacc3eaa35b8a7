/*
 * Rebuilds the typed arguments of the check-guarantor screen from a navigation Bundle. fromBundle
 * validates six keys in a fixed order and stores them in a HashMap. The getters unbox from that
 * map, and equals, hashCode and toString read the same six entries, so two instances built from
 * bundles holding the same values are equal and hash alike. Any missing or null required argument
 * aborts with IllegalArgumentException instead of returning a partially filled object.
 */
package guarantor;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class CheckGuarantorScreenArgs implements NavArgs {
    /**
     * Keys are argument names. fromBundle stores timeout and stepId as Integer, summa as Long and
     * the other three as String, matching the casts in the getters.
     */
    public final HashMap arguments = new HashMap();

    public static CheckGuarantorScreenArgs fromBundle(Bundle bundle) {
        CheckGuarantorScreenArgs args = new CheckGuarantorScreenArgs();
        // Sets the class loader before any read, so the bundle unparcels its contents with this
        // app's classes.
        bundle.setClassLoader(CheckGuarantorScreenArgs.class.getClassLoader());
        String value;
        // The ints and the long are read with getInt and getLong, which return 0 rather than
        // throwing if the key holds a value of another type.
        if (bundle.containsKey("timeout")) {
            args.arguments.put("timeout", bundle.getInt("timeout"));
        } else {
            throw new IllegalArgumentException("Required argument \"timeout\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("stepId")) {
            args.arguments.put("stepId", bundle.getInt("stepId"));
        } else {
            throw new IllegalArgumentException("Required argument \"stepId\" is missing and does not have an android:defaultValue");
        }


        // Each string must be both present and non-null: a missing key and a stored null each
        // throw IllegalArgumentException with their own message.
        if (bundle.containsKey("guarantorPan")) {
            value = bundle.getString("guarantorPan");
            if (value == null) {
                throw new IllegalArgumentException("Argument \"guarantorPan\" is marked as non-null but was passed a null value.");
            } else {
                args.arguments.put("guarantorPan", value);

                // The nesting makes the checks strictly ordered (guarantorPan, then
                // guarantorPhone, summa and branchId), so only the first failing argument is
                // reported.
                if (bundle.containsKey("guarantorPhone")) {
                    value = bundle.getString("guarantorPhone");
                    if (value == null) {
                        throw new IllegalArgumentException("Argument \"guarantorPhone\" is marked as non-null but was passed a null value.");
                    } else {
                        args.arguments.put("guarantorPhone", value);

                        if (bundle.containsKey("summa")) {
                            args.arguments.put("summa", bundle.getLong("summa"));
                        } else {
                            throw new IllegalArgumentException("Required argument \"summa\" is missing and does not have an android:defaultValue");
                        }

                        if (bundle.containsKey("branchId")) {
                            value = bundle.getString("branchId");
                            if (value == null) {
                                throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
                            } else {
                                args.arguments.put("branchId", value);
                                // This is the only successful exit, reached after all six entries
                                // are in the map.
                                return args;
                            }
                        } else {
                            throw new IllegalArgumentException("Required argument \"branchId\" is missing and does not have an android:defaultValue");
                        }
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"guarantorPhone\" is missing and does not have an android:defaultValue");
                }
            }
        } else {
            throw new IllegalArgumentException("Required argument \"guarantorPan\" is missing and does not have an android:defaultValue");
        }
    }

    public int getTimeout() {
        return (Integer) this.arguments.get("timeout");
    }

    public int getStepId() {
        return (Integer) this.arguments.get("stepId");
    }

    public String getGuarantorPan() {
        return (String) this.arguments.get("guarantorPan");
    }

    /**
     * Present in these arguments but not among those of the error-screen action, which carries no
     * phone.
     */
    public String getGuarantorPhone() {
        return (String) this.arguments.get("guarantorPhone");
    }

    public long getSumma() {
        return (Long) this.arguments.get("summa");
    }

    public String getBranchId() {
        return (String) this.arguments.get("branchId");
    }

    /**
     * Walks the keys in fromBundle order and returns false at the first difference in presence or
     * value. Strings use null-safe equals.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            CheckGuarantorScreenArgs other = (CheckGuarantorScreenArgs) object;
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
                if (this.arguments.containsKey("guarantorPhone") != other.arguments.containsKey("guarantorPhone")) {
                    return false;
                } else if (this.getGuarantorPhone() != null ? this.getGuarantorPhone().equals(other.getGuarantorPhone()) : other.getGuarantorPhone() == null) {
                    if (this.arguments.containsKey("summa") != other.arguments.containsKey("summa")) {
                        return false;
                    } else if (this.getSumma() != other.getSumma()) {
                        return false;
                    } else if (this.arguments.containsKey("branchId") != other.arguments.containsKey("branchId")) {
                        return false;
                    } else {
                        return this.getBranchId() != null ? this.getBranchId().equals(other.getBranchId()) : other.getBranchId() == null;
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
     * Combines the six values equals compares, starting at 1 and multiplying by 31 per field. With
     * timeout 30 and stepId 1 this gives 31+30 = 61, then 31*61+1 = 1892.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + this.getTimeout();
        result = 31 * result + this.getStepId();
        result = 31 * result + (this.getGuarantorPan() != null ? this.getGuarantorPan().hashCode() : 0);
        result = 31 * result + (this.getGuarantorPhone() != null ? this.getGuarantorPhone().hashCode() : 0);
        // Same XOR of the high and low 32-bit halves as Long.hashCode, so summa 4294967297 (both
        // halves 1) contributes 0.
        result = 31 * result + (int) (this.getSumma() ^ this.getSumma() >>> 32);
        result = 31 * result + (this.getBranchId() != null ? this.getBranchId().hashCode() : 0);
        return result;
    }

    /**
     * Prints each argument by name, in the same order fromBundle reads them.
     */
    public String toString() {
        return "CheckGuarantorScreenArgs{timeout=" + this.getTimeout() + ", stepId=" + this.getStepId() + ", guarantorPan=" + this.getGuarantorPan() + ", guarantorPhone=" + this.getGuarantorPhone() + ", summa=" + this.getSumma() + ", branchId=" + this.getBranchId() + "}";
    }
}
