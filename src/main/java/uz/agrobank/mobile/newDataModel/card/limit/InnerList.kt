/*
 * One entry of a MireLix group: code, title, value and a dateFrom/dateTo range, all as JSON
 * strings that default to empty when absent.
 */
package uz.agrobank.mobile.newDataModel.card.limit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InnerList(
    @Expose
    @SerializedName("code")
    val code: String? = "",
    @Expose
    @SerializedName("dateFrom")
    val dateFrom: String? = "",
    @Expose
    @SerializedName("dateTo")
    val dateTo: String? = "",
    @Expose
    @SerializedName("title")
    val title: String? = "",
    @Expose
    @SerializedName("value")
    val value: String? = ""
)
