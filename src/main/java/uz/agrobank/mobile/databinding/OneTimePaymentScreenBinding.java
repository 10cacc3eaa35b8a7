/*
 * Holds typed references to the views of the one_time_payment_screen layout: a LinearLayout root
 * with a fields container, an amount EditText and a pay Button. Both inflate overloads create the
 * view tree and hand it to bind. bind looks up each required child by id and builds the holder
 * only when all three are found; otherwise it throws, naming the first id it could not find.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * Binds one_time_payment_screen: the page's fields, the sum and the pay button.
 */
public final class OneTimePaymentScreenBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final LinearLayout fieldsLayout;
  public final EditText amountInput;
  public final Button payButton;

  public OneTimePaymentScreenBinding(LinearLayout rootLayout, LinearLayout fieldsLayout, EditText amountInput, Button payButton) {
    this.rootLayout = rootLayout;
    this.fieldsLayout = fieldsLayout;
    this.amountInput = amountInput;
    this.payButton = payButton;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static OneTimePaymentScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OneTimePaymentScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params.
    // Attaching is done separately below, so when attachToParent is true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.one_time_payment_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OneTimePaymentScreenBinding bind(View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id pointing at the view
    // that was not found. For example, a layout without pay_button passes the first two checks and
    // then reports R.id.pay_button.
    missingId: {
      id = R.id.fields_layout;
      LinearLayout fieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldsLayout == null) {
        break missingId;
      }
      id = R.id.amount_input;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }
      id = R.id.pay_button;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }
      // The root itself is cast, not searched, so a layout whose top view is not a LinearLayout
      // fails here with a ClassCastException.
      return new OneTimePaymentScreenBinding((LinearLayout) rootView, fieldsLayout, amountInput, payButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
