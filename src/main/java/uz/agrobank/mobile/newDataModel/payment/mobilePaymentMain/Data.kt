/*
 * Gson model that pairs a partner's description with a service title and a free-form fields
 * object.
 */
package uz.agrobank.mobile.newDataModel.payment.mobilePaymentMain

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * fields stays a raw JsonObject, so its keys are read untyped rather than mapped to properties.
 */
data class Data(
    @SerializedName("partnerData")
    @Expose
    val partnerData: PartnerData? = PartnerData(),
    @SerializedName("fields")
    @Expose
    var fields: JsonObject? = JsonObject(),
    @SerializedName("serviceTitle")
    @Expose
    var serviceTitle: String? = "" ,
) : Serializable
