/*
 * Gives field access to a title TextView, a LinearLayout list container and a Button from the
 * my_velvitro_screen layout. inflate builds the view tree and passes it to bind, which finds the
 * three views in order and throws on the first missing one. The public constructor lets a caller
 * pass views without any lookups.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of res/layout/my_velvitro_screen.xml, in the form the build tools generate.
 */
public final class MyVelvitroScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView loanTitle;
  public final LinearLayout loanList;
  public final Button calculatorButton;

  public MyVelvitroScreenBinding(LinearLayout rootView, TextView loanTitle, LinearLayout loanList, Button calculatorButton) {
    this.rootView = rootView;
    this.loanTitle = loanTitle;
    this.loanList = loanList;
    this.calculatorButton = calculatorButton;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static MyVelvitroScreenBinding inflate(LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  public static MyVelvitroScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // An unattached inflate returns the layout root itself for bind to cast to LinearLayout. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.my_velvitro_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyVelvitroScreenBinding bind(View rootView) {
    int id;
    missingId: {
      // The order sets which view is reported when several are missing: loan_title is checked
      // first.
      id = R.id.loan_title;
      TextView loanTitle = ViewBindings.findChildViewById(rootView, id);
      if (loanTitle == null) {
        break missingId;
      }

      id = R.id.loan_list;
      LinearLayout loanList = ViewBindings.findChildViewById(rootView, id);
      if (loanList == null) {
        break missingId;
      }

      id = R.id.calculator_button;
      Button calculatorButton = ViewBindings.findChildViewById(rootView, id);
      if (calculatorButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new MyVelvitroScreenBinding((LinearLayout) rootView, loanTitle, loanList, calculatorButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
