/*
 * One title-value pair from the info list of ConfirmData; Gson can still set either field null.
 */
package uz.agrobank.mobile.data.networkModels.response.velvitro

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InsuranceVelvitroInfo(
    @SerializedName("title") @Expose val title: String? = "",
    @SerializedName("value") @Expose val value: String? = ""
) : Serializable
