/*
 * Carries the agro payload: the course entries plus date and url strings.
 */
package uz.agrobank.mobile.newDataModel.course.agro

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Keys missing from the JSON fall back to an empty list and empty strings.
 */
data class Data(
    @Expose
    @SerializedName("course")
    val course: List<Course>? = emptyList(),
    @Expose
    @SerializedName("date")
    val date: String? = "",
    @Expose
    @SerializedName("url")
    val url: String? = ""
)
