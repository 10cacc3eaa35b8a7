/*
 * Binds the translate_vp_screen layout, exposing its add-card button and the recent receivers
 * container through final fields. inflate builds the tree without letting the inflater attach it,
 * optionally adds it to the parent, then passes it to bind. bind resolves both views and throws if
 * either is absent.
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
 * View binding of translate_vp_screen.xml: the add-card button (the first commit's click kind 25 of
 * app/ui/addcard/ScreenClickListener) and the recent receivers.
 */
public final class TranslateVpScreenBinding implements ViewBinding {
  /**
   * Kept under the name rootLayout; getRoot returns it typed as a plain View.
   */
  public final LinearLayout rootLayout;
  public final AppCompatButton transferAddCardButton;
  public final LinearLayout recentReceivers;

  public TranslateVpScreenBinding(LinearLayout rootLayout, AppCompatButton transferAddCardButton, LinearLayout recentReceivers) {
    this.rootLayout = rootLayout;
    this.transferAddCardButton = transferAddCardButton;
    this.recentReceivers = recentReceivers;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static TranslateVpScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it directly.
   */
  public static TranslateVpScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.translate_vp_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before each lookup, so the exception built after the block names whichever
   * view failed first. recent_receivers is only searched for once transfer_add_card_button has
   * been found.
   */
  public static TranslateVpScreenBinding bind(View root) {
    int id;
    missingId: {
      id = R.id.transfer_add_card_button;
      AppCompatButton transferAddCardButton = ViewBindings.findChildViewById(root, id);
      if (transferAddCardButton == null) {
        break missingId;
      }
      id = R.id.recent_receivers;
      LinearLayout recentReceivers = ViewBindings.findChildViewById(root, id);
      if (recentReceivers == null) {
        break missingId;
      }
      return new TranslateVpScreenBinding((LinearLayout) root, transferAddCardButton, recentReceivers);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
