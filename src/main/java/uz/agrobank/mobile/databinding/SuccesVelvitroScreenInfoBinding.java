/*
 * Builds the binding for succes_velvitro_screen_info. It inflates the layout, attaches it when
 * asked, then looks up the children in a fixed order inside a labeled block, so that the error
 * path knows which id failed. success_check_background must be present but is not stored. The
 * one-argument inflate delegates with a null parent and no attach.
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
import uz.agrobank.mobile.R;

/**
 * Binds the velvitro success screen: detail text, success title, check button and message.
 */
public final class SuccesVelvitroScreenInfoBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  /**
   * Bound from check_detail.
   */
  public final TextView checkDetail;

  /**
   * Bound from payment_success_tv.
   */
  public final TextView paymentSuccessText;

  public final Button successCheckButton;

  public final TextView successMessageText;

  /**
   * Parameters are renamed on the way in: checkDetailText becomes checkDetail and checkButton
   * becomes successCheckButton.
   */
  public SuccesVelvitroScreenInfoBinding(ConstraintLayout rootView,
      TextView checkDetailText, TextView paymentSuccessText,
      Button checkButton, TextView successMessageText) {
    this.rootLayout = rootView;
    this.checkDetail = checkDetailText;
    this.paymentSuccessText = paymentSuccessText;
    this.successCheckButton = checkButton;
    this.successMessageText = successMessageText;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates succes_velvitro_screen_info and checks all five children, throwing
   * NullPointerException on the first absent one.
   */
  public static SuccesVelvitroScreenInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own top view.
    View root = inflater.inflate(R.layout.succes_velvitro_screen_info, parent, false);
    // The root is added to parent before the children are looked up, so a failure still leaves it
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.check_detail;
      TextView checkDetailText = (TextView) ViewBindings.findChildViewById(root, R.id.check_detail);
      if (checkDetailText == null) {
        break missingId;
      }

      id = R.id.payment_success_tv;
      TextView paymentSuccessText = (TextView) ViewBindings.findChildViewById(root, R.id.payment_success_tv);
      if (paymentSuccessText == null) {
        break missingId;
      }

      // Required for the binding to succeed, but not passed to the constructor.
      id = R.id.success_check_background;
      ImageView successCheckBackground = (ImageView) ViewBindings.findChildViewById(root, R.id.success_check_background);
      if (successCheckBackground == null) {
        break missingId;
      }

      id = R.id.success_check_button;
      Button checkButton = (Button) ViewBindings.findChildViewById(root, R.id.success_check_button);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.success_message;
      TextView successMessageText = (TextView) ViewBindings.findChildViewById(root, R.id.success_message);
      if (successMessageText == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout for this cast.
      return new SuccesVelvitroScreenInfoBinding((ConstraintLayout) root, checkDetailText,
          paymentSuccessText, checkButton, successMessageText);
    }
    // For example, when only success_message is absent, id was last set to R.id.success_message,
    // and that name goes into the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The null parent is never touched, because attachToParent is false.
   */
  public static SuccesVelvitroScreenInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
