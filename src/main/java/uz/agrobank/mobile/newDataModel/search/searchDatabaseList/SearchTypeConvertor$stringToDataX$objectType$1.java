/*
 * TypeToken subclass giving Gson the DataX type for parsing in stringToDataX.
 */
package uz.agrobank.mobile.newDataModel.search.searchDatabaseList;

import com.google.gson.reflect.TypeToken;

public final class SearchTypeConvertor$stringToDataX$objectType$1 extends TypeToken<DataX> {
}
