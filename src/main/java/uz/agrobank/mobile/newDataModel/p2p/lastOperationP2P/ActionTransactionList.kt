/*
 * Converts a string list to and from a JSON array with Gson, passing TypeToken types so the
 * element type survives erasure.
 */
package uz.agrobank.mobile.newDataModel.p2p.lastOperationP2P

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ActionTransactionList {

    fun toJson(action: ArrayList<String>): String {
        val gson = Gson()
        val type = object : TypeToken<ArrayList<String>>() {}.type
        return gson.toJson(action, type)
    }

    fun fromJson(name: String): ArrayList<String> {
        // Gson builds an ArrayList for a List type, so the result fits the ArrayList return type.
        val listType = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(name, listType)
    }

}
