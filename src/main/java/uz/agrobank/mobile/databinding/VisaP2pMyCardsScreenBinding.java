/*
 * Gives typed access to the views of the Visa P2P own-cards layout. The layout is inflated from
 * `R.layout.visa_p2p_my_cards_screen`, optionally added to a parent, then handed to `bind`. `bind`
 * resolves every required id in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. Most fields are named differently from their layout ids, so the id
 * each one comes from is given where they are looked up. The root must be a `ConstraintLayout`,
 * since `bind` casts to that type.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import uz.agrobank.mobile.utils.customViews.StatusBarSizeView;

public final class VisaP2pMyCardsScreenBinding implements ViewBinding {
  /**
   * The root view `bind` received; `getRoot` returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from `R.id.check_card_balance_and_input_balance`; the next field comes from the id with
   * a `_sum` suffix.
   */
  @NonNull
  public final TextView checkCardBalanceText;

  @NonNull
  public final TextView checkCardBalanceSum;

  @NonNull
  public final ImageView historyIconSecond;

  @NonNull
  public final LinearLayout laySecond;

  @NonNull
  public final EditText messageEditText;

  /**
   * Filled from `R.id.pageIndicator_visa_p2p_my_card_screen`, the only id here written in mixed
   * case.
   */
  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final TextInputEditText receiverCardNumberEdit;

  @NonNull
  public final ImageView scannerCardViewSecond;

  /**
   * Filled from `R.id.title_card_layout_card_number`, not from an id containing
   * `card_number_layout`.
   */
  @NonNull
  public final TextInputLayout cardNumberLayout;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final TextView editHint;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final TextInputEditText receiverNameInput;

  @NonNull
  public final TextInputLayout receiverNameLay;

  /**
   * Filled from `R.id.visa_p2p_my_card_screen_receiver_name_lay_main_result_vp`; its id shares a
   * prefix with `receiverNameLay` but refers to a different view.
   */
  @NonNull
  public final ViewPager2 resultPager;

  @NonNull
  public final TextInputEditText sumEditText;

  /**
   * Public, so a binding can also be built from views already in hand; only `bind` checks that
   * each one was found.
   */
  public VisaP2pMyCardsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkCardBalanceText,
      @NonNull TextView checkCardBalanceSum,
      @NonNull ImageView historyIconSecond,
      @NonNull LinearLayout laySecond,
      @NonNull EditText messageEditText,
      @NonNull PageIndicatorView pageIndicator,
      @NonNull TextInputEditText receiverCardNumberEdit,
      @NonNull ImageView scannerCardViewSecond,
      @NonNull TextInputLayout cardNumberLayout,
      @NonNull ImageView toolBarBack,
      @NonNull TextView toolBarTitle,
      @NonNull TextView editHint,
      @NonNull AppCompatButton nextButton,
      @NonNull TextInputEditText receiverNameInput,
      @NonNull TextInputLayout receiverNameLay,
      @NonNull ViewPager2 resultPager,
      @NonNull TextInputEditText sumEditText) {
    this.rootView = rootView;
    this.checkCardBalanceText = checkCardBalanceText;
    this.checkCardBalanceSum = checkCardBalanceSum;
    this.historyIconSecond = historyIconSecond;
    this.laySecond = laySecond;
    this.messageEditText = messageEditText;
    this.pageIndicator = pageIndicator;
    this.receiverCardNumberEdit = receiverCardNumberEdit;
    this.scannerCardViewSecond = scannerCardViewSecond;
    this.cardNumberLayout = cardNumberLayout;
    this.toolBarBack = toolBarBack;
    this.toolBarTitle = toolBarTitle;
    this.editHint = editHint;
    this.nextButton = nextButton;
    this.receiverNameInput = receiverNameInput;
    this.receiverNameLay = receiverNameLay;
    this.resultPager = resultPager;
    this.sumEditText = sumEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisaP2pMyCardsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and `false`, so the root is returned unattached; passing `true` with a
    // null parent would reach `parent.addView` on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisaP2pMyCardsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so `bind` receives the layout's own root; the view is then added
    // to the parent by hand when `attachToParent` is set.
    View root = inflater.inflate(R.layout.visa_p2p_my_cards_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisaP2pMyCardsScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records `id` before looking it up. `break` jumps past the return to the throw
    // below, so the error names the first missing view in this order. For example, if every view
    // exists except `R.id.lay_second`, the error names `lay_second` even when later ids are also
    // absent.
    missingId: {
      id = R.id.check_card_balance_and_input_balance;
      TextView checkCardBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (checkCardBalanceText == null) {
        break missingId;
      }

      id = R.id.check_card_balance_and_input_balance_sum;
      TextView checkCardBalanceSum = ViewBindings.findChildViewById(rootView, id);
      if (checkCardBalanceSum == null) {
        break missingId;
      }

      id = R.id.history_icon_second;
      ImageView historyIconSecond = ViewBindings.findChildViewById(rootView, id);
      if (historyIconSecond == null) {
        break missingId;
      }

      id = R.id.lay_second;
      LinearLayout laySecond = ViewBindings.findChildViewById(rootView, id);
      if (laySecond == null) {
        break missingId;
      }

      id = R.id.p2p_screen_message_edit_text;
      EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      // The lookup is generic, so the found view is cast to the declared local type; a view with
      // this id but a different class fails at this point rather than in a later call.
      id = R.id.pageIndicator_visa_p2p_my_card_screen;
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.receiver_card_number_edit;
      TextInputEditText receiverCardNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (receiverCardNumberEdit == null) {
        break missingId;
      }

      id = R.id.scanner_card_view_second;
      ImageView scannerCardViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (scannerCardViewSecond == null) {
        break missingId;
      }

      id = R.id.title_card_layout_card_number;
      TextInputLayout cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.visa_p2p_main_tool_bar_back;
      ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.visa_p2p_main_tool_bar_title;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.visa_p2p_my_card_screen_edit_hint;
      TextView editHint = ViewBindings.findChildViewById(rootView, id);
      if (editHint == null) {
        break missingId;
      }

      id = R.id.visa_p2p_my_card_screen_next_button;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.visa_p2p_my_card_screen_receiver_name_input;
      TextInputEditText receiverNameInput = ViewBindings.findChildViewById(rootView, id);
      if (receiverNameInput == null) {
        break missingId;
      }

      id = R.id.visa_p2p_my_card_screen_receiver_name_lay;
      TextInputLayout receiverNameLay = ViewBindings.findChildViewById(rootView, id);
      if (receiverNameLay == null) {
        break missingId;
      }

      id = R.id.visa_p2p_my_card_screen_receiver_name_lay_main_result_vp;
      ViewPager2 resultPager = ViewBindings.findChildViewById(rootView, id);
      if (resultPager == null) {
        break missingId;
      }

      id = R.id.visa_p2p_my_card_screen_sum_edit_text;
      TextInputEditText sumEditText = ViewBindings.findChildViewById(rootView, id);
      if (sumEditText == null) {
        break missingId;
      }

      // From here on, each view found is held only in a local variable and is not passed to the
      // constructor. A missing view still fails the bind just as one of the stored views would.
      id = R.id.visa_p2p_my_card_screen_bottom_lay;
      ConstraintLayout visaP2pMyCardScreenBottomLay = ViewBindings.findChildViewById(rootView, id);
      if (visaP2pMyCardScreenBottomLay == null) {
        break missingId;
      }

      id = R.id.min_and_max_card_balance_and_input_balance_layout;
      LinearLayout minAndMaxCardBalanceAndInputBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (minAndMaxCardBalanceAndInputBalanceLayout == null) {
        break missingId;
      }

      id = R.id.p2p_laodding_progress_second;
      ProgressBar p2pLaoddingProgressSecond = ViewBindings.findChildViewById(rootView, id);
      if (p2pLaoddingProgressSecond == null) {
        break missingId;
      }

      // The type `StatusBarSizeView` comes from the app's own package, so the layout must use that
      // class for this id.
      id = R.id.visa_p2p_main_screen_status_bar_view;
      StatusBarSizeView visaP2pMainScreenStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (visaP2pMainScreenStatusBarView == null) {
        break missingId;
      }

      id = R.id.visa_p2p_main_tool_bar_back_second;
      ImageView visaP2pMainToolBarBackSecond = ViewBindings.findChildViewById(rootView, id);
      if (visaP2pMainToolBarBackSecond == null) {
        break missingId;
      }

      id = R.id.visa_p2p_my_card_screen_receiver_name_lay_main;
      LinearLayout visaP2pMyCardScreenReceiverNameLayMain = ViewBindings.findChildViewById(rootView, id);
      if (visaP2pMyCardScreenReceiverNameLayMain == null) {
        break missingId;
      }

      id = R.id.visa_p2p_my_card_screen_status_bar_lay;
      LinearLayout visaP2pMyCardScreenStatusBarLay = ViewBindings.findChildViewById(rootView, id);
      if (visaP2pMyCardScreenStatusBarLay == null) {
        break missingId;
      }

      id = R.id.visa_p2p_my_card_screen_summa_layout;
      TextInputLayout visaP2pMyCardScreenSummaLayout = ViewBindings.findChildViewById(rootView, id);
      if (visaP2pMyCardScreenSummaLayout == null) {
        break missingId;
      }

      id = R.id.visa_p2p_my_card_screen_top_text;
      TextView visaP2pMyCardScreenTopText = ViewBindings.findChildViewById(rootView, id);
      if (visaP2pMyCardScreenTopText == null) {
        break missingId;
      }

      id = R.id.with_card_hint;
      TextView withCardHint = ViewBindings.findChildViewById(rootView, id);
      if (withCardHint == null) {
        break missingId;
      }

      // This is reached only after all 27 lookups have returned non-null. The argument order must
      // match the constructor's parameter order exactly, because several neighbouring parameters
      // share a type.
      return new VisaP2pMyCardsScreenBinding((ConstraintLayout) rootView, checkCardBalanceText, checkCardBalanceSum, historyIconSecond, laySecond, messageEditText, pageIndicator, receiverCardNumberEdit, scannerCardViewSecond, cardNumberLayout, toolBarBack, toolBarTitle, editHint, nextButton, receiverNameInput, receiverNameLay, resultPager, sumEditText);
    }
    // `id` still holds the failed lookup's id here, so the message reads like "Missing required
    // view with ID: uz.agrobank.mobile:id/with_card_hint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
