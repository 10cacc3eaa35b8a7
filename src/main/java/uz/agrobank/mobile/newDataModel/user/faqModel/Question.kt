/*
 * One FAQ entry with question and answer text, both nullable; expanded is its only mutable field,
 * defaulting to false unless JSON supplies it.
 */
package uz.agrobank.mobile.newDataModel.user.faqModel

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
@Suppress("unused")
data class Question(
    @SerializedName("answer")
    @Expose
    val answer: String? = "",
    @SerializedName("question")
    @Expose
    val question: String? = "",
    @SerializedName("expanded")
    @Expose
    var expanded: Boolean = false
) {
}
