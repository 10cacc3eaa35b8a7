/*
 * Describes one entry of the response list: a code, a kod_b value and a nested Info object.
 */
package uz.agrobank.mobile.newDataModel.deposit.depositByType

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Response(
    @Expose
    @SerializedName("code")
    val code: String? = "",
    @Expose
    @SerializedName("info")
    val info: Info? = Info(),
    @Expose
    @SerializedName("kod_b")
    val kodB: String? = ""
)
