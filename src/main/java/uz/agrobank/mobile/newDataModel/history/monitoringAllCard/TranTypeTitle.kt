/*
 * Maps the JSON keys ru, en and uz to russian, english and uzbek titles of a transaction type; it
 * is Serializable so it can travel inside Transaction.
 */
package uz.agrobank.mobile.newDataModel.history.monitoringAllCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TranTypeTitle(
    @Expose
    @SerializedName("ru")
    val russian: String? = "",
    @Expose
    @SerializedName("en")
    val english: String? = "",
    @Expose
    @SerializedName("uz")
    val uzbek: String? = ""
) : Serializable {
    // Only the first value carries a label.
    override fun toString(): String {
        return "TranTypeTitle(ru=" + russian + "" + english + "" + uzbek + ")"
    }
}
