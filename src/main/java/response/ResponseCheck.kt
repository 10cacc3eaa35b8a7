/*
 * Gson-mapped response that pairs a Transaction read from "data" with an Action2 read from
 * "action". Both fields start as fresh default instances rather than null. Only data has a getter,
 * so action is used here only by equals, hashCode and toString, which combine both fields.
 */
package response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import uz.agrobank.mobile.newDataModel.payment.lastOperationPayment.Transaction

class ResponseCheck  : Serializable {
    @SerializedName("data")
    @Expose
    private var data: Transaction? = Transaction()

    fun getData(): Transaction? {
        return data
    }

    @SerializedName("action")
    @Expose
    private var action: Action2? = Action2()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseCheck) return false

        if (data != other.data) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        // Uses the usual 31-multiplier mix, so field order matters: for example, data hash 2 and
        // action hash 5 give 31*2+5 = 67.
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ResponseCheck(data=$data, action=$action)"
    }


}
