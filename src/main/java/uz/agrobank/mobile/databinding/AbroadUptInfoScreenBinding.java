/*
 * Binds abroad_upt_info_screen: inflate inflates the layout and hands the root to bind, which
 * looks up each required child by id and builds the binding, or throws a NullPointerException
 * naming the resource of the first missing id.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of abroad_upt_info_screen.xml.
 */
public final class AbroadUptInfoScreenBinding implements ViewBinding {
  public final LinearLayout rootLayout;
  public final LinearLayout uptResultRows;
  public final AppCompatButton uptAcceptButton;

  private AbroadUptInfoScreenBinding(LinearLayout rootLayout, LinearLayout uptResultRows, AppCompatButton uptAcceptButton) {
    this.rootLayout = rootLayout;
    this.uptResultRows = uptResultRows;
    this.uptAcceptButton = uptAcceptButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static AbroadUptInfoScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, then added by hand when attachToParent is true,
   * which needs a non-null parent; the one-argument inflate passes null and false.
   */
  public static AbroadUptInfoScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.abroad_upt_info_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AbroadUptInfoScreenBinding bind(View root) {
    int id;
    // Each id is stored before its lookup, so a break leaves id at the missing view and the
    // message below names it; the root itself is cast, not looked up.
    missingId: {
      id = R.id.upt_result_rows;
      LinearLayout uptResultRows = ViewBindings.findChildViewById(root, id);
      if (uptResultRows == null) {
        break missingId;
      }
      id = R.id.upt_accept_button;
      AppCompatButton uptAcceptButton = ViewBindings.findChildViewById(root, id);
      if (uptAcceptButton == null) {
        break missingId;
      }
      return new AbroadUptInfoScreenBinding((LinearLayout) root, uptResultRows, uptAcceptButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
