/*
 * Top-level show-case response that pairs an "action" block with the categories Data. Both are
 * read-only defaults that Gson fills in. equals and hashCode combine action first, then data.
 */
package uz.agrobank.mobile.newDataModel.showCase.mainShowCaseList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

class MainValvoroModel {
    @SerializedName("action")
    @Expose
    val action: Action? = Action()

    @SerializedName("data")
    @Expose
    val data: Data? = Data()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MainValvoroModel) return false

        if (action != other.action) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = action?.hashCode() ?: 0
        // Because action is folded first, swapping these two lines would change the hash values
        // but not the result of equals.
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MainValvoroModel(action=$action, data=$data)"
    }
}
