/*
 * Wraps the hint list, which parses as empty when the hints key is absent.
 */
package uz.agrobank.mobile.newDataModel.chat.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("hints")
    @Expose
    val hints: List<Hint>? = emptyList()
)
