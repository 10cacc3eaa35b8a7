/*
 * Title and description held as stepData in InsuranceVelvitroInfoResponse; either field can be
 * null after Gson parsing.
 */
package uz.agrobank.mobile.data.networkModels.response.velvitro

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StepData(
    @SerializedName("title") @Expose val title: String? = "",
    @SerializedName("description") @Expose val description: String? = "",
) : Serializable
