/*
 * Wraps the item_chat_hint layout: a LinearLayout root with a title text and a description text.
 * Both inflate overloads create the views and pass them to bind. bind finds both children and
 * builds the binding, or throws naming the first missing id.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of res/layout/item_chat_hint.xml, in the form the build tools generate.
 */
public final class ItemChatHintBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView hintTitle;
  public final TextView hintDescription;

  public ItemChatHintBinding(LinearLayout rootView, TextView hintTitle, TextView hintDescription) {
    this.rootView = rootView;
    this.hintTitle = hintTitle;
    this.hintDescription = hintDescription;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root is detached and gets no parent layout
   * params.
   */
  public static ItemChatHintBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChatHintBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChatHintBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this block to the shared throw below. id still holds the id
    // that missed, for example R.id.hint_description when only the title was found.
    missingId: {
      id = R.id.hint_title;
      TextView hintTitle = ViewBindings.findChildViewById(rootView, id);
      if (hintTitle == null) {
        break missingId;
      }

      id = R.id.hint_description;
      TextView hintDescription = ViewBindings.findChildViewById(rootView, id);
      if (hintDescription == null) {
        break missingId;
      }

      return new ItemChatHintBinding((LinearLayout) rootView, hintTitle, hintDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
