/*
 * Binds the zy_prinyata_screen layout to a holder with its root, two text views and a button. The
 * three-argument inflate does all the work: it inflates, attaches to parent if asked, then looks
 * up the four required children. The one-argument form calls it with no parent.
 * zy_screen_top_image must exist but is not kept.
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

public final class ZyPrinyataScreenBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final TextView zyScreenPaymentSuccessTv;

  public final TextView zyScreenSuccessMessage;

  public final Button zyScreensuccessCheckButton;

  public ZyPrinyataScreenBinding(ConstraintLayout rootView, TextView zyScreenPaymentSuccessTv,
      TextView zyScreenSuccessMessage, Button zyScreenSuccessCheckButton) {
    this.rootView = rootView;
    this.zyScreenPaymentSuccessTv = zyScreenPaymentSuccessTv;
    this.zyScreenSuccessMessage = zyScreenSuccessMessage;
    this.zyScreensuccessCheckButton = zyScreenSuccessCheckButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ZyPrinyataScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment happens before the lookups, so when a required child is missing, the exception is
    // thrown after the root has already been added to parent.
    View rootView = inflater.inflate(R.layout.zy_prinyata_screen, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // id records each id before its lookup; if zy_screen_top_image is absent after both text views
    // were found, the message names R.id.zy_screen_top_image.
    missingId: {
      id = R.id.zy_screen_payment_success_tv;
      TextView zyScreenPaymentSuccessTv = ViewBindings.findChildViewById(rootView, R.id.zy_screen_payment_success_tv);
      if (zyScreenPaymentSuccessTv == null) {
        break missingId;
      }

      id = R.id.zy_screen_success_message;
      TextView zyScreenSuccessMessage = ViewBindings.findChildViewById(rootView, R.id.zy_screen_success_message);
      if (zyScreenSuccessMessage == null) {
        break missingId;
      }

      id = R.id.zy_screen_top_image;
      ImageView zyScreenTopImage = ViewBindings.findChildViewById(rootView, R.id.zy_screen_top_image);
      if (zyScreenTopImage == null) {
        break missingId;
      }

      id = R.id.zy_screensuccess_check_button;
      Button zyScreenSuccessCheckButton = ViewBindings.findChildViewById(rootView, R.id.zy_screensuccess_check_button);
      if (zyScreenSuccessCheckButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ZyPrinyataScreenBinding((ConstraintLayout) rootView, zyScreenPaymentSuccessTv,
          zyScreenSuccessMessage, zyScreenSuccessCheckButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ZyPrinyataScreenBinding inflate(LayoutInflater inflater) {
    // attachToParent is false, so the null parent never reaches addView.
    return inflate(inflater, null, false);
  }
}
