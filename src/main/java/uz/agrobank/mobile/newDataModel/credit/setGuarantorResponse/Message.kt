/*
 * Title and description text carried in Data.message, each an empty string when the key is absent.
 */
package uz.agrobank.mobile.newDataModel.credit.setGuarantorResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Message(
    @SerializedName("title")
    @Expose
    var title: String? = "",
    @SerializedName("description")
    @Expose
    var description: String? = "",
) : Serializable
