/*
 * Turns DataX and Title objects into JSON strings and back, using one Gson instance per converter.
 * Each toJson method pairs with a fromJson method that takes its target type from a TypeToken
 * subclass.
 */
package uz.agrobank.mobile.newDataModel.search.searchDatabaseList;

import com.google.gson.Gson;

public final class SearchTypeConvertor {

    public final Gson gson = new Gson();

    public final String convertDataToObjectStringify(DataX data) {
        return gson.toJson(data);
    }

    public final DataX stringToDataX(String value) {
        return gson.fromJson(value, new SearchTypeConvertor$stringToDataX$objectType$1().getType());
    }

    public final String convertTitleToObjectStringify(Title title) {
        return gson.toJson(title);
    }

    public final Title stringTitle(String value) {
        return gson.fromJson(value, new SearchTypeConvertor$stringTitle$objectType$1().getType());
    }
}
