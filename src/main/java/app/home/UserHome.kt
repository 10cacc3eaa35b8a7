/*
 * Gson-mapped model of a single home entry, read from the list inside Data. It holds ids,
 * timestamps, display fields and icon data. Every property is nullable and carries a default
 * value.
 */
package app.home

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key "icons" maps to the Kotlin property iconList, so both names must stay in step when
 * renaming.
 */
data class UserHome(
    @Expose
    @SerializedName("id")
    val id: Int? = 0,

    @Expose
    @SerializedName("createdAt")
    val createdAt: String? = "",

    @Expose
    @SerializedName("updatedAt")
    val updatedAt: String? = "",

    @Expose
    @SerializedName("userId")
    val userId: Int? = 0,

    @Expose
    @SerializedName("name")
    val name: String? = "",

    @Expose
    @SerializedName("status")
    val status: String? = "",

    @Expose
    @SerializedName("icon")
    val icon: String? = "",

    @Expose
    @SerializedName("template")
    val template: String? = "",

    @Expose
    @SerializedName("addButton")
    val addButton: Boolean? = false,

    @Expose
    @SerializedName("icons")
    val iconList: List<String?>? = emptyList(),

    @Expose
    @SerializedName("homeId")
    val homeId: String? = ""
) : java.io.Serializable
