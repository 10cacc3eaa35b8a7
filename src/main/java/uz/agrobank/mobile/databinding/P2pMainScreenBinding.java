/*
 * Binds the p2p_main_screen layout, whose ConstraintLayout root contains a ViewPager2, a
 * PageIndicatorView, two TextInputEditText inputs, a nested ConstraintLayout, a TextInputLayout,
 * four TextViews and a next button. inflate creates the tree, and bind looks up all eleven
 * children in alphabetical id order. bind constructs the binding only when every lookup succeeds
 * and otherwise reports the first missing id in a NullPointerException. The NonNull annotations on
 * every field and on the bind result are backed by these checks. getJ exposes amountInput as a
 * plain View.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rd.PageIndicatorView;
import uz.agrobank.mobile.R;

/**
 * Instances come from bind or from the public constructor. The constructor checks nothing, so only
 * an instance from bind has had every view confirmed under the given root.
 */
public final class P2pMainScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final TextView cardHolderName;

  @NonNull
  public final TextInputEditText cardNumberInput;

  @NonNull
  public final ViewPager2 cardPager;

  @NonNull
  public final TextView cardTypeName;

  @NonNull
  public final TextView checkCardBalanceAndInputBalance;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final PageIndicatorView selectionView;

  public P2pMainScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText amountInput,
      @NonNull TextView cardHolderName,
      @NonNull TextInputEditText cardNumberInput,
      @NonNull ViewPager2 cardPager,
      @NonNull TextView cardTypeName,
      @NonNull TextView checkCardBalanceAndInputBalance,
      @NonNull TextView infoText,
      @NonNull ConstraintLayout inputContainer,
      @NonNull TextInputLayout inputLayout,
      @NonNull AppCompatButton nextButton,
      @NonNull PageIndicatorView selectionView) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.cardHolderName = cardHolderName;
    this.cardNumberInput = cardNumberInput;
    this.cardPager = cardPager;
    this.cardTypeName = cardTypeName;
    this.checkCardBalanceAndInputBalance = checkCardBalanceAndInputBalance;
    this.infoText = infoText;
    this.inputContainer = inputContainer;
    this.inputLayout = inputLayout;
    this.nextButton = nextButton;
    this.selectionView = selectionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only shapes the root's layout params here. The root is added
    // to the parent on the next lines only when attachToParent is true, and a null parent then
    // fails.
    View root = inflater.inflate(R.layout.p2p_main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pMainScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each block writes id before searching, so a break leaves the missing view's id in id. For
    // example, a tree without info_text passes six lookups, and the message names info_text.
    missingId: {
      id = R.id.amount_input;
      TextInputEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.card_holder_name;
      TextView cardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderName == null) {
        break missingId;
      }

      id = R.id.card_number_input;
      TextInputEditText cardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }

      id = R.id.card_pager;
      ViewPager2 cardPager = ViewBindings.findChildViewById(rootView, id);
      if (cardPager == null) {
        break missingId;
      }

      id = R.id.card_type_name;
      TextView cardTypeName = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeName == null) {
        break missingId;
      }

      id = R.id.check_card_balance_and_input_balance;
      TextView checkCardBalanceAndInputBalance = ViewBindings.findChildViewById(rootView, id);
      if (checkCardBalanceAndInputBalance == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.input_container;
      // The lookup is typed by the local variable, so the view with this id must be a
      // ConstraintLayout or the assignment throws ClassCastException.
      ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.next_button;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.selection_view;
      PageIndicatorView selectionView = ViewBindings.findChildViewById(rootView, id);
      if (selectionView == null) {
        break missingId;
      }

      // All eleven references are non-null at this point. Only the root is cast rather than found.
      return new P2pMainScreenBinding((ConstraintLayout) rootView, amountInput, cardHolderName, cardNumberInput, cardPager, cardTypeName, checkCardBalanceAndInputBalance, infoText, inputContainer, inputLayout, nextButton, selectionView);
    }
    // getResourceName gives the package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Returns the same object as the amountInput field, typed as View, and performs no lookup.
   */
  public View getJ() { return amountInput; }
}
