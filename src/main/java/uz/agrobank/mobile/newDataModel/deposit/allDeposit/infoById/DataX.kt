/*
 * Carries the full description of one deposit product from the info-by-id response: texts with
 * their colors, image, type, codes and an oferta string. It also holds flags for putting money in
 * and taking money out, plus the nested additional, benefits, requirements and info blocks.
 */
package uz.agrobank.mobile.newDataModel.deposit.allDeposit.infoById

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Naming is mixed: get_money and put_money keep the JSON snake_case, while kodB and the color
 * fields are renamed through SerializedName. Both Boolean flags are nullable and default to false.
 */
data class DataX(
    @SerializedName("additional")
    @Expose
    val additional: List<Additional?>? = emptyList(),
    @SerializedName("benefits")
    @Expose
    val benefits: Benefits = Benefits(),
    @SerializedName("requirements")
    @Expose
    val requirements: List<Requirement?>? = emptyList(),
    @SerializedName("code")
    @Expose
    val code: String? = "",
    @SerializedName("description")
    @Expose
    val description: String? = "",
    @SerializedName("get_money")
    @Expose
    val get_money: Boolean? = false,
    @SerializedName("image")
    @Expose
    val image: String? = "",
    @SerializedName("info")
    @Expose
    val info: Info = Info(),
    @SerializedName("kod_b")
    @Expose
    val kodB: String? = "",
    @SerializedName("put_money")
    @Expose
    val put_money: Boolean? = false,
    @SerializedName("title")
    @Expose
    val title: String? = "",
    @SerializedName("type")
    @Expose
    val type: String? = "",
    @SerializedName("description_color")
    @Expose
    val descriptionColor: String? = "",
    @SerializedName("title_color")
    @Expose
    val titleColor: String? = "",
    @SerializedName("oferta")
    @Expose
    val oferta: String? = "",
) : Serializable
