/*
 * Binds abroad_upt_screen: inflate inflates the layout and passes its root to bind, which finds
 * the info text, the pay-type list and the next button by id. If any is absent, bind throws a
 * NullPointerException with that view's resource name instead of returning a partial binding.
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
 * View binding of abroad_upt_screen.xml.
 */
public final class AbroadUptScreenBinding implements ViewBinding {
  public final LinearLayout rootLayout;
  public final TextView uptInfoText;
  public final LinearLayout uptPayTypes;
  public final AppCompatButton uptNextButton;

  private AbroadUptScreenBinding(LinearLayout rootLayout, TextView uptInfoText, LinearLayout uptPayTypes, AppCompatButton uptNextButton) {
    this.rootLayout = rootLayout;
    this.uptInfoText = uptInfoText;
    this.uptPayTypes = uptPayTypes;
    this.uptNextButton = uptNextButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static AbroadUptScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AbroadUptScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand only when attachToParent is true, which needs
    // a non-null parent; the one-argument inflate passes null and false.
    View root = inflater.inflate(R.layout.abroad_upt_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AbroadUptScreenBinding bind(View root) {
    int id;
    // Lookups run in a fixed order, text, pay types, button; the first null ends the block with id
    // set to that view, and the root becomes rootLayout through a cast.
    missingId: {
      id = R.id.upt_info_text;
      TextView uptInfoText = ViewBindings.findChildViewById(root, id);
      if (uptInfoText == null) {
        break missingId;
      }
      id = R.id.upt_pay_types;
      LinearLayout uptPayTypes = ViewBindings.findChildViewById(root, id);
      if (uptPayTypes == null) {
        break missingId;
      }
      id = R.id.upt_next_button;
      AppCompatButton uptNextButton = ViewBindings.findChildViewById(root, id);
      if (uptNextButton == null) {
        break missingId;
      }
      return new AbroadUptScreenBinding((LinearLayout) root, uptInfoText, uptPayTypes, uptNextButton);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
