/*
 * Represents one selectable service in a partner's list, with mutable selection and amount fields
 * that can change after parsing.
 */
package uz.agrobank.mobile.newDataModel.payment.partnerServiceList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Service(id = 7) gives info_sid 7, since its default reads id.
 */
data class Service(
    @Expose
    @SerializedName("id") val id: Int? = 0,

    @Expose
    @SerializedName("title") val title: String? = "",

    @Expose
    @SerializedName("info_sid") val info_sid: Int? = id,

    @Expose
    @SerializedName("selectedPosition") var selectedPosition: Boolean? = false,

    @Expose
    @SerializedName("amount") var amount: String? = "",

    ) : Serializable
