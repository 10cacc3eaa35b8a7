/*
 * Binds add_visa_card_screen: a back control, a container for rows and an add button, all under a
 * LinearLayout root. inflate builds the tree and bind resolves the three children in order. bind
 * fails on the first missing one.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of add_visa_card_screen.xml.
 */
public final class AddVisaCardScreenBinding implements ViewBinding {
  public final LinearLayout rootView;
  /**
   * Typed as TextView, so the back control in the layout must be a TextView or a subclass of it.
   */
  public final TextView addVisaCardBack;
  public final LinearLayout addVisaCardRows;
  public final AppCompatButton addVisaCardAdd;

  private AddVisaCardScreenBinding(LinearLayout rootView, TextView addVisaCardBack, LinearLayout addVisaCardRows, AppCompatButton addVisaCardAdd) {
    this.rootView = rootView;
    this.addVisaCardBack = addVisaCardBack;
    this.addVisaCardRows = addVisaCardRows;
    this.addVisaCardAdd = addVisaCardAdd;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AddVisaCardScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout's root comes back. It adds that root to parent only
   * when attachToParent is true, which needs parent to be non-null.
   */
  public static AddVisaCardScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_visa_card_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddVisaCardScreenBinding bind(View root) {
    int id;
    // Each step sets id before searching, so a break leaves the missing view's id for the message
    // after the block. If the rows container is absent, the message names add_visa_card_rows.
    missingId: {
      id = R.id.add_visa_card_back;
      TextView addVisaCardBack = ViewBindings.findChildViewById(root, id);
      if (addVisaCardBack == null) {
        break missingId;
      }
      id = R.id.add_visa_card_rows;
      LinearLayout addVisaCardRows = ViewBindings.findChildViewById(root, id);
      if (addVisaCardRows == null) {
        break missingId;
      }
      id = R.id.add_visa_card_add;
      AppCompatButton addVisaCardAdd = ViewBindings.findChildViewById(root, id);
      if (addVisaCardAdd == null) {
        break missingId;
      }
      // The root is cast directly, so a top view other than LinearLayout fails here with
      // ClassCastException.
      return new AddVisaCardScreenBinding((LinearLayout) root, addVisaCardBack, addVisaCardRows, addVisaCardAdd);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
