/*
 * Binds the item_add_plotej layout. inflate creates the views and hands the root to bind, which
 * requires a ConstraintLayout with ID content under it and wraps both.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import uz.agrobank.mobile.R;
import androidx.viewbinding.ViewBindings;

public final class ItemAddPlotejBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout content;

  public ItemAddPlotejBinding(ConstraintLayout rootView,
      ConstraintLayout content) {
    this.root = rootView;
    this.content = content;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ItemAddPlotejBinding inflate(LayoutInflater inflater) {
    // Detached inflation with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ItemAddPlotejBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added to parent explicitly,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.item_add_plotej, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated view. It throws NullPointerException naming the content ID if
   * that child is absent, and ClassCastException if rootView is not a ConstraintLayout.
   */
  public static ItemAddPlotejBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new ItemAddPlotejBinding((ConstraintLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
