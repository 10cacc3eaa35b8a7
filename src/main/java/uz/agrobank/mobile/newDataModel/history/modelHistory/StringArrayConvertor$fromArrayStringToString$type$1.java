/*
 * TypeToken subclass whose getType() gives Gson the full List<? extends String> type.
 */
package uz.agrobank.mobile.newDataModel.history.modelHistory;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringArrayConvertor$fromArrayStringToString$type$1 extends TypeToken<List<? extends String>> {
}
