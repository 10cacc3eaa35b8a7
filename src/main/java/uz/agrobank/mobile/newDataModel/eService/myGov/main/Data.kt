/*
 * Holds the service list parsed by Gson; an absent key leaves an empty list.
 */
package uz.agrobank.mobile.newDataModel.eService.myGov.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("serviceList")
    @Expose
    val serviceList: List<Service>? = listOf()
)
