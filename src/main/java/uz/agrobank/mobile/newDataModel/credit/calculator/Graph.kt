/*
 * Describes one graph entry: a key, a value and two sum fields, all kept as strings.
 */
package uz.agrobank.mobile.newDataModel.credit.calculator

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Backticks let the property use the Kotlin keyword val as its name.
 */
data class Graph (
        @Expose
        @SerializedName("key")
        val key: String? = "",

        @Expose
        @SerializedName("val")
        val `val`: String? = "",

        @Expose
        @SerializedName("summa1")
        val summa1: String? = "",

        @Expose
        @SerializedName("summa2")
        val summa2: String? = ""
): Serializable
