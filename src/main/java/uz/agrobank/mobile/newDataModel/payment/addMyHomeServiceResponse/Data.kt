/*
 * Wraps the created home-service record that the add-home-service reply carries under its data
 * key.
 */
package uz.agrobank.mobile.newDataModel.payment.addMyHomeServiceResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(
    @SerializedName("createHome")
    @Expose
    val createHomeService: CreateHomeService? = CreateHomeService()

    ) : Serializable
