/*
 * Holds the guarantor's fio, masked PAN and phone, which Gson reads from the guarantorInfo object.
 */
package uz.agrobank.mobile.newDataModel.credit.setGuarantorResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Each field defaults to an empty string rather than null unless the JSON sends null.
 */
data class GuarantorInfo(
    @SerializedName("fio")
    @Expose
    var fio: String? = "",
    @SerializedName("maskedPan")
    @Expose
    var maskedPan: String? = "",
    @SerializedName("phone")
    @Expose
    var phone: String? = "",
) : Serializable
