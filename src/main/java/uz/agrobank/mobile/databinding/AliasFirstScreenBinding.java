/*
 * Binds alias_first_screen: a back image, two text views and a next button under a LinearLayout
 * root. inflate builds the tree and passes its root to bind. bind finds the four children by id in
 * a fixed order and throws on the first one the layout lacks.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of alias_first_screen.xml.
 */
public final class AliasFirstScreenBinding implements ViewBinding {
  public final LinearLayout rootLayout;
  public final ImageView aliasFirstBack;
  public final TextView aliasFirstTitle;
  public final TextView aliasFirstAdvantages;
  public final AppCompatButton aliasFirstNext;

  private AliasFirstScreenBinding(LinearLayout rootLayout, ImageView aliasFirstBack, TextView aliasFirstTitle,
      TextView aliasFirstAdvantages, AppCompatButton aliasFirstNext) {
    this.rootLayout = rootLayout;
    this.aliasFirstBack = aliasFirstBack;
    this.aliasFirstTitle = aliasFirstTitle;
    this.aliasFirstAdvantages = aliasFirstAdvantages;
    this.aliasFirstNext = aliasFirstNext;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static AliasFirstScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToRoot false so that the root, not the parent, is returned for
   * binding. It is attached afterwards only on request, which then requires parent to be non-null.
   */
  public static AliasFirstScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alias_first_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AliasFirstScreenBinding bind(View root) {
    int id;
    // id is assigned ahead of each lookup, so the break leaves the id of the missing view in
    // place. For example, if both text views were absent, only alias_first_title would appear in
    // the message because it is tried first.
    missingId: {
      id = R.id.alias_first_back;
      ImageView aliasFirstBack = ViewBindings.findChildViewById(root, id);
      if (aliasFirstBack == null) {
        break missingId;
      }
      id = R.id.alias_first_title;
      TextView aliasFirstTitle = ViewBindings.findChildViewById(root, id);
      if (aliasFirstTitle == null) {
        break missingId;
      }
      id = R.id.alias_first_advantages;
      TextView aliasFirstAdvantages = ViewBindings.findChildViewById(root, id);
      if (aliasFirstAdvantages == null) {
        break missingId;
      }
      id = R.id.alias_first_next;
      AppCompatButton aliasFirstNext = ViewBindings.findChildViewById(root, id);
      if (aliasFirstNext == null) {
        break missingId;
      }
      // Runs only when all four lookups succeed. The root is cast to LinearLayout, so another root
      // type throws ClassCastException.
      return new AliasFirstScreenBinding((LinearLayout) root, aliasFirstBack, aliasFirstTitle, aliasFirstAdvantages, aliasFirstNext);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
