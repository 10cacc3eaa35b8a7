/*
 * Wraps the deposit_history_screen layout: both inflate methods build the view tree and pass its
 * root to bind, which finds the title TextView and the list LinearLayout by id and stores them
 * with the root in final fields. getRoot returns the same LinearLayout that bind received.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of res/layout/deposit_history_screen.xml, in the form the build tools generate.
 */
public final class DepositHistoryScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView historyTitle;
  public final LinearLayout historyList;

  public DepositHistoryScreenBinding(LinearLayout rootView, TextView historyTitle, LinearLayout historyList) {
    this.rootView = rootView;
    this.historyTitle = historyTitle;
    this.historyList = historyList;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static DepositHistoryScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DepositHistoryScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by the addView below;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.deposit_history_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DepositHistoryScreenBinding bind(View rootView) {
    int id;
    // A failed lookup leaves this block with id still naming the view it sought, so the error
    // reports the first missing one, e.g. history_list when only it is absent.
    missingId: {
      id = R.id.history_title;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.history_list;
      LinearLayout historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      // The cast throws if the layout's root is not a LinearLayout.
      return new DepositHistoryScreenBinding((LinearLayout) rootView, historyTitle, historyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
