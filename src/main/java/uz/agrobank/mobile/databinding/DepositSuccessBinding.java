/*
 * Binds the deposit_success layout through one three-argument inflate, which can attach the root
 * and then looks up five views in order, keeping three. There is no bind method, so an already
 * inflated tree cannot be wrapped by this class. The one-argument form passes a null parent and no
 * attach.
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

public final class DepositSuccessBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button goBackButton;

  public final TextView paymentSuccessText;

  public final TextView successMessage;

  /**
   * Stores the references as given; the two images checked during inflation are not among them.
   */
  public DepositSuccessBinding(ConstraintLayout rootView, Button goBackButton,
      TextView paymentSuccessText, TextView successMessage) {
    this.rootView = rootView;
    this.goBackButton = goBackButton;
    this.paymentSuccessText = paymentSuccessText;
    this.successMessage = successMessage;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DepositSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.deposit_success, parent, false);
    // Attachment happens before the lookups, so if a view is missing the root is already in parent
    // when the exception is thrown. A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    int viewId;
    noViewFound: {
      Button goBackButton = (Button) ViewBindings.findChildViewById(root, viewId = R.id.go_back_button);
      if(goBackButton == null) {
        break noViewFound;
      }
      // This image and success_check_background must exist, but neither is stored.
      ImageView paymentScreenBack = (ImageView) ViewBindings.findChildViewById(root, viewId = R.id.payment_screen_back);
      if(paymentScreenBack == null) {
        break noViewFound;
      }
      TextView paymentSuccessTv = (TextView) ViewBindings.findChildViewById(root, viewId = R.id.payment_success_tv);
      if(paymentSuccessTv == null) {
        break noViewFound;
      }
      ImageView successCheckBackground = (ImageView) ViewBindings.findChildViewById(root, viewId = R.id.success_check_background);
      if(successCheckBackground == null) {
        break noViewFound;
      }
      TextView successMessage = (TextView) ViewBindings.findChildViewById(root, viewId = R.id.success_message);
      if(successMessage == null) {
        break noViewFound;
      }
      // The view from payment_success_tv becomes the paymentSuccessText field. The root must be a
      // ConstraintLayout or the cast fails.
      return new DepositSuccessBinding((ConstraintLayout) root, goBackButton, paymentSuccessTv, successMessage);
    }
    String missingId = root.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DepositSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
