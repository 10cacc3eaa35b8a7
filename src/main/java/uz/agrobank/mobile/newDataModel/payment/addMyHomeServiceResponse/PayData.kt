/*
 * Payment details for a saved home service: free-form field values kept as a raw JsonObject, plus
 * numeric service and info ids.
 */
package uz.agrobank.mobile.newDataModel.payment.addMyHomeServiceResponse

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PayData(
    @SerializedName("fields")
    @Expose
    val fields: JsonObject? = JsonObject(),

    @SerializedName("service_id")
    @Expose
    val serviceId: Int? = 0,

    @SerializedName("info_id")
    @Expose
    val infoId: Int? = 0

) : Serializable
