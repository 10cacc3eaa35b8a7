/*
 * Holds the user profile payload mapped by Gson: image and light and dark photo strings, a
 * UserData record and a Role, all nullable with empty defaults.
 */
package uz.agrobank.mobile.newDataModel.user.personalData

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
@Suppress("unused")
data class Data(
    @SerializedName("imageUrl")
    @Expose
    val imageUrl: String? = "",
    @SerializedName("lightPhoto")
    @Expose
    val lightPhoto: String? = "",
    @SerializedName("darkPhoto")
    @Expose
    val darkPhoto: String? = "",
    @SerializedName("userData")
    @Expose
    val userData: UserData? = UserData(),
    @SerializedName("role")
    @Expose
    val role: Role? = Role()
) {
    /**
     * The text labels lightPhoto and darkPhoto as defaultLightPhoto and defaultDarkPhoto, so log
     * output differs from the JSON keys.
     */
    override fun toString(): String {
        return "Data(imageUrl=$imageUrl, defaultLightPhoto=$lightPhoto, defaultDarkPhoto=$darkPhoto, userData=$userData, role=$role)"
    }
}
