/*
 * Binds the online_conversion_screen layout, whose LinearLayout root holds a rate text, two
 * LinearLayout card containers, an amount EditText, a limits text and two AppCompatButtons.
 * inflate creates the view tree from the layout resource, optionally adds it to a parent, and then
 * calls bind. bind looks up all seven children by id in the order the fields are declared. It
 * constructs the binding only once every lookup has succeeded.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of online_conversion_screen.xml.
 */
public final class OnlineConversionScreenBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns. bind obtains it by casting the view passed in,
   * not through an id lookup.
   */
  public final LinearLayout rootLayout;
  public final TextView conversionRateText;
  public final LinearLayout conversionFromCards;
  public final LinearLayout conversionToCards;
  public final EditText conversionAmountInput;
  public final TextView conversionLimitsText;
  public final AppCompatButton conversionNextButton;
  public final AppCompatButton conversionIdentificationButton;

  private OnlineConversionScreenBinding(LinearLayout rootLayout, TextView conversionRateText, LinearLayout conversionFromCards, LinearLayout conversionToCards, EditText conversionAmountInput, TextView conversionLimitsText, AppCompatButton conversionNextButton, AppCompatButton conversionIdentificationButton) {
    this.rootLayout = rootLayout;
    this.conversionRateText = conversionRateText;
    this.conversionFromCards = conversionFromCards;
    this.conversionToCards = conversionToCards;
    this.conversionAmountInput = conversionAmountInput;
    this.conversionLimitsText = conversionLimitsText;
    this.conversionNextButton = conversionNextButton;
    this.conversionIdentificationButton = conversionIdentificationButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static OnlineConversionScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OnlineConversionScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only, and attaching happens on the next lines. Passing
    // attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.online_conversion_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OnlineConversionScreenBinding bind(View root) {
    int id;
    // Shared exit for every failed lookup. Each block sets id first, so after a break id names the
    // missing view. For example, a tree lacking conversion_limits_text stops after four successful
    // lookups and reports that id.
    missingId: {
      id = R.id.conversion_rate_text;
      TextView conversionRateText = ViewBindings.findChildViewById(root, id);
      if (conversionRateText == null) {
        break missingId;
      }
      id = R.id.conversion_from_cards;
      LinearLayout conversionFromCards = ViewBindings.findChildViewById(root, id);
      if (conversionFromCards == null) {
        break missingId;
      }
      id = R.id.conversion_to_cards;
      LinearLayout conversionToCards = ViewBindings.findChildViewById(root, id);
      if (conversionToCards == null) {
        break missingId;
      }
      id = R.id.conversion_amount_input;
      EditText conversionAmountInput = ViewBindings.findChildViewById(root, id);
      if (conversionAmountInput == null) {
        break missingId;
      }
      id = R.id.conversion_limits_text;
      TextView conversionLimitsText = ViewBindings.findChildViewById(root, id);
      if (conversionLimitsText == null) {
        break missingId;
      }
      id = R.id.conversion_next_button;
      AppCompatButton conversionNextButton = ViewBindings.findChildViewById(root, id);
      if (conversionNextButton == null) {
        break missingId;
      }
      id = R.id.conversion_identification_button;
      AppCompatButton conversionIdentificationButton = ViewBindings.findChildViewById(root, id);
      if (conversionIdentificationButton == null) {
        break missingId;
      }
      // Reached only when all seven lookups returned non-null. The constructor is private, so this
      // is the only place an instance is created.
      return new OnlineConversionScreenBinding((LinearLayout) root, conversionRateText, conversionFromCards, conversionToCards, conversionAmountInput, conversionLimitsText, conversionNextButton, conversionIdentificationButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
