/*
 * Gives typed access to the title, the deposit container and the open-deposit button of the
 * deposit_all_list_screen layout, under a LinearLayout root. inflate creates the views and hands
 * the root to bind, which requires all three before it builds the binding.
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
 * View binding of res/layout/deposit_all_list_screen.xml, in the form the build tools generate.
 */
public final class DepositAllListScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView depositListTitle;
  /**
   * Bound as LinearLayout, so the view with id deposit_list must be a LinearLayout or a subclass
   * of it.
   */
  public final LinearLayout depositList;
  public final Button openDepositButton;

  public DepositAllListScreenBinding(LinearLayout rootView, TextView depositListTitle, LinearLayout depositList, Button openDepositButton) {
    this.rootView = rootView;
    this.depositListTitle = depositListTitle;
    this.depositList = depositList;
    this.openDepositButton = openDepositButton;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static DepositAllListScreenBinding inflate(LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches, so the root gets no
    // container-specific layout params.
    return inflate(inflater, null, false);
  }

  public static DepositAllListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deposit_all_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DepositAllListScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.deposit_list_title;
      TextView depositListTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositListTitle == null) {
        break missingId;
      }

      id = R.id.deposit_list;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment and
      // fails there with a ClassCastException for a different view type.
      LinearLayout depositList = ViewBindings.findChildViewById(rootView, id);
      if (depositList == null) {
        break missingId;
      }

      id = R.id.open_deposit_button;
      Button openDepositButton = ViewBindings.findChildViewById(rootView, id);
      if (openDepositButton == null) {
        break missingId;
      }

      return new DepositAllListScreenBinding((LinearLayout) rootView, depositListTitle, depositList, openDepositButton);
    }
    // Reached only by a break; the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
