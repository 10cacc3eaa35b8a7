/*
 * Wraps a nullable list of Result items under the result key, defaulting to an empty list.
 */
package uz.agrobank.mobile.newDataModel.card.virtualCard.virtualCardNew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Data(
    @SerializedName("result")
    @Expose
    val result: List<Result>? = listOf()
) : Serializable
