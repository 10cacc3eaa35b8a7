/*
 * Models the identification payload, nesting both MyID page models, which are also Serializable so
 * the whole object can be Java-serialized.
 */
package uz.agrobank.mobile.newDataModel.identification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All parameters have defaults, so JSON keys that are missing keep them, while an explicit JSON
 * null still stores null.
 */
data class Data(
    @Expose
    @SerializedName("myIdType")
    var myIdType: String? = "",
    @Expose
    @SerializedName("myIdFirstPage")
    var myIdFirstPage: MyIdFirstPage? = MyIdFirstPage(),
    @Expose
    @SerializedName("myIdSecondPage")
    var myIdSecondPage: MyIdSecondPage? = MyIdSecondPage(),
    @Expose
    @SerializedName("offertaLink")
    var offertaLink: String? = "",
    @Expose
    @SerializedName("clientId")
    var clientId: String? = ""
) : Serializable
