/*
 * Holds the FAQ question list mapped by Gson; the list may be null or default to empty.
 */
package uz.agrobank.mobile.newDataModel.user.faqModel

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
@Suppress("unused")
data class Data(
    @SerializedName("questions")
    @Expose
    val questions: List<Question>? = ArrayList()
) {

}
