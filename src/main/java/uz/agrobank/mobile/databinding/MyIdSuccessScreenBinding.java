/*
 * Binds my_id_success_screen. Bind requires five views by ID and keeps three of them with the
 * ConstraintLayout root: the payment_success_tv and success_message texts and the
 * success_check_button Button. The one-argument inflate passes a null parent and false to the
 * three-argument one, which inflates, attaches when asked, and calls bind.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;
import uz.agrobank.mobile.utils.customViews.StatusBarSizeView;

import androidx.viewbinding.ViewBindings;

public final class MyIdSuccessScreenBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with ID payment_success_tv.
   */
  public final TextView paymentSuccessText;

  public final Button successCheckButton;

  public final TextView successMessage;

  /**
   * Stores its arguments unchecked; bind is where absent views are caught.
   */
  public MyIdSuccessScreenBinding(ConstraintLayout rootView,
      TextView paymentSuccessText, Button successCheckButton,
      TextView successMessage) {
    this.rootView = rootView;
    this.paymentSuccessText = paymentSuccessText;
    this.successCheckButton = successCheckButton;
    this.successMessage = successMessage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static MyIdSuccessScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the screen root; addView attaches it and throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.my_id_success_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyIdSuccessScreenBinding bind(View rootView) {
    // Every listed view must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.payment_success_tv;
      TextView paymentSuccessTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessTv == null) {
        break missingId;
      }

      // succes_my_id_screen_status_bar_view and success_check_background must be present but are
      // not kept.
      id = R.id.succes_my_id_screen_status_bar_view;
      StatusBarSizeView succesMyIdScreenStatusBarView = (StatusBarSizeView) ViewBindings.findChildViewById(rootView, id);
      if (succesMyIdScreenStatusBarView == null) {
        break missingId;
      }

      id = R.id.success_check_background;
      ImageView successCheckBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (successCheckBackground == null) {
        break missingId;
      }

      id = R.id.success_check_button;
      Button successCheckButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (successCheckButton == null) {
        break missingId;
      }

      id = R.id.success_message;
      TextView successMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed.
      return new MyIdSuccessScreenBinding((ConstraintLayout) rootView, paymentSuccessTv,
          successCheckButton, successMessage);
    }
    // Example: if success_check_button is absent, id holds R.id.success_check_button after three
    // passing lookups, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MyIdSuccessScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
