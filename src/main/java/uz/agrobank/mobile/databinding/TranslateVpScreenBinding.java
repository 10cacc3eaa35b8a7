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
 * View binding of translate_vp_screen.xml.
 */
public final class TranslateVpScreenBinding implements ViewBinding {
  public final LinearLayout rootLayout;
  public final AppCompatButton transferByCardButton;
  public final AppCompatButton transferByPhoneButton;
  public final AppCompatButton transferBetweenCardsButton;
  public final AppCompatButton transferConversionButton;
  public final AppCompatButton transferAbroadButton;
  public final AppCompatButton transferVisaButton;
  public final AppCompatButton transferAddCardButton;
  public final LinearLayout recentReceivers;

  private TranslateVpScreenBinding(LinearLayout rootLayout, AppCompatButton transferByCardButton, AppCompatButton transferByPhoneButton, AppCompatButton transferBetweenCardsButton, AppCompatButton transferConversionButton, AppCompatButton transferAbroadButton, AppCompatButton transferVisaButton, AppCompatButton transferAddCardButton, LinearLayout recentReceivers) {
    this.rootLayout = rootLayout;
    this.transferByCardButton = transferByCardButton;
    this.transferByPhoneButton = transferByPhoneButton;
    this.transferBetweenCardsButton = transferBetweenCardsButton;
    this.transferConversionButton = transferConversionButton;
    this.transferAbroadButton = transferAbroadButton;
    this.transferVisaButton = transferVisaButton;
    this.transferAddCardButton = transferAddCardButton;
    this.recentReceivers = recentReceivers;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static TranslateVpScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TranslateVpScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.translate_vp_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TranslateVpScreenBinding bind(View root) {
    int id;
    missingId: {
      id = R.id.transfer_by_card_button;
      AppCompatButton transferByCardButton = ViewBindings.findChildViewById(root, id);
      if (transferByCardButton == null) {
        break missingId;
      }
      id = R.id.transfer_by_phone_button;
      AppCompatButton transferByPhoneButton = ViewBindings.findChildViewById(root, id);
      if (transferByPhoneButton == null) {
        break missingId;
      }
      id = R.id.transfer_between_cards_button;
      AppCompatButton transferBetweenCardsButton = ViewBindings.findChildViewById(root, id);
      if (transferBetweenCardsButton == null) {
        break missingId;
      }
      id = R.id.transfer_conversion_button;
      AppCompatButton transferConversionButton = ViewBindings.findChildViewById(root, id);
      if (transferConversionButton == null) {
        break missingId;
      }
      id = R.id.transfer_abroad_button;
      AppCompatButton transferAbroadButton = ViewBindings.findChildViewById(root, id);
      if (transferAbroadButton == null) {
        break missingId;
      }
      id = R.id.transfer_visa_button;
      AppCompatButton transferVisaButton = ViewBindings.findChildViewById(root, id);
      if (transferVisaButton == null) {
        break missingId;
      }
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
      return new TranslateVpScreenBinding((LinearLayout) root, transferByCardButton, transferByPhoneButton, transferBetweenCardsButton, transferConversionButton, transferAbroadButton, transferVisaButton, transferAddCardButton, recentReceivers);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
