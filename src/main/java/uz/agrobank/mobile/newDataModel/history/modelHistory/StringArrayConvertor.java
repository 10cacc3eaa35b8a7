package uz.agrobank.mobile.newDataModel.history.modelHistory;

import com.google.gson.Gson;

import java.util.List;

public final class StringArrayConvertor {

    /** Stores a string list in one column as a JSON array. */
    public String fromArrayStringToString(List<String> list) {
        return new Gson().toJson(list, new StringArrayConvertor$fromArrayStringToString$type$1().getType());
    }

    /** Reads a column written by {@link #fromArrayStringToString} back into a list. */
    public List<String> fromStringToStringArray(String value) {
        return new Gson().fromJson(value, new StringArrayConvertor$fromStringToStringArray$type$1().getType());
    }
}
