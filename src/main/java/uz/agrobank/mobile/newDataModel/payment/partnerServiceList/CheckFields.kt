/*
 * Gson model for a partner's check step, holding input fields, amount limits, service price, pay
 * type and a service list.
 */
package uz.agrobank.mobile.newDataModel.payment.partnerServiceList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both lists and their elements are nullable, so readers must skip null entries, and the numeric
 * limits default to 0.
 */
data class CheckFields(
    @SerializedName("fields")
    @Expose
    val fields: List<Field?>? = listOf(),
    @SerializedName("id")
    @Expose
    val id: Int? = 0,

    @SerializedName("minAmount")
    @Expose
    val minAmount: Int? = 0,
    @SerializedName("maxAmount")
    @Expose
    val maxAmount: Int? = 0,
    @SerializedName("servicePrice")
    @Expose
    val servicePrice: Int? = 0,

    @SerializedName("payType")
    @Expose
    val payType: Int? = 0,
    @SerializedName("serviceList")
    @Expose
    val serviceList: List<Service?>? = listOf(),
) : Serializable
