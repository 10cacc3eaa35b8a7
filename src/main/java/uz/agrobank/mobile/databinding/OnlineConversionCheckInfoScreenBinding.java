/*
 * Wraps the online_conversion_check_info_screen layout, keeping its LinearLayout root, a
 * LinearLayout of info rows and an accept button. inflate builds the view tree and passes it to
 * bind. bind checks that both children exist before the private constructor stores them, so bind
 * is the only way to get an instance.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of online_conversion_check_info_screen.xml.
 */
public final class OnlineConversionCheckInfoScreenBinding implements ViewBinding {
  public final LinearLayout rootLayout;
  public final LinearLayout conversionInfoRows;
  public final AppCompatButton conversionAcceptButton;

  private OnlineConversionCheckInfoScreenBinding(LinearLayout rootLayout, LinearLayout conversionInfoRows, AppCompatButton conversionAcceptButton) {
    this.rootLayout = rootLayout;
    this.conversionInfoRows = conversionInfoRows;
    this.conversionAcceptButton = conversionAcceptButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static OnlineConversionCheckInfoScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OnlineConversionCheckInfoScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given. The parent only supplies layout
    // params and addView does the attaching, so the parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.online_conversion_check_info_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OnlineConversionCheckInfoScreenBinding bind(View root) {
    int id;
    missingId: {
      id = R.id.conversion_info_rows;
      LinearLayout conversionInfoRows = ViewBindings.findChildViewById(root, id);
      if (conversionInfoRows == null) {
        break missingId;
      }
      id = R.id.conversion_accept_button;
      AppCompatButton conversionAcceptButton = ViewBindings.findChildViewById(root, id);
      if (conversionAcceptButton == null) {
        break missingId;
      }
      return new OnlineConversionCheckInfoScreenBinding((LinearLayout) root, conversionInfoRows, conversionAcceptButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
