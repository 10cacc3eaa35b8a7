// Stand-in for com.oakkub.android.PinEditText (oakkub pin-edittext, not served by the registry):
// a plain edit text for entering a PIN.
package com.oakkub.android;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PinEditText extends AppCompatEditText {
    public PinEditText(Context context) {
        super(context);
    }

    public PinEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
