/*
 * Wraps the insurance services list; when the key is absent the list defaults to empty.
 */
package uz.agrobank.mobile.newDataModel.insurance.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(
    @SerializedName("services")
    @Expose
    val services:List<Service>? = emptyList()
): Serializable
