/*
 * Binds the main_payments_bottom_sheet layout, requiring a RecyclerView under R.id.rv and a
 * TextView under R.id.title_text, and stores both with the ConstraintLayout root. Both inflate
 * overloads finish in bind, so a missing view surfaces as a NullPointerException naming its ID.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;

import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;

public final class MainPaymentsBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public MainPaymentsBottomSheetBinding(ConstraintLayout rootView,
      RecyclerView recyclerView, TextView titleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates directly with no parent rather than delegating to the three-argument overload; the
   * result matches calling that overload with null and false.
   */
  public static MainPaymentsBottomSheetBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.main_payments_bottom_sheet, null, false);
    return bind(root);
  }

  public static MainPaymentsBottomSheetBinding bind(View rootView) {
    // Every listed view must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // rv is looked up first, so if both views are absent the message names rv.
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new MainPaymentsBottomSheetBinding((ConstraintLayout) rootView, rv, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MainPaymentsBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the sheet root, which bind requires; addView
    // attaches it afterwards.
    View root = inflater.inflate(R.layout.main_payments_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
