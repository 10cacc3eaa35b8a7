/*
 * Wraps the deposit_method_screen layout: inflate builds the tree from the layout resource, and
 * bind finds the accept title, accept amount and accept button by id. It returns one holder whose
 * final fields expose them alongside the root LinearLayout, and the holder keeps no other state.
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
 * View binding of res/layout/deposit_method_screen.xml, in the form the build tools generate.
 */
public final class DepositMethodScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView acceptTitle;
  public final TextView acceptAmount;
  public final Button acceptButton;

  public DepositMethodScreenBinding(LinearLayout rootView, TextView acceptTitle, TextView acceptAmount, Button acceptButton) {
    this.rootView = rootView;
    this.acceptTitle = acceptTitle;
    this.acceptAmount = acceptAmount;
    this.acceptButton = acceptButton;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static DepositMethodScreenBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  public static DepositMethodScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deposit_method_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DepositMethodScreenBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is reassigned before each one so that a break
      // leaves it naming the view that was not found.
      id = R.id.accept_title;
      TextView acceptTitle = ViewBindings.findChildViewById(rootView, id);
      if (acceptTitle == null) {
        break missingId;
      }

      id = R.id.accept_amount;
      TextView acceptAmount = ViewBindings.findChildViewById(rootView, id);
      if (acceptAmount == null) {
        break missingId;
      }

      id = R.id.accept_button;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      return new DepositMethodScreenBinding((LinearLayout) rootView, acceptTitle, acceptAmount, acceptButton);
    }
    // getResourceName turns the stored int id into a name of the form package:id/entry, e.g. one
    // ending in id/accept_button when only the button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
