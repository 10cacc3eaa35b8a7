/*
 * Maps one payment service record from JSON, with its partner names, status, field descriptions
 * and an Info list, mostly as nullable strings and ints. Several id fields default to one another
 * in a chain: id takes categoryId, merchantId takes id, partnersOrder takes merchantId and
 * serviceId takes partnersOrder.
 */
package uz.agrobank.mobile.newDataModel.spotPayment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Service(categoryId = 7) thus gets 7 in all five, while Service() gives 0; Gson going through the
 * no-argument constructor fills the chain with 0 before setting each JSON key separately.
 */
data class Service(
    @SerializedName("category_id")
    @Expose
    val categoryId: Int? = 0,
    @SerializedName("check_fields")
    @Expose
    val checkFields: String? = "",
    @SerializedName("comment")
    @Expose
    val comment: String? = "",
    @SerializedName("createdAt")
    @Expose
    val createdAt: String? = "",
    @SerializedName("icon")
    @Expose
    val icon: String? = "",
    @SerializedName("id")
    @Expose
    val id: Int? = categoryId,
    @SerializedName("info")
    @Expose
    val info: List<Info>? = listOf(),
    @SerializedName("latlong")
    @Expose
    val latlong: Any? = null,
    @SerializedName("merchant_id")
    @Expose
    val merchantId: Int? = id,
    @SerializedName("partner_display_name")
    @Expose
    val partnerDisplayName: String? = "",
    @SerializedName("partner_name")
    @Expose
    val partnerName: String? = "",
    @SerializedName("partner_status")
    @Expose
    val partnerStatus: String? = "",
    @SerializedName("partners_order")
    @Expose
    val partnersOrder: Int? = merchantId,
    @SerializedName("pay_fields")
    @Expose
    val payFields: String? = "",
    @SerializedName("service_id")
    @Expose
    val serviceId: Int? = partnersOrder,
    @SerializedName("service_type")
    @Expose
    val serviceType: String? = "",
    @SerializedName("updatedAt")
    @Expose
    val updatedAt: String? = ""
):Serializable
