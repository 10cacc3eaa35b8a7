/*
 * Groups a list of Method entries under an integer type; a missing type defaults to 0.
 */
package uz.agrobank.mobile.newDataModel.eService.myGov.newModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Fields(
    @SerializedName("methods")
    @Expose
    val methods: List<Method?>? = listOf(),
    @SerializedName("type")
    @Expose
    val type: Int? = 0
) : Serializable
