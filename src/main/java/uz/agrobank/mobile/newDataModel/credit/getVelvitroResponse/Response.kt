/*
 * Flat Gson model of a result: a status, three amount strings, a branch id and result text in
 * Uzbek, Russian and English, all kept as strings.
 */
package uz.agrobank.mobile.newDataModel.credit.getVelvitroResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to an empty string, so an object built without arguments holds blanks
 * rather than nulls; branch_id keeps its JSON key as its Kotlin name.
 */
data class Response @JvmOverloads constructor(
    @Expose
    @SerializedName("status")
    var status: String? = "",
    @Expose
    @SerializedName("summa")
    var summa: String? = "",
    @Expose
    @SerializedName("summa1")
    var summa1: String? = "",
    @Expose
    @SerializedName("summa2")
    var summa2: String? = "",
    @Expose
    @SerializedName("branch_id")
    var branch_id: String? = "",
    @Expose
    @SerializedName("result_text_uz")
    var resultTextUz: String? = "",
    @Expose
    @SerializedName("result_text_ru")
    var resultTextRu: String? = "",
    @Expose
    @SerializedName("result_text_en")
    var resultTextEn: String? = ""

): Serializable
