/*
 * Top-level wrapper for the all-card monitoring response, pairing an action object with the data
 * payload. Both default to fresh instances, so an absent key yields an empty object rather than
 * null. Equality delegates to Action.equals and Data.equals.
 */
package uz.agrobank.mobile.newDataModel.history.monitoringAllCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

class AllCardMonitoringDataClass {

    @Expose
    @SerializedName("action")
    private val action: Action? = Action()

    @Expose
    @SerializedName("data")
    private val data: Data? = Data()

    override fun toString(): String {
        return "AllCardMonitoringDataClass(action=$action, data=$data)"
    }

    /**
     * Returns false whenever either field differs, including when one side holds null from an
     * explicit JSON null and the other holds the default instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AllCardMonitoringDataClass) return false

        if (action != other.action) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = action?.hashCode() ?: 0
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

}
