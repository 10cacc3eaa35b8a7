/*
 * Holds one created home-service record as parsed from JSON, with partner details, payment data
 * and a nested partner description.
 */
package uz.agrobank.mobile.newDataModel.payment.addMyHomeServiceResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.PartnerLists
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor and Gson leaves
 * absent keys at these defaults, while an explicit JSON null still becomes null. When built in
 * Kotlin, homeId, userId and partnerId default along a chain: CreateHomeService(id = 7) gives
 * homeId 7, then userId 7, then partnerId 7.
 */
data class CreateHomeService(
    @SerializedName("id")
    @Expose
    val id: Int? = 0,

    @SerializedName("createdAt")
    @Expose
    val createdAt: String? = "",

    @SerializedName("updatedAt")
    @Expose
    val updatedAt: String? = "",

    @SerializedName("homeId")
    @Expose
    val homeId: Int? = id,

    @SerializedName("userId")
    @Expose
    val userId: Int? = homeId,

    @SerializedName("status")
    @Expose
    val status: String? = "",

    @SerializedName("sort")
    @Expose
    val sort: String? = "",

    @SerializedName("partnerName")
    @Expose
    val partnerName: String? = "",

    @SerializedName("partnerId")
    @Expose
    val partnerId: Int? = userId,

    @SerializedName("payData")
    @Expose
    val payData: PayData? = PayData(),

    @SerializedName("deviceType")
    @Expose
    val deviceType: String? = "",

    @SerializedName("icon")
    @Expose
    val icon: String? = "",

    @SerializedName("partnerNumber")
    @Expose
    val partnerNumber: String? = "",

    @SerializedName("balance")
    @Expose
    val balance: String? = "",

    @SerializedName("partnerFullData")
    @Expose
    val partnerFullData: PartnerLists? = PartnerLists()

) : Serializable
