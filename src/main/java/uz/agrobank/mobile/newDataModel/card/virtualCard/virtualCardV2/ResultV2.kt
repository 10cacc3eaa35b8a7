/*
 * Describes one V2 virtual card entry: images, colours, texts, chips, a numeric id and a status
 * with its message. All properties are nullable, and the hand-written toString replaces the one a
 * data class would generate.
 */
package uz.agrobank.mobile.newDataModel.card.virtualCard.virtualCardV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResultV2(
    @SerializedName("bg_color")
    @Expose
    val bgColor: String? = null,

    @SerializedName("bg_img")
    @Expose
    val bgImg: String? = "",

    @SerializedName("card_img")
    @Expose
    val cardImg: String? = "",

    @SerializedName("chips")
    @Expose
    val chips: List<Chip>? = emptyList(),

    @SerializedName("description")
    @Expose
    val description: String? = "",

    @SerializedName("description_color")
    @Expose
    val descriptionColor: String? = "",

    @SerializedName("id")
    @Expose
    val id: Int? = 0,

    @SerializedName("title")
    @Expose
    val title: String? = "",
    @SerializedName("title_color")
    @Expose
    val titleColor: String? = "",

    @SerializedName("status")
    @Expose
    val status: String? = "",

    @SerializedName("status_message")
    @Expose
    val statusMessage: String? = ""
) {
    // The id is printed right after descriptionColor without a label of its own
    override fun toString(): String =
        "ResultV2(bgColor=$bgColor, bgImg=$bgImg, cardImg=$cardImg, chips=$chips, description=$description, " +
            "descriptionColor=$descriptionColor$id, title=$title, titleColor=$titleColor, status=$status, " +
            "statusMessage=$statusMessage)"
}
