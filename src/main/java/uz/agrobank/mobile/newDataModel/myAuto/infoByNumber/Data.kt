/*
 * Holds the result rows of the car lookup, empty when the key is absent.
 */
package uz.agrobank.mobile.newDataModel.myAuto.infoByNumber

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("result")
    @Expose
    val result: List<Result>? = emptyList()
)
