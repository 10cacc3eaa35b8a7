/*
 * A key and value pair; the property is backticked because val is a Kotlin keyword, matching the
 * JSON key.
 */
package uz.agrobank.mobile.newDataModel.eService.myGov.newModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FieldData(
    @SerializedName("key")
    @Expose
    val key: String? = "",
    @SerializedName("val")
    @Expose
    val `val`: String? = ""
) : Serializable
