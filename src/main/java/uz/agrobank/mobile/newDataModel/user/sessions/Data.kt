/*
 * Holds the sessions list Gson reads from the response's data object.
 */
package uz.agrobank.mobile.newDataModel.user.sessions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose
    @SerializedName("sessions")
    val sessions: List<Session>? = listOf()
)
