/*
 * Binds screen_root. inflate builds the view tree, attaches it when asked, and hands it to bind.
 * bind resolves the single required child, action_button, into actionButton and throws
 * NullPointerException with the resource name if that child is absent.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import uz.agrobank.mobile.R;
import androidx.viewbinding.ViewBindings;

public final class ScreenRootBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final Button actionButton;

  public ScreenRootBinding(ConstraintLayout rootView, Button actionButton) {
    this.rootLayout = rootView;
    this.actionButton = actionButton;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static ScreenRootBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScreenRootBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.screen_root, parent, false);
    // Attaching happens before bind runs, so if bind throws, the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScreenRootBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path below.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout.
      return new ScreenRootBinding((ConstraintLayout) rootView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
