package com.santalu.maskedittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Stand-in for MaskEditText's MaskTextWatcher (com.santalu:mask-edittext, not served by any
 * registry). Keeps the field's text in the shape of the mask: each '#' takes the next digit typed,
 * any other mask character is put in as it stands; digits past the mask are dropped.
 */
public class MaskTextWatcher implements TextWatcher {
    private final EditText editText;
    private final String mask;
    private boolean selfChange;

    public MaskTextWatcher(EditText editText, String mask) {
        this.editText = editText;
        this.mask = mask;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (selfChange || s == null) return;
        String formatted = format(s.toString());
        if (formatted.contentEquals(s)) return;
        selfChange = true;
        s.replace(0, s.length(), formatted);
        selfChange = false;
        editText.setSelection(s.length());
    }

    String format(String text) {
        StringBuilder digits = new StringBuilder();
        for (char c : text.toCharArray()) if (Character.isDigit(c)) digits.append(c);
        StringBuilder out = new StringBuilder();
        int d = 0;
        for (int i = 0; i < mask.length() && d < digits.length(); i++) {
            char m = mask.charAt(i);
            out.append(m == '#' ? digits.charAt(d++) : m);
        }
        return out.toString();
    }
}
