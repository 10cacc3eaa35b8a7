/*
 * Carries the cb payload: its course entries plus url and date strings.
 */
package uz.agrobank.mobile.newDataModel.course.cb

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
    @SerializedName("url")
    val url: String? = "",
    @Expose
    @SerializedName("date")
    val date: String? = ""
)
