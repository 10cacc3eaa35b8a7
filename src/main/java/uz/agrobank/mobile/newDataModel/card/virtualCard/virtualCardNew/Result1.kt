/*
 * Holds one virtual card's display content as Gson reads it: texts, colours, image references, an
 * offer link and nested Benefits1, Features1 and Info values. Every property has a default, so
 * Kotlin also emits a no-argument constructor that Gson can use, and a key missing from the JSON
 * keeps its default.
 */
package uz.agrobank.mobile.newDataModel.card.virtualCard.virtualCardNew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Result1(
    @SerializedName("backgroud")
    @Expose
    val backgroud: String = "",

    @SerializedName("benefits")
    @Expose
    val benefits: Benefits1 = Benefits1(),

    @SerializedName("card")
    @Expose
    val card: String = "",

    @SerializedName("card_type")
    @Expose
    val card_type: String = "",

    @SerializedName("currency")
    @Expose
    val currency: String = "",

    @SerializedName("description")
    @Expose
    val description: String = "",

    @SerializedName("description_color")
    @Expose
    val description_color: String = "",

    @SerializedName("features")
    @Expose
    val features: Features1 = Features1(),

    @SerializedName("image")
    @Expose
    val image: String = "",

    @SerializedName("image_backround")
    @Expose
    val image_backround: String = "",

    @SerializedName("info")
    @Expose
    val info: List<Info> = emptyList(),

    @SerializedName("oferta_url")
    @Expose
    val oferta_url: String = "",

    @SerializedName("title")
    @Expose
    val title: String = "",

    @SerializedName("title_color")
    @Expose
    val title_color: String = "",

    @SerializedName("toolbar_color")
    @Expose
    val toolbar_color: String = "",

    @SerializedName("type")
    @Expose
    val type: String = ""
)
