/*
 * Wraps Fields under the JSON key fields, linking Data.payData to the payment values.
 */
package uz.agrobank.mobile.newDataModel.oneTimePay.repeat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PayData(
    @SerializedName("fields")
    @Expose
    val fields: Fields? = Fields()
) : Serializable
