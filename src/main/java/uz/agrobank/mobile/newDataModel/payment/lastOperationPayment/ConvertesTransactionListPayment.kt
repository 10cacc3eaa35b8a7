/*
 * Turns TransactionList rows into a JSON string and back, creating a new Gson on each call.
 */
package uz.agrobank.mobile.newDataModel.payment.lastOperationPayment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object ConvertesTransactionListPayment {

    fun toJsonString(transaction: ArrayList<TransactionList>): String {
        val gson = Gson()
        val type = object : TypeToken<ArrayList<TransactionList>>() {}.type
        return gson.toJson(transaction, type)
    }

    fun parseTransactionList(name: String): ArrayList<TransactionList> {
        val gson = Gson()
        // Gson builds List targets as ArrayList, so the parsed result fits the return type.
        val type = object : TypeToken<List<TransactionList>>() {}.type
        return gson.fromJson(name, type)
    }
}
