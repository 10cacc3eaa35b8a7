/*
 * Reacts to NFC card-read states. IDLE shows a non-cancelable dialog and reuses it on later reads.
 * FINISHED closes that dialog, turns each token in the result store into an HTML fragment with
 * custom tags (t_head1, t_label, t_item and others), and places it in a READCARD_ACTION intent
 * that replaces the activity's intent. Other states are ignored.
 */
package app.readcard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;


import nfc.reader.NfcApplication;
import nfc.reader.NfcReadState;
import nfc.reader.CardField;
import store.IdKeyedValueStore;
import store.KeyedValueStore;

import reader.ReadStateListener;

import uz.agrobank.mobile.R;

public final class ReadCardResultHandler implements ReadStateListener {

    public final Activity activity;
    /**
     * Created on the first IDLE and kept, so later reads show the same dialog again.
     */
    public Dialog dialog;

    public ReadCardResultHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(NfcReadState nfcReadState, Object... args) {
        if (nfcReadState == NfcReadState.IDLE) {
            Activity activity = this.activity;
            Dialog dialog = this.dialog;
            if (dialog == null) {
                dialog = new Dialog(activity, R.style.check_password_keyboard_style);
                // Non-cancelable, so the back key cannot dismiss it while a card is being read.
                dialog.setCancelable(false);
                this.dialog = dialog;
            }
            // Repeated IDLE notifications do not show the dialog a second time.
            if (!dialog.isShowing()) dialog.show();
        } else if (nfcReadState == NfcReadState.FINISHED) {
            Dialog dialog = this.dialog;
            // Cancelled only when visible; the instance stays in the field for the next IDLE.
            if (dialog != null && dialog.isShowing()) dialog.cancel();
            // prepare result
            IdKeyedValueStore appData = args.length > 0 ? (IdKeyedValueStore) args[0] : null;
            // The result store comes from args[0]; with no arguments it is null and the
            // empty-result branch runs.
            var intent = new Intent("READCARD_ACTION");
            // An empty result is sent when the store is missing, holds an EXCEPTION value, or has
            // no tokens. In that case READCARD_STATUS is never set.
            if (appData == null || appData.get(CardField.EXCEPTION) != null || appData.index.size() == 0) {
                // the state holder is touched before the empty result is reported
                int state = NfcApplication.STATE_NONE;
                intent.putExtra("READCARD_RESULT", "");
            } else {
                // Тег поддержан, получен
                var map = appData.index;
                StringBuilder b = new StringBuilder();

                // Every token after the first is preceded by two breaks, so three tokens get two
                // separators.
                boolean tokenFirst = true;

                b.append("<div>");
                for (KeyedValueStore token : map.values()) {
                    if (tokenFirst) tokenFirst = false;
                    else {
                        b.append("<br />");
                        b.append("<br />");
                    }
                    // A token without an ID contributes nothing; only the separator already
                    // appended before it remains.
                    if (appendTagged(b, "t_head1", token.get(CardField.ID))) {
                        b.append("<br />").append("\n<").append("t_splitter").append(" />\n");
                        b.append("<br />");
                        // Each text field is written only when non-empty, and its break is added
                        // only then.
                        if (appendField(b, CardField.SERIAL, token.getString(CardField.SERIAL)))
                            b.append("<br />");
                        if (appendField(b, CardField.PARAM, token.getString(CardField.PARAM)))
                            b.append("<br />");
                        if (appendField(b, CardField.VERSION, token.getString(CardField.VERSION)))
                            b.append("<br />");
                        if (appendField(b, CardField.DATE, token.getString(CardField.DATE)))
                            b.append("<br />");
                        if (appendField(b, CardField.COUNT, token.getString(CardField.COUNT)))
                            b.append("<br />");
                        Float f;
                        // NaN limits are left out entirely. String.format uses the default locale,
                        // so 12.5 with currency X gives "12.50 X" or "12,50 X".
                        if ((f = (Float) token.get(CardField.TLIMIT)) != null)
                            if (!f.isNaN() && appendField(b, CardField.TLIMIT, String.format("%.2f %s", f, token.get(CardField.CURRENCY).toString())))
                                b.append("<br />");
                        if ((f = (Float) token.get(CardField.DLIMIT)) != null)
                            if (!f.isNaN() && appendField(b, CardField.DLIMIT, String.format("%.2f %s", f, token.get(CardField.CURRENCY).toString())))
                                b.append("<br />");
                        // Unlike the limits, a NaN ECASH still prints its label, followed by
                        // CardField.ACCESS in place of an amount.
                        if ((f = (Float) token.get(CardField.ECASH)) != null) {
                            appendTagged(b, "t_label", CardField.ECASH);
                            if (f.isNaN()) {
                                b.append(CardField.ACCESS);
                            } else {
                                // The amount and the currency go in separate tags: 3.456 shows as
                                // "3.46 " in t_head2, then the currency as a label.
                                appendTagged(b, "t_head2", String.format("%.2f ", f));
                                appendTagged(b, "t_label", token.get(CardField.CURRENCY).toString());
                            }
                            b.append("<br />");
                        }
                        // Follows the same NaN-to-ACCESS rule as ECASH.
                        if ((f = (Float) token.get(CardField.BALANCE)) != null) {
                            appendTagged(b, "t_label", CardField.BALANCE);
                            if (f.isNaN()) {
                                b.append(CardField.ACCESS);
                            } else {
                                appendTagged(b, "t_head2", String.format("%.2f ", f));
                                appendTagged(b, "t_label", token.get(CardField.CURRENCY).toString());
                            }
                            b.append("<br />");
                        }
                        if ((f = (Float) token.get(CardField.OLIMIT)) != null)
                            if (!f.isNaN() && appendField(b, CardField.OLIMIT, String.format("%.2f %s", f, token.get(CardField.CURRENCY).toString())))
                                b.append("<br />");
                        String[] translog;
                        // The log section is written only for a non-null, non-empty array, with
                        // one t_head3 line per row.
                        if ((translog = (String[]) token.get(CardField.TRANSLOG)) != null && translog.length > 0) {
                            b.append("\n<").append("t_splitter").append(" />\n").append("<br />");
                            b.append("<t_parag>");
                            appendTagged(b, "t_label", CardField.TRANSLOG);
                            b.append("<br />");
                            b.append("</t_parag>");
                            for (String translogRow : translog) {
                                appendTagged(b, "t_head3", translogRow);
                                b.append("<br />");
                            }
                            b.append("<br />");
                        }
                    }
                }
                b.append("</div>");
                intent.putExtra("READCARD_RESULT", b.toString());
                // Status 1 is set only here, when a result was built.
                intent.putExtra("READCARD_STATUS", 1);
            }
            // setIntent only replaces what getIntent returns later; it neither starts nor delivers
            // anything.
            activity.setIntent(intent);
        }
    }

    // Appends <tag>value</tag>; false, with nothing appended, when there is no value.
    private static boolean appendTagged(StringBuilder b, String tag, Object value) {
        // The value is appended through its string form without escaping; a null value writes
        // nothing.
        if (value == null) return false;
        b.append('<').append(tag).append('>').append(value).append("</").append(tag).append('>');
        return true;
    }

    // Appends the field's label and its text; false, with nothing appended, when the text is
    // empty.
    private static boolean appendField(StringBuilder b, CardField field, String text) {
        if (text == null || text.isEmpty()) return false;
        // The label is the field's string form followed by ": ", and the text then goes in a
        // t_item tag.
        appendTagged(b, "t_label", field + ": ");
        appendTagged(b, "t_item", text);
        return true;
    }
}
