/*
 * One row of credit payment info with a key, a value, a title and a main flag; the JSON name "val"
 * maps to valX because val is a Kotlin keyword.
 */
package uz.agrobank.mobile.newDataModel.credit.creditPayment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreditInfo(
    @Expose
    @SerializedName("key")
    var key: String? = "",
    @Expose
    @SerializedName("val")
    var valX: String? = "",
    @Expose
    @SerializedName("title")
    var title: String? = "",
    @Expose
    @SerializedName("main")
    var main: Boolean? = false
) : Serializable
