/*
 * Binds the payment_success_check_layout2 layout, whose ConstraintLayout root holds a button and
 * three text views exposed as fields. Only the three-argument inflate does the work: it inflates,
 * optionally attaches the view to parent, then requires six child ids. Two of those, a background
 * ImageView and a StatusBarSizeView, are checked but not kept. The one-argument inflate calls it
 * with a null parent and no attaching, and the class has no bind method.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;
import uz.agrobank.mobile.utils.customViews.StatusBarSizeView;

public final class PaymentSuccessCheckLayout2Binding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView checkDetailText;

  public final TextView paymentSuccessText;

  public final Button successCheckButton;

  public final TextView successMessageText;

  /**
   * The button comes first and the root last, unlike the field order, so calls must follow this
   * signature rather than the field list.
   */
  public PaymentSuccessCheckLayout2Binding(Button successCheckButton,
      TextView checkDetailText, TextView paymentSuccessText,
      TextView successMessageText, ConstraintLayout rootView) {
    this.rootView = rootView;
    this.checkDetailText = checkDetailText;
    this.paymentSuccessText = paymentSuccessText;
    this.successCheckButton = successCheckButton;
    this.successMessageText = successMessageText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PaymentSuccessCheckLayout2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.payment_success_check_layout2, parent, false);
    // Attaching comes before the lookups, so if a view is missing, the new view is already in
    // parent when the exception propagates. attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.check_detail;
      TextView checkDetail = ViewBindings.findChildViewById(rootView, id);
      if (checkDetail == null) {
        break missingId;
      }

      id = R.id.payment_success_tv;
      TextView paymentSuccessTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessTv == null) {
        break missingId;
      }

      id = R.id.success_check_background;
      ImageView successCheckBackground = ViewBindings.findChildViewById(rootView, id);
      if (successCheckBackground == null) {
        break missingId;
      }

      id = R.id.success_check_button;
      Button successCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (successCheckButton == null) {
        break missingId;
      }

      id = R.id.success_message;
      TextView successMessage = ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      id = R.id.success_screen_status_bar_view;
      // The status bar view is required to exist but is not passed to the constructor.
      StatusBarSizeView successScreenStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (successScreenStatusBarView == null) {
        break missingId;
      }

      // Reached only when all six ids were found. Note the argument order: button, then the three
      // text views, then the cast root.
      return new PaymentSuccessCheckLayout2Binding(successCheckButton, checkDetail,
          paymentSuccessTv, successMessage, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PaymentSuccessCheckLayout2Binding inflate(LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params, and
    // false keeps the view unattached.
    return inflate(inflater, null, false);
  }
}
