package app.converter

import atm.Item
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room type converter for the `list` column of AtmEntity and FilialEntity: the items as JSON text.
 * A null list is stored as "[]"; a null or blank column reads back as an empty list.
 */
class FilialConverter {
    companion object {
        private val gson = Gson()
        private val itemListType = object : TypeToken<ArrayList<Item>>() {}.type

        @JvmStatic
        fun fromList(list: List<Item>?): String = gson.toJson(list ?: emptyList<Item>())

        @JvmStatic
        fun toList(text: String?): ArrayList<Item> =
            if (text.isNullOrBlank()) arrayListOf() else gson.fromJson(text, itemListType) ?: arrayListOf()

        @JvmStatic
        fun serialize(list: List<Item>?): String = fromList(list)

        @JvmStatic
        fun deserialize(text: String?): ArrayList<Item> = toList(text)
    }
}
