/*
 * Inflates success_solbe_fen and binds its TextView and AppCompatButton under a LinearLayout root,
 * and getRoot returns that narrower type. Instances come only from bind, either directly or
 * through inflate, because the constructor is private. bind checks the text before the button and
 * throws NullPointerException naming the first id it cannot find.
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
 * View binding of success_solbe_fen.xml.
 */
public final class SuccessSolbeFenBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final TextView successSolbeFenText;
  public final AppCompatButton successSolbeFenMain;

  /**
   * Private, so a binding cannot exist without bind having found both children.
   */
  private SuccessSolbeFenBinding(LinearLayout rootView, TextView successSolbeFenText, AppCompatButton successSolbeFenMain) {
    this.rootView = rootView;
    this.successSolbeFenText = successSolbeFenText;
    this.successSolbeFenMain = successSolbeFenMain;
  }

  /**
   * The covariant return type lets callers use LinearLayout methods without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SuccessSolbeFenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SuccessSolbeFenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the LinearLayout that bind casts.
    View root = inflater.inflate(R.layout.success_solbe_fen, parent, false);
    // Attaching happens before bind, so if bind throws, the root stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SuccessSolbeFenBinding bind(View root) {
    int id;
    missingId: {
      id = R.id.success_solbe_fen_text;
      TextView successSolbeFenText = ViewBindings.findChildViewById(root, id);
      if (successSolbeFenText == null) {
        break missingId;
      }
      // Checked only after the text view is found, so when both are absent the message names the
      // text view.
      id = R.id.success_solbe_fen_main;
      AppCompatButton successSolbeFenMain = ViewBindings.findChildViewById(root, id);
      if (successSolbeFenMain == null) {
        break missingId;
      }
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new SuccessSolbeFenBinding((LinearLayout) root, successSolbeFenText, successSolbeFenMain);
    }
    // id holds the id of the lookup that triggered the break.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
