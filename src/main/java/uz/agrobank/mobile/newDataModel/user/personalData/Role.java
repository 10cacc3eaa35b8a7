/*
 * Holds the isTester flag read from the JSON key "isTester", defaulting to false; equality and
 * hashing depend on that flag alone, hashing true to 1 and false to 0.
 */
package uz.agrobank.mobile.newDataModel.user.personalData;


import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Role {
    @Expose
    @SerializedName("isTester")
    private final boolean isTester;

    public Role() {
        this(0);
    }

    /**
     * The int argument is not read; this constructor sets the flag to false, and only Gson can
     * give it another value.
     */
    public Role(int i) {
        this.isTester = false;
    }

    public final boolean getIsTester() {
        return this.isTester;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Role)) {
            return false;
        }
        return this.isTester == ((Role) obj).isTester;
    }

    public final int hashCode() {
        boolean z = this.isTester;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public final String toString() {
        return "Role(isTester=" + this.isTester + ')';
    }
}
