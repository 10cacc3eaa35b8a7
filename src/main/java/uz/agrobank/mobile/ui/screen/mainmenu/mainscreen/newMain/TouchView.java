package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The touch area of a main-screen widget; the widget bindings require it by id (touch_view).
 */
public class TouchView extends View {

    public TouchView(Context context) {
        super(context);
    }

    public TouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
