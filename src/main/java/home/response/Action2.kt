/*
 * Gson-mapped serializable holder for one optional step string, empty by default, printed as
 * Action(step=...).
 */
package home.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Action2(

    @SerializedName("step")
    @Expose
    private var step: String? = "",

) : Serializable {
    override fun toString(): String = "Action(step=$step)"
}
