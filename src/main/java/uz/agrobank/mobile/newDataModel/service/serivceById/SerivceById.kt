/*
 * Top-level by-id response that pairs a "data" payload with an "action" block. Both fields start
 * out as newly built defaults. equals, hashCode and toString all combine the two fields in the
 * same order.
 */
package uz.agrobank.mobile.newDataModel.service.serivceById

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

class SerivceById {
    @SerializedName("data")
    @Expose
    var data: Data? = Data()

    @SerializedName("action")
    @Expose
    var action: Action? = Action()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerivceById) return false

        if (data != other.data) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        // This is a 31-multiplier fold in which a null field counts as 0, so a response with both
        // fields null hashes to 31 * 0 + 0 = 0.
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SerivceById(data=$data, action=$action)"
    }
}
