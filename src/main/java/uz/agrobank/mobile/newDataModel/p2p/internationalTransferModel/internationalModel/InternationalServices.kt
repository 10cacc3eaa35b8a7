/*
 * Describes one international transfer service as Gson maps it from JSON, with SerializedName
 * binding each snake_case or camelCase key to its Kotlin property. Every field is nullable and has
 * a default, so a key missing from the JSON keeps its default, while an explicit JSON null still
 * becomes null. Timestamps and the check and pay field values stay as plain strings.
 */
package uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.internationalModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, which is
 * how Gson can apply these defaults.
 */
data class InternationalServices(
    @Expose
    @SerializedName("category_id")
    val categoryId: Int? = 0,
    @Expose
    @SerializedName("check_fields")
    val checkFields: String? = "",
    @Expose
    @SerializedName("comment")
    val comment: String? = "",
    @Expose
    @SerializedName("createdAt")
    val createdAt: String? = "",
    @Expose
    @SerializedName("icon")
    val icon: String? = "",
    @Expose
    @SerializedName("id")
    val id: Int? = 0,
    @Expose
    @SerializedName("merchant_id")
    val merchantId: Int? = 0,
    @Expose
    @SerializedName("partner_display_name")
    val partnerDisplayName: String? = "",
    @Expose
    @SerializedName("partner_name")
    val partnerName: String? = "",
    @Expose
    @SerializedName("partner_status")
    val partnerStatus: String? = "",
    @Expose
    @SerializedName("partners_order")
    val partnersOrder: Int? = 0,
    @Expose
    @SerializedName("pay_fields")
    val payFields: String? = "",
    @Expose
    @SerializedName("service_id")
    val serviceId: Int? = 0,
    @Expose
    @SerializedName("service_type")
    val serviceType: String? = "",
    @Expose
    @SerializedName("updatedAt")
    val updatedAt: String? = "",
    @Expose
    @SerializedName("same_service")
    val sameService: Int? = 0
)
