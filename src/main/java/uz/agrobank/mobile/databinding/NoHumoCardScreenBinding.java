/*
 * Gives field access to a TextView and an AppCompatButton of the no_humo_card_screen layout under
 * a LinearLayout root. inflate builds the view tree and passes it to bind, the only caller of the
 * private constructor. bind finds the text and then the button, and throws an error naming the
 * first one that is missing.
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
 * View binding of no_humo_card_screen.xml.
 */
public final class NoHumoCardScreenBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final TextView noHumoCardText;
  public final AppCompatButton noHumoCardBack;

  private NoHumoCardScreenBinding(LinearLayout rootView, TextView noHumoCardText, AppCompatButton noHumoCardBack) {
    this.rootView = rootView;
    this.noHumoCardText = noHumoCardText;
    this.noHumoCardBack = noHumoCardBack;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NoHumoCardScreenBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static NoHumoCardScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view stays the layout root. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.no_humo_card_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoHumoCardScreenBinding bind(View root) {
    int id;
    missingId: {
      id = R.id.no_humo_card_text;
      TextView noHumoCardText = ViewBindings.findChildViewById(root, id);
      if (noHumoCardText == null) {
        break missingId;
      }
      id = R.id.no_humo_card_back;
      AppCompatButton noHumoCardBack = ViewBindings.findChildViewById(root, id);
      if (noHumoCardBack == null) {
        break missingId;
      }
      return new NoHumoCardScreenBinding((LinearLayout) root, noHumoCardText, noHumoCardBack);
    }
    // Reached only by a break; if the text view exists but the button does not, id is
    // R.id.no_humo_card_back here.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
