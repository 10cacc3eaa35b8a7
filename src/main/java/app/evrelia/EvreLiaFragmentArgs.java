/*
 * Holds the loanData navigation argument for EvreLia, built from a Bundle by fromBundle, and
 * compares instances by that value.
 */
package app.evrelia;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import uz.agrobank.mobile.newDataModel.credit.creditGetScoring.LoanData;

public final class EvreLiaFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static EvreLiaFragmentArgs fromBundle(Bundle bundle) {
        EvreLiaFragmentArgs evreLiaFragmentArgs = new EvreLiaFragmentArgs();
        // Sets the class loader so a LoanData parcel or serialized object can be unmarshalled by
        // bundle.get.
        bundle.setClassLoader(EvreLiaFragmentArgs.class.getClassLoader());
        // The key is required: a missing key throws IllegalArgumentException, but a key that is
        // present with a null value is accepted and stored as null.
        if (bundle.containsKey("loanData")) {
            // This tests the LoanData class, not the value, so the result is the same on every
            // call.
            if (Parcelable.class.isAssignableFrom(LoanData.class) || Serializable.class.isAssignableFrom(LoanData.class)) {
                evreLiaFragmentArgs.arguments.put("loanData", (LoanData) bundle.get("loanData"));
                return evreLiaFragmentArgs;
            }
            throw new UnsupportedOperationException(LoanData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"loanData\" is missing and does not have an android:defaultValue");
    }

    public final LoanData getLoanData() {
        return (LoanData) this.arguments.get("loanData");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EvreLiaFragmentArgs evreLiaFragmentArgs = (EvreLiaFragmentArgs) obj;
        if (this.arguments.containsKey("loanData") != evreLiaFragmentArgs.arguments.containsKey("loanData")) {
            return false;
        }
        return getLoanData() == null ? evreLiaFragmentArgs.getLoanData() == null : getLoanData().equals(evreLiaFragmentArgs.getLoanData());
    }

    @Override
    public final int hashCode() {
        // With no LoanData the hash is 31; otherwise it is 31 plus the LoanData hash.
        return 31 + (getLoanData() != null ? getLoanData().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EvreLiaArgs{loanData=" + getLoanData() + "}";
    }
}
