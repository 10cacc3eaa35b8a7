/*
 * Holds typed references to the views of the mikroqarz_second_screen layout: guarantor and
 * insurance sections, card and amount fields, plus and minus icons, a circular seek bar and a
 * plain seek bar, step labels, a next button and an included toolbar. inflate builds the tree and
 * passes its root to bind, which checks 61 ids in a fixed order and builds the holder only if
 * every one is found. Twenty-four of those ids are checked but never stored, so removing any of
 * them from the layout still breaks binding. The shorter public constructor instead fills the last
 * seven fields by searching the root itself.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import de.hdodenhof.circleimageview.CircleImageView;
import me.tankery.lib.circularseekbar.CircularSeekBar;
import uz.agrobank.mobile.R;

public final class MikroqarzSecondScreenBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts its argument to this type, so a layout whose root is not a
   * ConstraintLayout fails with ClassCastException at construction.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImageForBarcode;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final LinearLayout downloadGuarantor;

  @NonNull
  public final LinearLayout downloadInsurance;

  @NonNull
  public final LinearLayout downloadPublic;

  @NonNull
  public final ConstraintLayout guarantorCardLayout;

  @NonNull
  public final TextInputEditText guarantorCardNumber;

  @NonNull
  public final ConstraintLayout guarantorLayout;

  @NonNull
  public final TextView guarantorTv;

  @NonNull
  public final ConstraintLayout hint;

  @NonNull
  public final TextView infoCredit;

  @NonNull
  public final ConstraintLayout insuranceSpinner;

  @NonNull
  public final TextView insuranceTv;

  @NonNull
  public final LottieAnimationView lottieCard;

  @NonNull
  public final ImageView magnetImg;

  @NonNull
  public final TextView maskTv;

  /**
   * Holds the nested binding for the included toolbar layout, not a view; bind creates it from the
   * view found at velvitro_second_screen_tool_bar.
   */
  @NonNull
  public final ViewToolBarBinding toolbar;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final TextView stepDescription;

  @NonNull
  public final Button nextButtonCredit;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final CircularSeekBar circularSeekBar;

  @NonNull
  public final TextView step;

  @NonNull
  public final TextInputEditText sumEdt;

  @NonNull
  public final TextView recommendedAmount;

  @NonNull
  public final TextInputLayout sumLayout;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView summaText;

  @NonNull
  public final TextInputLayout titleCardLayout;

  /**
   * This field and the six below are the only ones the shorter constructor fills by searching
   * rootView itself instead of taking them from the caller.
   */
  @NonNull
  public final TextView insuranceName;

  @NonNull
  public final TextView insuranceRate;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView amountHintText;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final TextInputLayout amountInputLayout;

  @NonNull
  public final SeekBar amountSeekBar;

  /**
   * Takes every reference as given and does no lookup or check of its own. Instances made through
   * bind receive only views already confirmed under the root, with toolbar already wrapped in its
   * binding.
   */
  public MikroqarzSecondScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImageForBarcode,
      @NonNull TextView cardName,
      @NonNull LinearLayout downloadGuarantor,
      @NonNull LinearLayout downloadInsurance,
      @NonNull LinearLayout downloadPublic,
      @NonNull ConstraintLayout guarantorCardLayout,
      @NonNull TextInputEditText guarantorCardNumber,
      @NonNull ConstraintLayout guarantorLayout,
      @NonNull TextView guarantorTv,
      @NonNull ConstraintLayout hint,
      @NonNull TextView infoCredit,
      @NonNull ConstraintLayout insuranceSpinner,
      @NonNull TextView insuranceTv,
      @NonNull LottieAnimationView lottieCard,
      @NonNull ImageView magnetImg,
      @NonNull TextView maskTv,
      @NonNull ViewToolBarBinding toolbar,
      @NonNull ImageView minus,
      @NonNull TextView stepTitle,
      @NonNull TextView stepDescription,
      @NonNull Button nextButtonCredit,
      @NonNull ImageView plus,
      @NonNull CircularSeekBar circularSeekBar,
      @NonNull TextView step,
      @NonNull TextInputEditText sumEdt,
      @NonNull TextView recommendedAmount,
      @NonNull TextInputLayout sumLayout,
      @NonNull TextView cardNumber,
      @NonNull TextView summaText,
      @NonNull TextInputLayout titleCardLayout,
      @NonNull TextView insuranceName,
      @NonNull TextView insuranceRate,
      @NonNull TextView amountText,
      @NonNull TextView amountHintText,
      @NonNull TextInputEditText amountInput,
      @NonNull TextInputLayout amountInputLayout,
      @NonNull SeekBar amountSeekBar) {
    // The root is stored exactly as passed, so getRoot returns the very view bind was called on.
    this.rootView = rootView;
    this.cardImageForBarcode = cardImageForBarcode;
    this.cardName = cardName;
    this.downloadGuarantor = downloadGuarantor;
    this.downloadInsurance = downloadInsurance;
    this.downloadPublic = downloadPublic;
    this.guarantorCardLayout = guarantorCardLayout;
    this.guarantorCardNumber = guarantorCardNumber;
    this.guarantorLayout = guarantorLayout;
    this.guarantorTv = guarantorTv;
    this.hint = hint;
    this.infoCredit = infoCredit;
    this.insuranceSpinner = insuranceSpinner;
    this.insuranceTv = insuranceTv;
    this.lottieCard = lottieCard;
    this.magnetImg = magnetImg;
    this.maskTv = maskTv;
    this.toolbar = toolbar;
    this.minus = minus;
    this.stepTitle = stepTitle;
    this.stepDescription = stepDescription;
    this.nextButtonCredit = nextButtonCredit;
    this.plus = plus;
    this.circularSeekBar = circularSeekBar;
    this.step = step;
    this.sumEdt = sumEdt;
    this.recommendedAmount = recommendedAmount;
    this.sumLayout = sumLayout;
    this.cardNumber = cardNumber;
    this.summaText = summaText;
    this.titleCardLayout = titleCardLayout;
    this.insuranceName = insuranceName;
    this.insuranceRate = insuranceRate;
    this.amountText = amountText;
    this.amountHintText = amountHintText;
    this.amountInput = amountInput;
    this.amountInputLayout = amountInputLayout;
    this.amountSeekBar = amountSeekBar;
  }

  /**
   * The views VelviTroStep2BindingInflater (the compiled form of inflate) checks; the amount and
   * insurance views added to the layout for step 2's collectors are looked up in the root.
   */
  public MikroqarzSecondScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImageForBarcode, @NonNull TextView cardName,
      @NonNull LinearLayout downloadGuarantor, @NonNull LinearLayout downloadInsurance,
      @NonNull LinearLayout downloadPublic, @NonNull ConstraintLayout guarantorCardLayout,
      @NonNull TextInputEditText guarantorCardNumber, @NonNull ConstraintLayout guarantorLayout,
      @NonNull TextView guarantorTv, @NonNull ConstraintLayout hint, @NonNull TextView infoCredit,
      @NonNull ConstraintLayout insuranceSpinner, @NonNull TextView insuranceTv,
      @NonNull LottieAnimationView lottieCard, @NonNull ImageView magnetImg, @NonNull TextView maskTv,
      @NonNull ViewToolBarBinding toolbar, @NonNull ImageView minus, @NonNull TextView stepTitle,
      @NonNull TextView stepDescription, @NonNull Button nextButtonCredit, @NonNull ImageView plus,
      @NonNull CircularSeekBar circularSeekBar, @NonNull TextView step,
      @NonNull TextInputEditText sumEdt, @NonNull TextView recommendedAmount,
      @NonNull TextInputLayout sumLayout, @NonNull TextView cardNumber, @NonNull TextView summaText,
      @NonNull TextInputLayout titleCardLayout) {
    // Delegates to the full constructor and fills the seven trailing parameters through
    // rootView.findViewById, which searches rootView and its descendants. The other 30 references
    // still come from the caller.
    this(rootView, cardImageForBarcode, cardName, downloadGuarantor, downloadInsurance, downloadPublic,
        guarantorCardLayout, guarantorCardNumber, guarantorLayout, guarantorTv, hint, infoCredit,
        insuranceSpinner, insuranceTv, lottieCard, magnetImg, maskTv, toolbar, minus, stepTitle,
        stepDescription, nextButtonCredit, plus, circularSeekBar, step, sumEdt, recommendedAmount,
        sumLayout, cardNumber, summaText, titleCardLayout,
        rootView.<TextView>findViewById(R.id.insurance_name),
        rootView.<TextView>findViewById(R.id.insurance_rate),
        rootView.<TextView>findViewById(R.id.amount_text),
        rootView.<TextView>findViewById(R.id.amount_hint_text),
        rootView.<TextInputEditText>findViewById(R.id.amount_input),
        rootView.<TextInputLayout>findViewById(R.id.amount_input_layout),
        rootView.<SeekBar>findViewById(R.id.amount_seek_bar));
  }

  /**
   * Returns the root that bind cast to ConstraintLayout; this is the view to hand to
   * setContentView or to return from onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MikroqarzSecondScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to resolve against, and the
    // view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MikroqarzSecondScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind casts; the
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.mikroqarz_second_screen, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every id in the order below and, on success, hands the 37 stored references to the full
   * constructor. It is the only path in this class that confirms each view exists before
   * construction.
   */
  @NonNull
  public static MikroqarzSecondScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks to the shared error path with id still naming the view being
    // searched for, so the first absent id in this sequence is the one reported.
    missingId: {
      // backgroundTemp, like buttons_layout and card_icon after it, is looked up only to confirm
      // it exists. The local is never passed on, yet a missing one still stops binding.
      id = R.id.backgroundTemp;
      ImageView backgroundTemp = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTemp == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.card_icon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.card_image_for_barcode;
      ImageView cardImageForBarcode = ViewBindings.findChildViewById(rootView, id);
      if (cardImageForBarcode == null) {
        break missingId;
      }

      // The view at card_name_for_barcode_result becomes the cardName field; several fields here
      // are named differently from their ids.
      id = R.id.card_name_for_barcode_result;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_tv;
      TextView cardTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTv == null) {
        break missingId;
      }

      // The declared local type decides the cast applied to the found view, so a view of another
      // class at circular throws ClassCastException instead of reaching the missing-view message.
      id = R.id.circular;
      CircleImageView circular = ViewBindings.findChildViewById(rootView, id);
      if (circular == null) {
        break missingId;
      }

      // container_view and custom_summa are checked only; download_guarantor below is the next
      // stored view.
      id = R.id.container_view;
      ConstraintLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.custom_summa;
      LinearLayout customSumma = ViewBindings.findChildViewById(rootView, id);
      if (customSumma == null) {
        break missingId;
      }

      // The three download layouts are stored in the order guarantor, insurance, public, matching
      // their constructor parameters.
      id = R.id.download_guarantor;
      LinearLayout downloadGuarantor = ViewBindings.findChildViewById(rootView, id);
      if (downloadGuarantor == null) {
        break missingId;
      }

      id = R.id.download_insurance;
      LinearLayout downloadInsurance = ViewBindings.findChildViewById(rootView, id);
      if (downloadInsurance == null) {
        break missingId;
      }

      id = R.id.download_public;
      LinearLayout downloadPublic = ViewBindings.findChildViewById(rootView, id);
      if (downloadPublic == null) {
        break missingId;
      }

      // error1 is an ImageView and error2 a TextView; both are required but not kept, and so is
      // formatted_card.
      id = R.id.error1;
      ImageView error1 = ViewBindings.findChildViewById(rootView, id);
      if (error1 == null) {
        break missingId;
      }

      id = R.id.error2;
      TextView error2 = ViewBindings.findChildViewById(rootView, id);
      if (error2 == null) {
        break missingId;
      }

      id = R.id.formatted_card;
      TextView formattedCard = ViewBindings.findChildViewById(rootView, id);
      if (formattedCard == null) {
        break missingId;
      }

      // guarantor_card_layout is a ConstraintLayout and guarantor_card_number a TextInputEditText,
      // so swapping the two arguments would not compile.
      id = R.id.guarantor_card_layout;
      ConstraintLayout guarantorCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (guarantorCardLayout == null) {
        break missingId;
      }

      id = R.id.guarantor_card_number;
      TextInputEditText guarantorCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (guarantorCardNumber == null) {
        break missingId;
      }

      // guarantor_hint_tv, guarantor_info and guarantor_name are required but not stored; code
      // that needs them must find them again under getRoot().
      id = R.id.guarantor_hint_tv;
      TextView guarantorHintTv = ViewBindings.findChildViewById(rootView, id);
      if (guarantorHintTv == null) {
        break missingId;
      }

      id = R.id.guarantor_info;
      ConstraintLayout guarantorInfo = ViewBindings.findChildViewById(rootView, id);
      if (guarantorInfo == null) {
        break missingId;
      }

      id = R.id.guarantor_layout;
      ConstraintLayout guarantorLayout = ViewBindings.findChildViewById(rootView, id);
      if (guarantorLayout == null) {
        break missingId;
      }

      id = R.id.guarantor_name;
      TextView guarantorName = ViewBindings.findChildViewById(rootView, id);
      if (guarantorName == null) {
        break missingId;
      }

      id = R.id.guarantor_tv;
      TextView guarantorTv = ViewBindings.findChildViewById(rootView, id);
      if (guarantorTv == null) {
        break missingId;
      }

      // hint is bound as a ConstraintLayout container; hint_upper below is a separate TextView
      // that is only checked.
      id = R.id.hint;
      ConstraintLayout hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hint_upper;
      TextView hintUpper = ViewBindings.findChildViewById(rootView, id);
      if (hintUpper == null) {
        break missingId;
      }

      // image_click is checked only, while info_credit, insurance_spinner and insurance_tv after
      // it are stored.
      id = R.id.image_click;
      ImageView imageClick = ViewBindings.findChildViewById(rootView, id);
      if (imageClick == null) {
        break missingId;
      }

      id = R.id.info_credit;
      TextView infoCredit = ViewBindings.findChildViewById(rootView, id);
      if (infoCredit == null) {
        break missingId;
      }

      id = R.id.insurance_spinner;
      ConstraintLayout insuranceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSpinner == null) {
        break missingId;
      }

      id = R.id.insurance_tv;
      TextView insuranceTv = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTv == null) {
        break missingId;
      }

      // lay is checked only; lottie_card, magnet_img and mask_tv after it are stored.
      id = R.id.lay;
      LinearLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.lottie_card;
      LottieAnimationView lottieCard = ViewBindings.findChildViewById(rootView, id);
      if (lottieCard == null) {
        break missingId;
      }

      id = R.id.magnet_img;
      ImageView magnetImg = ViewBindings.findChildViewById(rootView, id);
      if (magnetImg == null) {
        break missingId;
      }

      id = R.id.mask_tv;
      TextView maskTv = ViewBindings.findChildViewById(rootView, id);
      if (maskTv == null) {
        break missingId;
      }

      id = R.id.velvitro_second_screen_tool_bar;
      // Typed as a plain View because only the nested binding built from it is kept.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The wrapping happens before the remaining lookups, so the toolbar binding is created even
      // when a later id turns out to be missing and bind throws.
      ViewToolBarBinding binding_toolbar = ViewToolBarBinding.bind(toolbar);

      // The status bar and minAmountTv are checked only.
      id = R.id.velvitro_step_second_status_bar;
      LinearLayout velvitroStepSecondStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (velvitroStepSecondStatusBar == null) {
        break missingId;
      }

      id = R.id.minAmountTv;
      TextView minAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (minAmountTv == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.name;
      // The ids name and name_1 feed the fields stepTitle and stepDescription.
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.name_1;
      TextView stepDescription = ViewBindings.findChildViewById(rootView, id);
      if (stepDescription == null) {
        break missingId;
      }

      // next_button_credit is cast to android.widget.Button, so the view at that id must be that
      // class or a subclass of it.
      id = R.id.next_button_credit;
      Button nextButtonCredit = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonCredit == null) {
        break missingId;
      }

      // password_requirements_title must exist in this layout, although only its presence is
      // checked.
      id = R.id.password_requirements_title;
      ConstraintLayout passwordRequirementsTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirementsTitle == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.progress;
      // The id progress resolves to the CircularSeekBar stored as circularSeekBar, which is a
      // different view from the platform SeekBar found at amount_seek_bar.
      CircularSeekBar circularSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (circularSeekBar == null) {
        break missingId;
      }

      // region_full, select_layout and selected_card are required containers that are not kept.
      id = R.id.region_full;
      ConstraintLayout regionFull = ViewBindings.findChildViewById(rootView, id);
      if (regionFull == null) {
        break missingId;
      }

      id = R.id.select_layout;
      ConstraintLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.selected_card;
      ConstraintLayout selectedCard = ViewBindings.findChildViewById(rootView, id);
      if (selectedCard == null) {
        break missingId;
      }

      id = R.id.step;
      TextView step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.sum_edt;
      TextInputEditText sumEdt = ViewBindings.findChildViewById(rootView, id);
      if (sumEdt == null) {
        break missingId;
      }

      id = R.id.sum_info_tv;
      // sum_info_tv is stored as recommendedAmount.
      TextView recommendedAmount = ViewBindings.findChildViewById(rootView, id);
      if (recommendedAmount == null) {
        break missingId;
      }

      id = R.id.sum_layout;
      TextInputLayout sumLayout = ViewBindings.findChildViewById(rootView, id);
      if (sumLayout == null) {
        break missingId;
      }

      id = R.id.summa;
      // summa is checked only, while summa_for_barcode_scan below becomes the cardNumber field and
      // summa_text becomes summaText.
      TextView summa = ViewBindings.findChildViewById(rootView, id);
      if (summa == null) {
        break missingId;
      }

      id = R.id.summa_for_barcode_scan;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.summa_text;
      TextView summaText = ViewBindings.findChildViewById(rootView, id);
      if (summaText == null) {
        break missingId;
      }

      // title_card_layout is the last view shared by the parameter lists of both constructors.
      id = R.id.title_card_layout;
      TextInputLayout titleCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleCardLayout == null) {
        break missingId;
      }

      // type is the last checked-only id; every lookup after it fills a field.
      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // These seven lookups fill the same fields that the shorter constructor finds with
      // findViewById; here each must exist, or binding stops as with any other id.
      id = R.id.insurance_name;
      TextView insuranceName = ViewBindings.findChildViewById(rootView, id);
      if (insuranceName == null) {
        break missingId;
      }

      id = R.id.insurance_rate;
      TextView insuranceRate = ViewBindings.findChildViewById(rootView, id);
      if (insuranceRate == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.amount_hint_text;
      TextView amountHintText = ViewBindings.findChildViewById(rootView, id);
      if (amountHintText == null) {
        break missingId;
      }

      id = R.id.amount_input;
      TextInputEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.amount_input_layout;
      TextInputLayout amountInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountInputLayout == null) {
        break missingId;
      }

      id = R.id.amount_seek_bar;
      SeekBar amountSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (amountSeekBar == null) {
        break missingId;
      }

      // Argument order must match the full constructor's parameter order exactly. Many
      // neighbouring arguments are TextViews, so a swap would compile and bind the wrong view to a
      // field. binding_toolbar is passed in the place where the toolbar view itself was found.
      return new MikroqarzSecondScreenBinding((ConstraintLayout) rootView, cardImageForBarcode, cardName, downloadGuarantor, downloadInsurance, downloadPublic, guarantorCardLayout, guarantorCardNumber, guarantorLayout, guarantorTv, hint, infoCredit, insuranceSpinner, insuranceTv, lottieCard, magnetImg, maskTv, binding_toolbar, minus, stepTitle, stepDescription, nextButtonCredit, plus, circularSeekBar, step, sumEdt, recommendedAmount, sumLayout, cardNumber, summaText, titleCardLayout, insuranceName, insuranceRate, amountText, amountHintText, amountInput, amountInputLayout, amountSeekBar);
    }
    // Lookups stop at the first failure. If both error1 and type were missing, the message would
    // name only error1, as a name of the form package:id/error1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
