package uz.agrobank.mobile.newDataModel.search.searchDatabaseList;

import com.google.gson.Gson;

public final class SearchTypeConvertor {

    public final Gson gson = new Gson();
}
