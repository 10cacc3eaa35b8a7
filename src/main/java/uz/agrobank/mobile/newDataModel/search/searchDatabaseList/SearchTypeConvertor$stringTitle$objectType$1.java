/*
 * TypeToken subclass giving Gson the Title type for parsing in stringTitle.
 */
package uz.agrobank.mobile.newDataModel.search.searchDatabaseList;

import com.google.gson.reflect.TypeToken;

public final class SearchTypeConvertor$stringTitle$objectType$1 extends TypeToken<Title> {
}
