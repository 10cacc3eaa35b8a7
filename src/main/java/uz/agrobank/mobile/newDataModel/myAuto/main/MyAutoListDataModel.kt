/*
 * Top-level my-auto list response, pairing an Action with Data; each defaults to a fresh instance
 * when its key is absent.
 */
package uz.agrobank.mobile.newDataModel.myAuto.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MyAutoListDataModel(
    @SerializedName("action")
    @Expose
    val action: Action? = Action(),

    @SerializedName("data")
    @Expose
    val data: Data? = Data(),
)
