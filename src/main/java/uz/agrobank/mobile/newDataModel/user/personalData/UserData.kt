/*
 * Carries a user's name parts, email, phone, photo and numeric id as Gson reads them from JSON;
 * every field is nullable, defaulting to an empty string or zero.
 */
package uz.agrobank.mobile.newDataModel.user.personalData

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing java.io.Serializable lets the whole record be put into a Bundle or Intent extra.
 */
@Keep
@Suppress("unused")
data class UserData(
    @SerializedName("email")
    @Expose
    val email: String? = "",
    @SerializedName("firstname")
    @Expose
    val firstname: String? = "",
    @SerializedName("id")
    @Expose
    val id: Int? = 0,
    @SerializedName("lastname")
    @Expose
    val lastname: String? = "",
    @SerializedName("phone")
    @Expose
    val phone: String? = "",
    @SerializedName("photo")
    @Expose
    val photo: String? = "",
    @SerializedName("surname")
    @Expose
    val surname: String? = ""
) : Serializable {

}
