/*
 * Gathers a partner's payment settings: preset amounts, input fields, amount limits, pay type,
 * price and a titled list of selectable services.
 */
package uz.agrobank.mobile.newDataModel.payment.partnerServiceList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * minAmount and maxAmount default to 0, so a response without them yields a zero range.
 * serviceListTitle is non-nullable, yet an explicit JSON null can still put null there.
 */
data class PayFields(
    @Expose
    @SerializedName("amountlist")
    val amountList: List<Amount>? = listOf(),
    @Expose
    @SerializedName("fields")
    val fields: List<Field>? = listOf(),
    @Expose
    @SerializedName("id")
    val id: Int? = 0,
    @Expose
    @SerializedName("maxAmount")
    val maxAmount: Long? = 0,
    @Expose
    @SerializedName("minAmount")
    val minAmount: Long? = 0,
    @Expose
    @SerializedName("payType")
    val payType: Int? = 0,
    @Expose
    @SerializedName("serviceListTitle")
    val serviceListTitle: String = "",
    @Expose
    @SerializedName("serviceList")
    val serviceList: List<Service>? = listOf(),
    @Expose
    @SerializedName("servicePrice")
    val servicePrice: Int? = 0,
) : Serializable
