/*
 * Wraps the createHome record in the add-home reply, preset to an empty CreateHome when that key
 * is absent.
 */
package uz.agrobank.mobile.newDataModel.payment.addMyHomeResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose
    @SerializedName("createHome")
    var createHome: CreateHome? = CreateHome()
)
