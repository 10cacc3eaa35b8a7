/*
 * Top-level Gson response model pairing a Data payload with an Action object, each defaulting to
 * an empty instance.
 */
package app.home

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MyHomeListResponse(
    @Expose
    @SerializedName("data")
    var data: Data?= Data(),

    @Expose
    @SerializedName("action")
    var action: Action? = Action()
): Serializable
