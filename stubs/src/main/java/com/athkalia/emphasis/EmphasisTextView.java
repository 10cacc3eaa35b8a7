// Stand-in for com.athkalia.emphasis.EmphasisTextView (athkalia emphasis, not served by the registry):
// a plain text view.
package com.athkalia.emphasis;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EmphasisTextView extends AppCompatTextView {
    public EmphasisTextView(Context context) {
        super(context);
    }

    public EmphasisTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
