/*
 * One title and value row of the credit info sheet; backticks allow the JSON name "val" to serve
 * as the property name.
 */
package uz.agrobank.mobile.newDataModel.credit.creditSheetInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreditInfoList(
    @Expose
    @SerializedName("title")
    val title: String? = "",
    @Expose
    @SerializedName("val")
    val `val`: String? = ""
)
