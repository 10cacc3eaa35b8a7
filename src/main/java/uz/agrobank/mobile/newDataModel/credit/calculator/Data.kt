/*
 * Groups a credit calculator result: the credit body, graph rows, result rows, total amount and
 * total fee.
 */
package uz.agrobank.mobile.newDataModel.credit.calculator

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and keys missing from
 * the JSON keep these defaults.
 */
data class Data (
        @Expose
        @SerializedName("creditBody")
        val creditBody: CreditBody? = CreditBody(),

        @Expose
        @SerializedName("graphList")
        val graphList: List<Graph>? = emptyList(),

        @Expose
        @SerializedName("resultLists")
        val resultLists: List<ResultLists>? = emptyList(),

        @Expose
        @SerializedName("totalAmount")
        val totalAmount: TotalAmount? = TotalAmount(),

        @Expose
        @SerializedName("totalFee")
        val totalFee: TotalFee? = TotalFee()
): Serializable
