/*
 * Wraps the "categoryListData" array, which defaults to empty and may hold null elements. As a
 * data class it has value equality.
 */
package uz.agrobank.mobile.newDataModel.service.serviceList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(
    @SerializedName("categoryListData")
    @Expose
    val categoryListData: List<CategoryListData?> = listOf()
): Serializable
