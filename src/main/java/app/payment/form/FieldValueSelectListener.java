/*
 * Handles a pick in a bottom-sheet list of field values. It looks for the status whose code
 * matches the adapter's view type, and when that status is 2 it pushes the picked id to the
 * adapter. It then shows the title, records the id under the field's name in the adapter's values,
 * and notifies the action listener twice: once with the values, once with the field list. It
 * closes the dialog last.
 */
package app.payment.form;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.callbacks.ResultStatus;
import app.trace.LogUtil;
import utils.UiUtils;

import payment.select.FieldValueAdapter;

import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.Field;
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.FieldValue;

public final class FieldValueSelectListener implements FieldValueAdapter.OnFieldValueClickListener {

    public final PaymentFieldAdapter owner;
    public final PaymentFieldAdapter.SelectFieldViewHolder listener;
    public final Field field;
    public final ArrayList<FieldValue> values;
    public final int position;
    public final BottomSheetDialog dialog;

    public FieldValueSelectListener(PaymentFieldAdapter owner, PaymentFieldAdapter.SelectFieldViewHolder listener, Field field, ArrayList<FieldValue> values, int position, BottomSheetDialog dialog) {
        this.owner = owner;
        this.listener = listener;
        this.field = field;
        this.values = values;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onFieldValueSelected(FieldValue fieldValue, int i, ConstraintLayout it) {
        int index = i;
        PaymentFieldAdapter owner = this.owner;
        // A null view type matches no status, so the loop ends with enumStatus 0 and the id step
        // below is skipped.
        Integer viewType = owner.viewType;
        int[] statuses = ResultStatus.values(7);
        int length = statuses.length;
        int statusIdx = 0;
        int enumStatus;
        // Find the status whose code matches the adapter's view type; 0 when none does.
        while (true) {
            boolean valid;
            if (statusIdx >= length) {
                enumStatus = 0;
                break;
            }
            enumStatus = statuses[statusIdx];
            int code = LogUtil.codeOf(enumStatus);
            valid = viewType != null && code == viewType.intValue() ? true : false;
            if (valid) {
                break;
            }
            statusIdx++;
        }
        // Only the status-2 case applies the id, with a null id sent as 0.
        if (enumStatus == 2) {
            Integer id = fieldValue.getId();
            if (id == null) {
                id = 0;
            }
            PaymentFieldAdapter.applySelectedId(owner, id.intValue());
        }
        this.listener.getBinding().name.setText(fieldValue.getTitle());
        // String.valueOf turns a null field name into the key "null" rather than throwing.
        String key = String.valueOf(field.getName());
        // The stored id comes from values at index i, not from the fieldValue argument, so i must
        // be a valid index into that same list or get throws.
        Integer id2 = values.get(index).getId();
        owner.values.addProperty(key, id2);
        String encoded = String.valueOf(owner.values);
        UiUtils.log("malumot", encoded);
        // The values are passed with an empty string and true.
        owner.actionListener.onValueChanged(position, owner.values, "", field, true);
        UiUtils.log("=================", "====================");
        // The local value is the index as text, so a pick at index 3 stores "3" in the field at
        // this position.
        owner.fields.get(position).setValueLocal(String.valueOf(index));
        owner.actionListener.onListUpdated(field, owner.fields);
        // The dialog is cancelled only after both listener calls return, so an exception in them
        // leaves it open.
        dialog.cancel();
    }
}
