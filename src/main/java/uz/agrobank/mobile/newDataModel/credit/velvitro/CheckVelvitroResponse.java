/*
 * Maps a JSON response with "action" and "data" keys. The constructor fills both with default
 * objects, which Gson keeps when a key is absent, and only action has a getter.
 */
package uz.agrobank.mobile.newDataModel.credit.velvitro;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import uz.agrobank.mobile.newDataModel.action.Action;

public final class CheckVelvitroResponse {
    @Expose
    @SerializedName("action")
    private final Action action;
    @Expose
    @SerializedName("data")
    private final Data data;

    public CheckVelvitroResponse() {
        this.action = new Action(0);
        this.data = new Data();
    }

    public final Action getAction() {
        return this.action;
    }
}
