/*
 * One title and value row of an error list, mapped by Gson and passable as Serializable.
 */
package app.error2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ErrorListDataModel(
        @Expose
        @SerializedName("title")
        val title:String? = "",
        @Expose
        @SerializedName("value")
        val value:String? = ""
):Serializable
