/*
 * Gson model for one payment partner, holding its category, name, icon, service identifiers and
 * the check and pay field groups used for it.
 */
package uz.agrobank.mobile.newDataModel.payment.mobilePaymentMain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.CheckFields
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.PayFields

/**
 * Defaults chain, with id falling back to category_id and partner_order to id, so
 * PartnerData(category_id = 5) gives id 5 and partner_order 5. Gson sets each property from JSON
 * separately, so the chaining holds only for Kotlin constructor calls. check_amount is read from
 * the key checkAmount.
 */
data class PartnerData(
    @SerializedName("category_id")
    @Expose
    val category_id: Int? = 0,
    @SerializedName("check_fields")
    @Expose
    val check_fields: CheckFields? = CheckFields(),
    @SerializedName("icon")
    @Expose
    val icon: String? = "",
    @SerializedName("id")
    @Expose
    val id: Int? = category_id,
    @SerializedName("partner_name")
    @Expose
    val partner_name: String? = "",
    @SerializedName("partner_order")
    @Expose
    val partner_order: Int? = id,
    @SerializedName("pay_fields")
    @Expose
    val pay_fields: PayFields? = PayFields(),
    @SerializedName("category_name")
    @Expose
    var category_name: String? = "" ,
    @SerializedName("service_type")
    @Expose
    var service_type: String? = "",

    @SerializedName("service_id")
    @Expose
    var service_id: String? = "",
    @SerializedName("checkAmount")
    @Expose
    var check_amount: String? = ""
) : Serializable
