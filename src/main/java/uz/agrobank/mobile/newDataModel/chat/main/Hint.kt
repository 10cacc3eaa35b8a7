/*
 * One chat hint with text, an icon and nested items, parsed by Gson. It implements Serializable,
 * which only works because each Item in items is Serializable as well.
 */
package uz.agrobank.mobile.newDataModel.chat.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Hint(
    @SerializedName("description")
    @Expose
    val description: String? = "",
    @SerializedName("icon")
    @Expose
    val icon: String? = "",
    @SerializedName("id")
    @Expose
    val id: Int? = 0,
    @SerializedName("items")
    @Expose
    val items: List<Item>? = emptyList(),
    @SerializedName("name")
    @Expose
    val name: String? = "",
    @SerializedName("title")
    @Expose
    val title: String? = ""
) : Serializable
