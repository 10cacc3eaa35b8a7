/*
 * Gson-mapped serializable wrapper for a list of CreateHomeService entries under "services"; it
 * starts empty, but its nullable type still lets it hold null.
 */
package home.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import uz.agrobank.mobile.newDataModel.payment.addMyHomeServiceResponse.CreateHomeService

data class ServicesData(

    @SerializedName("services")
    @Expose
    var services: List<CreateHomeService>? = emptyList()

) : Serializable {
    override fun toString(): String = "Data(services=$services)"
}
