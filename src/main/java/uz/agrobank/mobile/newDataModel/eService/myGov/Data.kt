/*
 * Maps the JSON "categories" array onto the property named cats, a nullable list of Cat.
 */
package uz.agrobank.mobile.newDataModel.eService.myGov

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose
    @SerializedName("categories")
    val cats: List<Cat>? = emptyList()
)
