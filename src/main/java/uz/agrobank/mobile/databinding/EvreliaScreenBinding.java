/*
 * Wraps the evrelia_screen layout: bind resolves the offer sum and offer text TextViews and the
 * take Button under the root LinearLayout into final fields, and both inflate overloads route
 * through it. The holder is only a set of references into one inflated tree.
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
 * View binding of res/layout/evrelia_screen.xml, in the form the build tools generate.
 */
public final class EvreliaScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView offerSum;
  public final TextView offerText;
  public final Button takeButton;

  public EvreliaScreenBinding(LinearLayout rootView, TextView offerSum, TextView offerText, Button takeButton) {
    this.rootView = rootView;
    this.offerSum = offerSum;
    this.offerText = offerText;
    this.takeButton = takeButton;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static EvreliaScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EvreliaScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater; with true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.evrelia_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EvreliaScreenBinding bind(View rootView) {
    int id;
    // Lookups run offer_sum, offer_text, take_button, and the first one not found is the one the
    // error names.
    missingId: {
      id = R.id.offer_sum;
      TextView offerSum = ViewBindings.findChildViewById(rootView, id);
      if (offerSum == null) {
        break missingId;
      }

      id = R.id.offer_text;
      TextView offerText = ViewBindings.findChildViewById(rootView, id);
      if (offerText == null) {
        break missingId;
      }

      id = R.id.take_button;
      Button takeButton = ViewBindings.findChildViewById(rootView, id);
      if (takeButton == null) {
        break missingId;
      }

      return new EvreliaScreenBinding((LinearLayout) rootView, offerSum, offerText, takeButton);
    }
    // Reached only after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
