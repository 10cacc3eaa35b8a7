/*
 * Gson-mapped serializable response pairing a services payload under "data" with an Action2 under
 * "action", each defaulting to an empty instance.
 */
package home.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetMyHomeResponse (

    @SerializedName("data")
    @Expose
    var data: ServicesData? = ServicesData(),

    @SerializedName("action")
    @Expose
    private var action: Action2? = Action2()

) : Serializable
