/*
 * Models the p2p category entry that CatsResponse reads from its "p2p" key, using the same six
 * JSON fields.
 */
package uz.agrobank.mobile.newDataModel.history.mainResponse.month

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The defaults apply only when keys are absent, and percent accepts fractional values because it
 * is a Double.
 */
data class P2pResponse(
    @Expose
    @SerializedName("name")
    val name: String? = "",
    @Expose
    @SerializedName("percent")
    val percent: Double? = 0.0,
    @Expose
    @SerializedName("color")
    val color: String? = "",
    @Expose
    @SerializedName("icon")
    val icon: String? = "",
    @Expose
    @SerializedName("displayName")
    val displayName: String? = "",
    @Expose
    @SerializedName("formattedAmount")
    val formattedAmount: String? = "",


    ): Serializable
