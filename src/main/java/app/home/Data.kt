/*
 * Gson-mapped wrapper whose "userHomes" key holds the list of UserHome entries.
 */
package app.home

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Data(
    @Expose
    @SerializedName("userHomes")
    var userHomes: List<UserHome>?= emptyList()
): Serializable
