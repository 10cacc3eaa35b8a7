/*
 * Binds the insurance_next_screen layout, a LinearLayout root holding a back image, two text
 * views, a nested LinearLayout of cards and an accept button. inflate creates the tree and passes
 * it to bind. bind finds the five children in a fixed order and throws on the first one missing.
 * The private constructor then stores them, so callers work with fields instead of repeated id
 * lookups.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.agrobank.mobile.R;

/**
 * Holds the views of the insurance_next_screen layout, looked up once so callers reach them by field.
 */
public final class InsuranceNextScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView insuranceNextBack;

  public final TextView insuranceNextInfo;

  public final TextView insuranceNextSumma;

  /**
   * This is a LinearLayout child distinct from rootView; bind finds it by insurance_next_cards
   * under the root.
   */
  public final LinearLayout insuranceNextCards;

  public final AppCompatButton insuranceNextAccept;

  /**
   * Private, so instances come only from bind after all five lookups succeed.
   */
  private InsuranceNextScreenBinding(LinearLayout rootView, ImageView insuranceNextBack, TextView insuranceNextInfo, TextView insuranceNextSumma, LinearLayout insuranceNextCards, AppCompatButton insuranceNextAccept) {
    this.rootView = rootView;
    this.insuranceNextCards = insuranceNextCards;
    this.insuranceNextBack = insuranceNextBack;
    this.insuranceNextInfo = insuranceNextInfo;
    this.insuranceNextSumma = insuranceNextSumma;
    this.insuranceNextAccept = insuranceNextAccept;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static InsuranceNextScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, which bind casts, while the
    // parent still supplies layout params. Set attachToParent only with a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.insurance_next_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InsuranceNextScreenBinding bind(View rootView) {
    // id carries the current resource id so each failure message can resolve its name. The checks
    // run in the order back, info, summa, cards, accept.
    int id;
    id = R.id.insurance_next_back;
    ImageView insuranceNextBack = ViewBindings.findChildViewById(rootView, id);
    if (insuranceNextBack == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.insurance_next_info;
    TextView insuranceNextInfo = ViewBindings.findChildViewById(rootView, id);
    if (insuranceNextInfo == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.insurance_next_summa;
    TextView insuranceNextSumma = ViewBindings.findChildViewById(rootView, id);
    if (insuranceNextSumma == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.insurance_next_cards;
    // findChildViewById is generic, so the declared type LinearLayout fixes the cast. A view with
    // this id but of another type would throw ClassCastException.
    LinearLayout insuranceNextCards = ViewBindings.findChildViewById(rootView, id);
    if (insuranceNextCards == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.insurance_next_accept;
    AppCompatButton insuranceNextAccept = ViewBindings.findChildViewById(rootView, id);
    if (insuranceNextAccept == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return new InsuranceNextScreenBinding((LinearLayout) rootView, insuranceNextBack, insuranceNextInfo, insuranceNextSumma, insuranceNextCards, insuranceNextAccept);
  }
}
