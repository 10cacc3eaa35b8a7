/*
 * Gives field access to two TextViews and three Buttons from the new_main_velvitro_screen layout
 * under a LinearLayout root. inflate builds the view tree and passes it to bind. bind looks up the
 * five views in a fixed order and throws on the first absent one, naming it. The public
 * constructor lets a caller build a binding from views it already has.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of res/layout/new_main_velvitro_screen.xml, in the form the build tools generate.
 */
public final class NewMainVelvitroScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView productTitle;
  public final TextView productTerms;
  public final Button applyButton;
  public final Button addCardButton;
  public final Button identifyButton;

  public NewMainVelvitroScreenBinding(LinearLayout rootView, TextView productTitle, TextView productTerms, Button applyButton, Button addCardButton, Button identifyButton) {
    this.rootView = rootView;
    this.productTitle = productTitle;
    this.productTerms = productTerms;
    this.applyButton = applyButton;
    this.addCardButton = addCardButton;
    this.identifyButton = identifyButton;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static NewMainVelvitroScreenBinding inflate(LayoutInflater inflater) {
    // Builds the layout with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  public static NewMainVelvitroScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the result stays the layout root, which bind casts. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.new_main_velvitro_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewMainVelvitroScreenBinding bind(View rootView) {
    int id;
    missingId: {
      // The order is title, terms, apply, add card, identify. With both the add card and identify
      // buttons missing, only add_card_button is reported.
      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.product_terms;
      TextView productTerms = ViewBindings.findChildViewById(rootView, id);
      if (productTerms == null) {
        break missingId;
      }

      id = R.id.apply_button;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.add_card_button;
      Button addCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.identify_button;
      Button identifyButton = ViewBindings.findChildViewById(rootView, id);
      if (identifyButton == null) {
        break missingId;
      }

      return new NewMainVelvitroScreenBinding((LinearLayout) rootView, productTitle, productTerms, applyButton, addCardButton, identifyButton);
    }
    // id holds the last id tried, which is the first missing one, since each miss breaks out at
    // once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
