/*
 * Binds get_cash1: a ConstraintLayout root with an amount field (TextInputEditText), a ViewPager2
 * of cards and a next button. inflate creates the tree detached, attaches it if asked and passes
 * it to bind. bind resolves the three views in order and throws a NullPointerException naming the
 * first one missing. The constructor is public, so a binding can also be assembled from existing
 * views without any lookup.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.textfield.TextInputEditText;
import uz.agrobank.mobile.R;

public final class GetCash1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final ViewPager2 cardsPager;

  @NonNull
  public final AppCompatButton nextButtonCashFirstScreen;

  public GetCash1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText amountInput, @NonNull ViewPager2 cardsPager,
      @NonNull AppCompatButton nextButtonCashFirstScreen) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.cardsPager = cardsPager;
    this.nextButtonCashFirstScreen = nextButtonCashFirstScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetCash1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetCash1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed here keeps the layout root as the returned view. Passing attachToParent
    // through would return the parent instead, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.get_cash1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetCash1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order amount_input, cards_pager, next_button_cash_first_screen. id is
    // reassigned before each one, so a break leaves it on the view that failed.
    missingId: {
      id = R.id.amount_input;
      TextInputEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.cards_pager;
      ViewPager2 cardsPager = ViewBindings.findChildViewById(rootView, id);
      if (cardsPager == null) {
        break missingId;
      }

      id = R.id.next_button_cash_first_screen;
      AppCompatButton nextButtonCashFirstScreen = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonCashFirstScreen == null) {
        break missingId;
      }

      // The cast requires get_cash1 to have a ConstraintLayout as its root element.
      return new GetCash1Binding((ConstraintLayout) rootView, amountInput, cardsPager,
          nextButtonCashFirstScreen);
    }
    // Example: if only cards_pager is absent, the first lookup succeeds, the second breaks out,
    // and the message ends with package:id/cards_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
