/*
 * Title and description that Gson reads as the message of VelviTroGuarantorSmsCodeResponse; either
 * may arrive null.
 */
package uz.agrobank.mobile.data.networkModels.response.velvitro

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MessageResponse(
    @SerializedName("title") @Expose val title: String? = "",
    @SerializedName("description") @Expose val description: String? = "",
) : Serializable
