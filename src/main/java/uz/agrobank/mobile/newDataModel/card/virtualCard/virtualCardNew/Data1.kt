/*
 * Wraps one Result1 under the result key, built by default rather than left null.
 */
package uz.agrobank.mobile.newDataModel.card.virtualCard.virtualCardNew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data1(
    @SerializedName("result")
    @Expose
    val result: Result1 = Result1()
)
