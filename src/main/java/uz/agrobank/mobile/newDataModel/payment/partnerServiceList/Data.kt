/*
 * Gson wrapper holding the partner list read from the JSON key partner, which is never null by
 * type.
 */
package uz.agrobank.mobile.newDataModel.payment.partnerServiceList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(
    @SerializedName("partner")
    @Expose
    val partnerLists: PartnerLists = PartnerLists()
) : Serializable
