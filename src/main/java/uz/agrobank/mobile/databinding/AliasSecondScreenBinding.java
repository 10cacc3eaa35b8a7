/*
 * Exposes alias_second_screen's title text, card text and confirm button as final fields under a
 * LinearLayout root. inflate produces the tree and bind resolves the three children by id, in
 * order. bind stops with an exception naming the first id it cannot find.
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
 * View binding of alias_second_screen.xml.
 */
public final class AliasSecondScreenBinding implements ViewBinding {
  public final LinearLayout rootLayout;
  public final TextView aliasSecondTitle;
  public final TextView aliasSecondCard;
  public final AppCompatButton aliasSecondConfirm;

  private AliasSecondScreenBinding(LinearLayout rootLayout, TextView aliasSecondTitle, TextView aliasSecondCard, AppCompatButton aliasSecondConfirm) {
    this.rootLayout = rootLayout;
    this.aliasSecondTitle = aliasSecondTitle;
    this.aliasSecondCard = aliasSecondCard;
    this.aliasSecondConfirm = aliasSecondConfirm;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static AliasSecondScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the returned view is the layout's own root. The optional attach to
   * parent follows, and it needs a non-null parent.
   */
  public static AliasSecondScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alias_second_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AliasSecondScreenBinding bind(View root) {
    int id;
    // Each step records its id before searching, so a break carries the missing view's id to the
    // shared throw. Only the first missing view in this order is named.
    missingId: {
      id = R.id.alias_second_title;
      TextView aliasSecondTitle = ViewBindings.findChildViewById(root, id);
      if (aliasSecondTitle == null) {
        break missingId;
      }
      id = R.id.alias_second_card;
      TextView aliasSecondCard = ViewBindings.findChildViewById(root, id);
      if (aliasSecondCard == null) {
        break missingId;
      }
      id = R.id.alias_second_confirm;
      AppCompatButton aliasSecondConfirm = ViewBindings.findChildViewById(root, id);
      if (aliasSecondConfirm == null) {
        break missingId;
      }
      // The root is cast directly, so a non-LinearLayout top view fails here with
      // ClassCastException.
      return new AliasSecondScreenBinding((LinearLayout) root, aliasSecondTitle, aliasSecondCard, aliasSecondConfirm);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
