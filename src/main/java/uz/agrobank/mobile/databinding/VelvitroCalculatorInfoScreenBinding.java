/*
 * Resolves the title and body text of velvitro_calculator_info_screen under a LinearLayout root.
 * inflate builds the tree and passes it to bind, which looks up both texts. The binding it returns
 * has fields that are set once and never reassigned.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of res/layout/velvitro_calculator_info_screen.xml, in the form the build tools generate.
 */
public final class VelvitroCalculatorInfoScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView infoTitle;
  public final TextView infoText;

  /**
   * No validation happens here, so null views passed in directly stay null in the fields.
   */
  public VelvitroCalculatorInfoScreenBinding(LinearLayout rootView, TextView infoTitle, TextView infoText) {
    this.rootView = rootView;
    this.infoTitle = infoTitle;
    this.infoText = infoText;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static VelvitroCalculatorInfoScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout parameters; the view is added to it afterwards when
   * attachToParent is true.
   */
  public static VelvitroCalculatorInfoScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.velvitro_calculator_info_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * info_title is checked before info_text. When a lookup fails, id still holds that view's id,
   * and getResourceName turns it into the full name used in the exception text.
   */
  public static VelvitroCalculatorInfoScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      return new VelvitroCalculatorInfoScreenBinding((LinearLayout) rootView, infoTitle, infoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
