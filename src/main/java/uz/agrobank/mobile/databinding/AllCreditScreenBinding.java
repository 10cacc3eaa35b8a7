/*
 * Binds all_credit_screen: a title text and a LinearLayout that holds the credit list, both under
 * a LinearLayout root. inflate builds the tree and bind finds the two children or throws naming
 * the first missing id.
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
 * View binding of res/layout/all_credit_screen.xml, in the form the build tools generate.
 */
public final class AllCreditScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView creditTitle;
  /**
   * A LinearLayout, not a RecyclerView, so any entries shown in it are child views added by
   * callers.
   */
  public final LinearLayout creditList;

  public AllCreditScreenBinding(LinearLayout rootView, TextView creditTitle, LinearLayout creditList) {
    this.rootView = rootView;
    this.creditTitle = creditTitle;
    this.creditList = creditList;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static AllCreditScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind receives the layout's root. It adds the root to parent only
   * when asked, which needs a non-null parent.
   */
  public static AllCreditScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_credit_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AllCreditScreenBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a missing title reports credit_title and a missing list
    // reports credit_list.
    missingId: {
      id = R.id.credit_title;
      TextView creditTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditTitle == null) {
        break missingId;
      }

      id = R.id.credit_list;
      LinearLayout creditList = ViewBindings.findChildViewById(rootView, id);
      if (creditList == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a LinearLayout.
      return new AllCreditScreenBinding((LinearLayout) rootView, creditTitle, creditList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
