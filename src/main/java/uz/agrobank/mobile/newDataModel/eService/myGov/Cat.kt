/*
 * Describes one category as Gson reads it from JSON, with a parent number beside its own id and an
 * order value.
 */
package uz.agrobank.mobile.newDataModel.eService.myGov

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other fields, id is a non-null Int, so Kotlin code reads it without a null check, and
 * it stays zero when the key is absent.
 */
data class Cat(
    @Expose
    @SerializedName("icon")
    val icon: String? = "",
    @Expose
    @SerializedName("id")
    val id: Int = 0,
    @Expose
    @SerializedName("name")
    val name: String? = "",
    @Expose
    @SerializedName("order")
    val order: Int? = 0,
    @Expose
    @SerializedName("parent")
    val parent: Int? = 0,
    @Expose
    @SerializedName("status")
    val status: String? = "",
    @Expose
    @SerializedName("title")
    val title: String? = ""
)
