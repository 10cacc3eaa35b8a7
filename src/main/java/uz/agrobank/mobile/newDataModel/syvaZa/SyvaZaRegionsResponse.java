/*
 * Maps the JSON key "result" to a region list. The constructor starts it as Kotlin's EmptyList, so
 * getResult keeps that empty list when the key is absent.
 */
package uz.agrobank.mobile.newDataModel.syvaZa;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.collections.EmptyList;

import java.util.List;

public final class SyvaZaRegionsResponse {
    @Expose
    @SerializedName("result")
    private final List<SyvaZaRegion> result;

    public SyvaZaRegionsResponse() {
        this.result = EmptyList.INSTANCE;
    }

    public final List<SyvaZaRegion> getResult() {
        return this.result;
    }
}
