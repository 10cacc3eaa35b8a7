package app.fields;

import com.google.gson.JsonObject;

import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.Field;

/**
 * The payment form's fields as their watchers see them: the allowed amount range, the values typed
 * so far (by field name) and the listener told of each change and whether the value is valid.
 */
public class FieldChangeHandler {

    public interface Listener {
        void onValueChanged(String value, boolean valid);
    }

    public final long minAmount;
    public final long maxAmount;
    public final Listener listener;
    public final JsonObject values = new JsonObject();

    public FieldChangeHandler(long minAmount, long maxAmount, Listener listener) {
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.listener = listener;
    }

    /** Stores the field's value under its name and tells the listener (the row's position is the watcher's). */
    public static void updateState(FieldChangeHandler owner, String value, Field field, int position, boolean valid) {
        owner.values.addProperty(String.valueOf(field.getName()), value);
        owner.listener.onValueChanged(value, valid);
    }
}
