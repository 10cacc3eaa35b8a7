/*
 * Models the registration privacy-policy reply: a title, the offer text under the key oferta, and
 * support entries. Each Support entry holds a Title and an Icon, which both carry a dark and light
 * Color, along with window names and an Action.
 */
package uz.agrobank.mobile.newDataModel.registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * These top-level fields default to null, unlike the nested classes, so a missing key leaves null
 * here rather than an empty object.
 */
data class PrivacyPolicyResponse(
    @Expose
    @SerializedName("title")
    var title: String? = null,
    @Expose
    @SerializedName("oferta")
    var oferta: String? = null,
    @Expose
    @SerializedName("support")
    var support: List<Support>? = null
) {
    data class Support(
        @Expose
        @SerializedName("order")
        val order: Int? = 0,
        @Expose
        @SerializedName("title")
        val title: Title? = Title(),
        @Expose
        @SerializedName("icon")
        val icon: Icon? = Icon(),
        @Expose
        @SerializedName("windows")
        val windows: List<String>? = listOf(),
        @Expose
        @SerializedName("action")
        val action: Action? = Action()
    )

    data class Title(
        @Expose
        @SerializedName("value")
        val value: String? = "",
        @Expose
        @SerializedName("color")
        val color: Color? = Color()
    )

    data class Icon(
        @Expose
        @SerializedName("dark_link")
        val darkLink: String? = "",
        @Expose
        @SerializedName("link")
        val link: String? = "",
        @Expose
        @SerializedName("color")
        val color: Color? = Color()
    )

    data class Color(
        @Expose
        @SerializedName("dark")
        val dark: String? = "",
        @Expose
        @SerializedName("light")
        val light: String? = ""
    )

    /**
     * This nested Action is separate from the action model that RepeatPaymentResponse imports, and
     * it holds only a type string and a value string.
     */
    data class Action(
        @Expose
        @SerializedName("type")
        val type: String? = "",
        @Expose
        @SerializedName("value")
        val value: String? = ""
    )
}
