/*
 * Wraps the ResultMyAuto list of the my-auto response; the list is empty when the key is absent.
 */
package uz.agrobank.mobile.newDataModel.myAuto.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(
    @SerializedName("result")
    @Expose
    val result: List<ResultMyAuto>? = emptyList(),
) : Serializable
