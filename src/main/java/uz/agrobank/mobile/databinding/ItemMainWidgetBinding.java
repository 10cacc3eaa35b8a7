/*
 * Binds the item_main_widget layout: a LinearLayout root with an add-card button, two total text
 * views (allSumTextUsd and allSumTextUzs), a RecyclerView of cards and a shimmer container.
 * inflate creates the views and passes them to bind. bind looks up the five children in order and
 * throws on the first one missing. Only bind can construct an instance, because the constructor is
 * private.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import uz.agrobank.mobile.R;

public final class ItemMainWidgetBinding implements ViewBinding {
  /**
   * Private, unlike the other fields; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addCardButton;

  @NonNull
  public final TextView allSumTextUsd;

  @NonNull
  public final TextView allSumTextUzs;

  @NonNull
  public final RecyclerView mainWidgetCards;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Private, so every instance comes from bind with all five views present.
   */
  private ItemMainWidgetBinding(@NonNull LinearLayout rootView, @NonNull Button addCardButton,
      @NonNull TextView allSumTextUsd, @NonNull TextView allSumTextUzs,
      @NonNull RecyclerView mainWidgetCards, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.addCardButton = addCardButton;
    this.allSumTextUsd = allSumTextUsd;
    this.allSumTextUzs = allSumTextUzs;
    this.mainWidgetCards = mainWidgetCards;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that inflate returns the widget root rather than the parent.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_main_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id local tracks the lookup in progress. For example, if main_widget_cards is absent, the
    // first three lookups pass and the throw below names main_widget_cards.
    missingId: {
      id = R.id.add_card_button;
      Button addCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.all_sum_text_usd;
      TextView allSumTextUsd = ViewBindings.findChildViewById(rootView, id);
      if (allSumTextUsd == null) {
        break missingId;
      }

      id = R.id.all_sum_text_uzs;
      TextView allSumTextUzs = ViewBindings.findChildViewById(rootView, id);
      if (allSumTextUzs == null) {
        break missingId;
      }

      id = R.id.main_widget_cards;
      RecyclerView mainWidgetCards = ViewBindings.findChildViewById(rootView, id);
      if (mainWidgetCards == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // The declared type sets the cast for the found view, so a shimmer_view_container of another
      // class throws ClassCastException.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMainWidgetBinding((LinearLayout) rootView, addCardButton, allSumTextUsd,
          allSumTextUzs, mainWidgetCards, shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
