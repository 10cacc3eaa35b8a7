/*
 * Gives typed access to the online_conversion_main_screen layout: the LinearLayout root, a title
 * TextView and two AppCompatButtons. The inflate overloads create the tree, and bind verifies each
 * child in a fixed order: title, then uzs_to_usd_button, then usd_to_uzs_button. bind stops at the
 * first child that is absent and throws, so it never returns a partly filled binding.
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
 * View binding of online_conversion_main_screen.xml.
 */
public final class OnlineConversionMainScreenBinding implements ViewBinding {
  public final LinearLayout rootLayout;
  public final TextView onlineConversionTitle;
  public final AppCompatButton uzsToUsdButton;
  public final AppCompatButton usdToUzsButton;

  private OnlineConversionMainScreenBinding(LinearLayout rootLayout, TextView onlineConversionTitle, AppCompatButton uzsToUsdButton, AppCompatButton usdToUzsButton) {
    this.rootLayout = rootLayout;
    this.onlineConversionTitle = onlineConversionTitle;
    this.uzsToUsdButton = uzsToUsdButton;
    this.usdToUzsButton = usdToUzsButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static OnlineConversionMainScreenBinding inflate(LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static OnlineConversionMainScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_conversion_main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException rather than returning null, so a returned binding always has all
   * four fields set. For example, a layout lacking only usd_to_uzs_button passes two checks, and
   * the message names that id.
   */
  public static OnlineConversionMainScreenBinding bind(View root) {
    int id;
    missingId: {
      id = R.id.online_conversion_title;
      TextView onlineConversionTitle = ViewBindings.findChildViewById(root, id);
      if (onlineConversionTitle == null) {
        break missingId;
      }
      id = R.id.uzs_to_usd_button;
      AppCompatButton uzsToUsdButton = ViewBindings.findChildViewById(root, id);
      if (uzsToUsdButton == null) {
        break missingId;
      }
      id = R.id.usd_to_uzs_button;
      AppCompatButton usdToUzsButton = ViewBindings.findChildViewById(root, id);
      if (usdToUzsButton == null) {
        break missingId;
      }
      // The root is cast, not looked up, so the layout's top-level view must be a LinearLayout or
      // this line throws ClassCastException.
      return new OnlineConversionMainScreenBinding((LinearLayout) root, onlineConversionTitle, uzsToUsdButton, usdToUzsButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
