/*
 * Binds the item_exchange_rates_widget layout: a ConstraintLayout root with an inner
 * ConstraintLayout, text views, a minus image and a RecyclerView. inflate builds the tree and
 * calls bind. bind looks up each required id, in alphabetical id order, inside one labeled block
 * and exits to a single throw on the first miss; otherwise it builds the binding. constraintCard1
 * is filled from the root view itself, so it and rootView are the same object.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

public final class ItemExchangeRatesWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout animationLayout;

  @NonNull
  public final TextView centrBankValyutaTextToday1;

  /**
   * Holds the same object as rootView, because bind passes the root for this argument rather than
   * a looked-up child.
   */
  @NonNull
  public final ConstraintLayout constraintCard1;

  @NonNull
  public final ImageView minusImg;

  @NonNull
  public final TextView opanValyutaListScreen11;

  @NonNull
  public final RecyclerView valyutaListRv1;

  /**
   * Public, so callers may build an instance directly without the lookups that bind performs; the
   * arguments are stored as given.
   */
  public ItemExchangeRatesWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout animationLayout,
      @NonNull TextView centrBankValyutaTextToday1,
      @NonNull ConstraintLayout constraintCard1,
      @NonNull ImageView minusImg,
      @NonNull TextView opanValyutaListScreen11,
      @NonNull RecyclerView valyutaListRv1) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.centrBankValyutaTextToday1 = centrBankValyutaTextToday1;
    this.constraintCard1 = constraintCard1;
    this.minusImg = minusImg;
    this.opanValyutaListScreen11 = opanValyutaListScreen11;
    this.valyutaListRv1 = valyutaListRv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeRatesWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less form: the root is detached and inflated without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeRatesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so inflate returns the widget's own root, which bind casts.
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_exchange_rates_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeRatesWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Every id in this block must resolve, and the first that does not leaves id pointing at it.
      // For example, a layout missing minus_img fails only after animation_layout,
      // centr_bank_valyuta_text_1 and centr_bank_valyuta_text_today_1 are found.
      id = R.id.animation_layout;
      ConstraintLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.centr_bank_valyuta_text_1;
      TextView centrBankValyutaText1 = ViewBindings.findChildViewById(rootView, id);
      if (centrBankValyutaText1 == null) {
        break missingId;
      }

      id = R.id.centr_bank_valyuta_text_today_1;
      TextView centrBankValyutaTextToday1 = ViewBindings.findChildViewById(rootView, id);
      if (centrBankValyutaTextToday1 == null) {
        break missingId;
      }

      id = R.id.minus_img;
      ImageView minusImg = ViewBindings.findChildViewById(rootView, id);
      if (minusImg == null) {
        break missingId;
      }

      id = R.id.opan_valyuta_list_screen_1_1;
      TextView opanValyutaListScreen11 = ViewBindings.findChildViewById(rootView, id);
      if (opanValyutaListScreen11 == null) {
        break missingId;
      }

      id = R.id.pokupka_text_olish_sotish_screen;
      TextView pokupkaTextOlishSotishScreen = ViewBindings.findChildViewById(rootView, id);
      if (pokupkaTextOlishSotishScreen == null) {
        break missingId;
      }

      id = R.id.touch_view;
      // Declared as a plain View, so a view of any type with this id satisfies the check.
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.valyuta_list_rv_1;
      RecyclerView valyutaListRv1 = ViewBindings.findChildViewById(rootView, id);
      if (valyutaListRv1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout twice, once for rootView and once for
      // constraintCard1; a root of another type throws ClassCastException.
      return new ItemExchangeRatesWidgetBinding((ConstraintLayout) rootView, animationLayout, centrBankValyutaTextToday1, (ConstraintLayout) rootView, minusImg, opanValyutaListScreen11, valyutaListRv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
