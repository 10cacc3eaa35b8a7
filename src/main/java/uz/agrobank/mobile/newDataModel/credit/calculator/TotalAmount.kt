/*
 * Carries the total amount entry as a key and value string pair mapped from JSON by Gson.
 */
package uz.agrobank.mobile.newDataModel.credit.calculator

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TotalAmount (
        @Expose
        @SerializedName("key")
        val key: String? = "",

        @Expose
        @SerializedName("val")
        val `val`: String? = ""
): Serializable
