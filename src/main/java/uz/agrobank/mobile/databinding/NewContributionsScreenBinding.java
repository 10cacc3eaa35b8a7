/*
 * Gives field access to a title TextView and a LinearLayout product container from the
 * new_contributions_screen layout. inflate builds the view tree and passes its root to bind, which
 * finds both views and throws an error naming the first one that is absent.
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
 * View binding of res/layout/new_contributions_screen.xml, in the form the build tools generate.
 */
public final class NewContributionsScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView productsTitle;
  public final LinearLayout productList;

  public NewContributionsScreenBinding(LinearLayout rootView, TextView productsTitle, LinearLayout productList) {
    this.rootView = rootView;
    this.productsTitle = productsTitle;
    this.productList = productList;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static NewContributionsScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewContributionsScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the call returns the layout root rather than parent, and bind's
    // LinearLayout cast applies to it. The addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.new_contributions_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewContributionsScreenBinding bind(View rootView) {
    int id;
    missingId: {
      // If products_title is missing, id is still R.id.products_title when the block is left, so
      // that id is named and product_list is never searched.
      id = R.id.products_title;
      TextView productsTitle = ViewBindings.findChildViewById(rootView, id);
      if (productsTitle == null) {
        break missingId;
      }

      id = R.id.product_list;
      LinearLayout productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      // rootView serves as both the root field and the cast target. A root that is not a
      // LinearLayout throws ClassCastException.
      return new NewContributionsScreenBinding((LinearLayout) rootView, productsTitle, productList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
