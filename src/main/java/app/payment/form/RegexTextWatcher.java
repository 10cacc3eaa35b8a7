/*
 * Holds a regular expression and, on every text change, matches the whole current text against it.
 * The before and after callbacks do nothing.
 */
package app.payment.form;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Pattern;

public final class RegexTextWatcher implements TextWatcher {

    public final String pattern;

    public RegexTextWatcher(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = String.valueOf(s);
        // Pattern.matches compiles the pattern on each call, so an invalid expression throws
        // PatternSyntaxException on every keystroke.
        Pattern.matches(pattern, text);
    }
}
