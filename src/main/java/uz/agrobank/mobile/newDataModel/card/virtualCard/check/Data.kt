/*
 * Carries a message, button text, UserData rows and a uuid; each field is nullable but defaults to
 * empty.
 */
package uz.agrobank.mobile.newDataModel.card.virtualCard.check

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializing this also serializes each UserData in the list, which is Serializable too.
 */
data class Data(
    @SerializedName("message")
    @Expose
    val message: String? = "",
    @SerializedName("buttonText")
    @Expose
    val buttonText: String? = "",
    @SerializedName("userData")
    @Expose
    val userData: List<UserData>? = listOf(),
    @SerializedName("uuid")
    @Expose
    val uuid: String? = ""
) : Serializable
