/*
 * Guarantor SMS code reply: a timeout number and a MessageResponse; if JSON omits timeout, the
 * default 60 stays.
 */
package uz.agrobank.mobile.data.networkModels.response.velvitro

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VelviTroGuarantorSmsCodeResponse(
    @SerializedName("timeout") @Expose val timeout: Int? = 60,
    @SerializedName("message") @Expose val message: MessageResponse? = MessageResponse(),
) : Serializable
