/*
 * Holds one result row with a key, a display title and a value, all strings mapped from JSON by
 * Gson.
 */
package uz.agrobank.mobile.newDataModel.credit.calculator

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResultLists (
        @Expose
        @SerializedName("key")
        val key: String? = "",

        @Expose
        @SerializedName("title")
        val title: String? = "",

        @Expose
        @SerializedName("val")
        val `val`: String? = ""
): Serializable
