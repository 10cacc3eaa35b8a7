/*
 * Holds one key and value pair of the credit calculator response, both read as strings from JSON
 * by Gson.
 */
package uz.agrobank.mobile.newDataModel.credit.calculator

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreditBody (
        @Expose
        @SerializedName("key")
        val key: String? = "",

        @Expose
        @SerializedName("val")
        val `val`: String? = ""
): Serializable
