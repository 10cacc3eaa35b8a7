/*
 * Exposes the ConstraintLayout root of R.layout.item_search_response and one required
 * EmphasisTextView. Callers go through inflate, which creates the layout and hands it to bind, or
 * call bind directly on a tree that is already inflated; no inflate overload takes only a parent.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.athkalia.emphasis.EmphasisTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import uz.agrobank.mobile.R;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchResponseBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EmphasisTextView emphasisText;

  public ItemSearchResponseBinding(ConstraintLayout rootView,
      EmphasisTextView emphasisText) {
    this.rootView = rootView;
    this.emphasisText = emphasisText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemSearchResponseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchResponseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the root is added to parent only when attachToParent is true, and
    // before bind checks its child.
    View root = inflater.inflate(R.layout.item_search_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSearchResponseBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.emphasis_text;
      EmphasisTextView emphasisText = ViewBindings.findChildViewById(rootView, id);
      if (emphasisText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSearchResponseBinding((ConstraintLayout) rootView, emphasisText);
    }
    // Reached only when emphasis_text is absent, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
