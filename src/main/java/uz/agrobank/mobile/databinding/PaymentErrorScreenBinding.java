/*
 * Binds the payment_error_screen layout, keeping a button, three text views and the
 * ConstraintLayout root. There is no separate bind method: the three-argument inflate inflates,
 * optionally attaches, and performs the lookups itself. The one-argument overload forwards to it
 * with no parent. Two further ids, an image and a StatusBarSizeView, must be present for inflation
 * to succeed even though no field keeps them.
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

import androidx.viewbinding.ViewBindings;

import uz.agrobank.mobile.R;
import uz.agrobank.mobile.utils.customViews.StatusBarSizeView;

public final class PaymentErrorScreenBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button errorCheckButton;

  public final TextView errorMessage;

  public final TextView openChatScreen;

  public final TextView paymentErrorText;

  /**
   * Takes rootView as the last parameter, unlike the field order, so any call must place the root
   * at the end, as the return in inflate does.
   */
  public PaymentErrorScreenBinding(Button errorCheckButton, TextView errorMessage,
      TextView openChatScreen, TextView paymentErrorText, ConstraintLayout rootView) {
    this.rootView = rootView;
    this.errorCheckButton = errorCheckButton;
    this.errorMessage = errorMessage;
    this.openChatScreen = openChatScreen;
    this.paymentErrorText = paymentErrorText;
  }

  public static PaymentErrorScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.payment_error_screen, parent, false);
    // The root is added before the lookups run, so a missing id throws after the parent already
    // contains the inflated view.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id of the view being looked up, reported if it is missing
    int id;
    missingId: {
      id = R.id.error_check_background;
      ImageView errorCheckBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.error_check_background);
      if (errorCheckBackground == null) {
        break missingId;
      }

      id = R.id.error_check_button;
      Button errorCheckButton = (Button) ViewBindings.findChildViewById(rootView, R.id.error_check_button);
      if (errorCheckButton == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.error_message);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.error_screen_status_bar_view;
      StatusBarSizeView errorScreenStatusBarView = (StatusBarSizeView) ViewBindings.findChildViewById(rootView, R.id.error_screen_status_bar_view);
      if (errorScreenStatusBarView == null) {
        break missingId;
      }

      id = R.id.open_chat_screen;
      TextView openChatScreen = (TextView) ViewBindings.findChildViewById(rootView, R.id.open_chat_screen);
      if (openChatScreen == null) {
        break missingId;
      }

      id = R.id.payment_error_tv;
      // Found by payment_error_tv and stored as paymentErrorText, so the field name and the layout
      // id differ.
      TextView paymentErrorTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.payment_error_tv);
      if (paymentErrorTv == null) {
        break missingId;
      }

      return new PaymentErrorScreenBinding(errorCheckButton, errorMessage, openChatScreen,
          paymentErrorTv, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root's XML layout parameters are not applied
   * against a container.
   */
  public static PaymentErrorScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
