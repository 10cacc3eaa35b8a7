/*
 * Navigation arguments for the SyvaZa info screen: four required strings, inputCode, visitTime,
 * branchName and department, read from a Bundle into a map. fromBundle checks each key in that
 * order and throws on the first one that is missing or null. The getters read the map back, and
 * equals, hashCode and toString all cover the same four keys.
 */
package syvaza.info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class SyvaZaInfoScreenArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. Instances made with new start empty, and their getters then
     * return null.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static SyvaZaInfoScreenArgs fromBundle(@NonNull Bundle bundle) {
        SyvaZaInfoScreenArgs __result = new SyvaZaInfoScreenArgs();
        // The class loader is set before any read so the bundle can unpack its contents.
        bundle.setClassLoader(SyvaZaInfoScreenArgs.class.getClassLoader());
        // Every key must be present and non-null, and the checks run in order. A bundle lacking
        // both visitTime and department reports visitTime.
        if (bundle.containsKey("inputCode")) {
            String inputCode;
            inputCode = bundle.getString("inputCode");
            // A key that is present with a null value, as after putString("inputCode", null),
            // fails here rather than in the missing-key branch.
            if (inputCode == null) {
                throw new IllegalArgumentException("Argument \"inputCode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("inputCode", inputCode);
        } else {
            throw new IllegalArgumentException("Required argument \"inputCode\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("visitTime")) {
            String visitTime;
            visitTime = bundle.getString("visitTime");
            if (visitTime == null) {
                throw new IllegalArgumentException("Argument \"visitTime\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("visitTime", visitTime);
        } else {
            throw new IllegalArgumentException("Required argument \"visitTime\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("branchName")) {
            String branchName;
            branchName = bundle.getString("branchName");
            if (branchName == null) {
                throw new IllegalArgumentException("Argument \"branchName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("branchName", branchName);
        } else {
            throw new IllegalArgumentException("Required argument \"branchName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("department")) {
            String department;
            department = bundle.getString("department");
            if (department == null) {
                throw new IllegalArgumentException("Argument \"department\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("department", department);
        } else {
            throw new IllegalArgumentException("Required argument \"department\" is missing and does not have an android:defaultValue");
        }
        // All four keys are stored by the time this is reached.
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getInputCode() {
        // Cast from the raw map; an instance built with new returns null.
        return (String) arguments.get("inputCode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getVisitTime() {
        return (String) arguments.get("visitTime");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getBranchName() {
        return (String) arguments.get("branchName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getDepartment() {
        return (String) arguments.get("department");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SyvaZaInfoScreenArgs that = (SyvaZaInfoScreenArgs) object;
        // Key presence is compared before the values. A map holding a key mapped to null differs
        // from one without that key, though the getters return null for both.
        if (arguments.containsKey("inputCode") != that.arguments.containsKey("inputCode")) {
            return false;
        }
        if (getInputCode() != null ? !getInputCode().equals(that.getInputCode()) : that.getInputCode() != null) {
            return false;
        }
        if (arguments.containsKey("visitTime") != that.arguments.containsKey("visitTime")) {
            return false;
        }
        if (getVisitTime() != null ? !getVisitTime().equals(that.getVisitTime()) : that.getVisitTime() != null) {
            return false;
        }
        if (arguments.containsKey("branchName") != that.arguments.containsKey("branchName")) {
            return false;
        }
        if (getBranchName() != null ? !getBranchName().equals(that.getBranchName()) : that.getBranchName() != null) {
            return false;
        }
        if (arguments.containsKey("department") != that.arguments.containsKey("department")) {
            return false;
        }
        if (getDepartment() != null ? !getDepartment().equals(that.getDepartment()) : that.getDepartment() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four values in equals order with a factor of 31, counting null as 0. An
        // empty instance therefore hashes to 31^4 = 923521.
        int result = 1;
        result = 31 * result + (getInputCode() != null ? getInputCode().hashCode() : 0);
        result = 31 * result + (getVisitTime() != null ? getVisitTime().hashCode() : 0);
        result = 31 * result + (getBranchName() != null ? getBranchName().hashCode() : 0);
        result = 31 * result + (getDepartment() != null ? getDepartment().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Example output: SyvaZaInfoScreenArgs{inputCode=A1, visitTime=0900, branchName=B,
        // department=D}.
        return "SyvaZaInfoScreenArgs{"
                + "inputCode=" + getInputCode()
                + ", visitTime=" + getVisitTime()
                + ", branchName=" + getBranchName()
                + ", department=" + getDepartment()
                + "}";
    }
}
