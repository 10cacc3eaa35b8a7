// Stand-in for com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker (florent37
// singledateandtimepicker, not served by the registry): a plain vertical container.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SingleDateAndTimePicker extends LinearLayout {
    public SingleDateAndTimePicker(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
