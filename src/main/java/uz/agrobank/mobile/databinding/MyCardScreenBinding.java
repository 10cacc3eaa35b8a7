/*
 * Binds my_card_screen, requiring a LinearLayout under my_cards_list and an AppCompatButton under
 * add_card_button, both beneath a LinearLayout root. Both inflate overloads end in bind, the only
 * caller of the private constructor.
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
 * View binding of my_card_screen.xml.
 */
public final class MyCardScreenBinding implements ViewBinding {
  public final LinearLayout rootLayout;
  public final LinearLayout myCardsList;
  public final AppCompatButton addCardButton;

  private MyCardScreenBinding(LinearLayout rootLayout, LinearLayout myCardsList, AppCompatButton addCardButton) {
    this.rootLayout = rootLayout;
    this.myCardsList = myCardsList;
    this.addCardButton = addCardButton;
  }

  /**
   * Returns LinearLayout instead of View, a covariant return Java allows, so callers get the root
   * without casting.
   */
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static MyCardScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyCardScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the screen root for bind; addView attaches it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_card_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyCardScreenBinding bind(View root) {
    int id;
    missingId: {
      // my_cards_list is checked first; if it is missing, add_card_button is never looked up and
      // the message names my_cards_list.
      id = R.id.my_cards_list;
      LinearLayout myCardsList = ViewBindings.findChildViewById(root, id);
      if (myCardsList == null) {
        break missingId;
      }
      id = R.id.add_card_button;
      AppCompatButton addCardButton = ViewBindings.findChildViewById(root, id);
      if (addCardButton == null) {
        break missingId;
      }
      return new MyCardScreenBinding((LinearLayout) root, myCardsList, addCardButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
