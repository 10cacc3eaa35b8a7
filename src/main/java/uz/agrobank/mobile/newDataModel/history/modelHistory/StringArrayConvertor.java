package uz.agrobank.mobile.newDataModel.history.modelHistory;

public final class StringArrayConvertor {
}
