/*
 * Holds one payment partner from a partner list: its category, icon, names, service identifiers
 * and the check and pay field groups that drive its forms. It is Serializable so it can be passed
 * whole through Java serialization.
 */
package uz.agrobank.mobile.newDataModel.payment.partnerServiceList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Defaults chain: PartnerLists(category_id = 5) gives id 5 and partner_order 5. Gson sets fields
 * after the no-arg constructor runs, so a missing id key stays 0 instead of copying the parsed
 * category_id.
 */
data class PartnerLists(

    @Expose
    @SerializedName("category_id")
    val category_id: Int? = 0,
    @Expose
    @SerializedName("check_fields")
    val check_fields: CheckFields? = CheckFields(),
    @Expose
    @SerializedName("icon")
    val icon: String? = "",
    @Expose
    @SerializedName("id")
    val id: Int? = category_id,
    @Expose
    @SerializedName("partner_name")
    val partner_name: String? = "",
    @Expose
    @SerializedName("partner_display_name")
    val partner_display_name: String? = "",
    @Expose
    @SerializedName("partner_order")
    val partner_order: Int? = id,
    @Expose
    @SerializedName("pay_fields")
    val pay_fields: PayFields? = PayFields(),
    @Expose
    @SerializedName("category_name")
    var category_name: String? = "",
    @Expose
    @SerializedName("service_type")
    var service_type: String? = "",
    @Expose
    @SerializedName("service_id")
    var service_id: String? = "",
    @Expose
    @SerializedName("checkAmount")
    var check_amount: String? = null,
) : Serializable
