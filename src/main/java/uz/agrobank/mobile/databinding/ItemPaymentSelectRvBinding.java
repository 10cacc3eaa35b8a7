/*
 * Binds R.layout.item_payment_select_rv and exposes its root ConstraintLayout twice, as rootView
 * and as container, next to one required TextView held in title. Both the two-argument inflate and
 * bind cast the root before looking anything up, then either return the binding or throw for the
 * missing child.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;

public final class ItemPaymentSelectRvBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Always the same instance as rootView; both constructor arguments receive the one cast root.
   */
  public final ConstraintLayout container;

  public final TextView title;

  public ItemPaymentSelectRvBinding(ConstraintLayout rootView,
      ConstraintLayout container, TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
  }

  public static ItemPaymentSelectRvBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_payment_select_rv, parent, false);
    // The cast comes first, so a root that is not a ConstraintLayout fails with ClassCastException
    // even if the child exists.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id = R.id.tv;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      // Builds the message from the id's full resource name, so the exception names the missing
      // view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemPaymentSelectRvBinding(container, container, title);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemPaymentSelectRvBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPaymentSelectRvBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching, if requested, happens before bind; a null parent with attachToParent true throws
    // in addView.
    View root = inflater.inflate(R.layout.item_payment_select_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPaymentSelectRvBinding bind(View rootView) {
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id = R.id.tv;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemPaymentSelectRvBinding(container, container, title);
  }
}
