/*
 * Wraps the credit list response as an Action with the step and a Data with the list, each
 * defaulting to an empty instance. equals compares both parts with their own equals.
 */
package uz.agrobank.mobile.newDataModel.credit.creditAllMyProduct

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreditDataModel(
    @field:Expose
    @field:SerializedName("action")
    val action: Action? = Action(),
    @field:Expose
    @field:SerializedName("data")
    val data: Data? = Data()
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CreditDataModel) {
            return false
        }
        if (action != other.action) {
            return false
        }
        if (data != other.data) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // hashCode on a nullable reference returns 0 for null, so a null action or data hashes
        // without throwing.
        return action.hashCode() * 31 + data.hashCode()
    }
}
