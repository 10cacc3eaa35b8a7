/*
 * Builds a MikroqarzSecondScreenBinding for the mikroqarz_second_screen layout by hand. invoke
 * inflates the layout without attaching it, optionally adds it to the parent, and then looks up
 * each required child id in a fixed order through ViewFinder, nesting each null check inside the
 * one before it. When every lookup succeeds, the innermost block builds the binding from the root
 * and the found views. The first lookup that returns null drops control out of its block to a
 * matching throw that names that id. The object holds no state, so a single instance can serve
 * every call.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.keys.ViewFinder
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.hdodenhof.circleimageview.CircleImageView
import me.tankery.lib.circularseekbar.CircularSeekBar
import functions.BindingInflater
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.MikroqarzSecondScreenBinding
import uz.agrobank.mobile.databinding.ViewToolBarBinding

/**
 * Because the object implements the function type (LayoutInflater, ViewGroup?, Boolean) ->
 * MikroqarzSecondScreenBinding, it can be passed wherever an inflater lambda of that shape is
 * expected, with invoke as the body. Callers can also write VelviTroStep2BindingInflater(inflater,
 * parent, false) directly.
 */
object VelviTroStep2BindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MikroqarzSecondScreenBinding {

  /**
   * Returns a binding whose root is the inflated layout, never the parent. The parent may be null
   * only when attachToRoot is false, because attaching needs a container.
   */
  override operator fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): MikroqarzSecondScreenBinding {
    // Passing false keeps inflate returning the layout's own root rather than the parent, and the
    // cast to ConstraintLayout at the end relies on that. With a non-null parent, the root still
    // gets LayoutParams built from its XML layout attributes, so the addView below lays it out as
    // declared.
    val view = inflater.inflate(R.layout.mikroqarz_second_screen, parent, false)
    if (attachToRoot) {
      // The !! turns a null parent with attachToRoot true into a NullPointerException before any
      // lookup runs. Because the view is added before the checks, a later missing-id exception
      // leaves it attached to the parent.
      parent!!.addView(view)
    }
    // A null result from a lookup counts as a missing view. This check is the outermost block, so
    // its failure path is the very last throw in the method.
    val backgroundTemp = ViewFinder.findChildViewById<ImageView>(R.id.backgroundTemp, view)
    // Each check wraps everything after it. On success control descends one level; on failure it
    // skips the whole nested block and lands on the throw placed right after this block's closing
    // brace.
    if (backgroundTemp != null) {
      // When several ids are missing, only the first one in this lookup order is reported, because
      // its throw ends the call before any later lookup runs.
      val buttonsLayout = ViewFinder.findChildViewById<LinearLayout>(R.id.buttons_layout, view)
      if (buttonsLayout != null) {
        // A missing card_icon is reported only after backgroundTemp and buttons_layout have both
        // been found; its throw is the third from the end of the method.
        val cardIcon = ViewFinder.findChildViewById<ImageView>(R.id.card_icon, view)
        if (cardIcon != null) {
          // This view becomes the binding's second constructor argument, right after the root. The
          // constructor call lists its arguments in its own order, which differs from the order of
          // these lookups, so the two orders must be kept in step separately.
          val cardImageForBarcode = ViewFinder.findChildViewById<ImageView>(R.id.card_image_for_barcode,
              view)
          if (cardImageForBarcode != null) {
            // card_name_for_barcode_result is the third binding argument. If it is missing, the
            // message names only this id, and no deeper lookup has run.
            val cardNameForBarcodeResult =
                ViewFinder.findChildViewById<TextView>(R.id.card_name_for_barcode_result, view)
            if (cardNameForBarcodeResult != null) {
              // The local is named view_tv but the id is card_tv. The matching throw uses
              // R.id.card_tv, so renaming the id means changing both this lookup and that throw.
              val view_tv = ViewFinder.findChildViewById<TextView>(R.id.card_tv, view)
              if (view_tv != null) {
                // This lookup is typed as the circleimageview library's CircleImageView, so the
                // layout's circular element is expected to be of that class.
                val circular = ViewFinder.findChildViewById<CircleImageView>(R.id.circular, view)
                if (circular != null) {
                  // container_view is a ConstraintLayout inside the layout and is a different view
                  // from the root, which is what gets cast to ConstraintLayout when the binding is
                  // built.
                  val containerView = ViewFinder.findChildViewById<ConstraintLayout>(R.id.container_view,
                      view)
                  if (containerView != null) {
                    // The local view_custom_summa holds id custom_summa. Its throw is the ninth
                    // from the end of the method, since the throws run back up through the checks
                    // in reverse order.
                    val view_custom_summa = ViewFinder.findChildViewById<LinearLayout>(R.id.custom_summa, view)
                    if (view_custom_summa != null) {
                      // The three download_* layouts are checked one after another. For example,
                      // if only download_insurance is absent, download_guarantor passes, the next
                      // check fails, and control goes straight to the throw that names
                      // download_insurance.
                      val downloadGuarantor = ViewFinder.findChildViewById<LinearLayout>(R.id.download_guarantor,
                          view)
                      if (downloadGuarantor != null) {
                        val downloadInsurance =
                            ViewFinder.findChildViewById<LinearLayout>(R.id.download_insurance, view)
                        if (downloadInsurance != null) {
                          // download_public is the sixth binding argument, following
                          // download_guarantor and download_insurance in the same order as these
                          // lookups.
                          val downloadPublic = ViewFinder.findChildViewById<LinearLayout>(R.id.download_public,
                              view)
                          if (downloadPublic != null) {
                            // error1 is an ImageView and error2 is a TextView, so their lookups
                            // use different type arguments even though the ids form a pair.
                            val error1 = ViewFinder.findChildViewById<ImageView>(R.id.error1, view)
                            if (error1 != null) {
                              val error2 = ViewFinder.findChildViewById<TextView>(R.id.error2, view)
                              if (error2 != null) {
                                // formatted_card is held in view_formatted_card. Its throw, like
                                // every other throw here, reports the resource id rather than the
                                // local's name.
                                val view_formatted_card = ViewFinder.findChildViewById<TextView>(R.id.formatted_card,
                                    view)
                                if (view_formatted_card != null) {
                                  // guarantor_card_layout opens the guarantor_* group and is the
                                  // seventh binding argument.
                                  val guarantorCardLayout =
                                      ViewFinder.findChildViewById<ConstraintLayout>(R.id.guarantor_card_layout, view)
                                  if (guarantorCardLayout != null) {
                                    // guarantor_card_number is looked up as a Material
                                    // TextInputEditText and is passed as the eighth binding
                                    // argument.
                                    val guarantorCardNumber =
                                        ViewFinder.findChildViewById<TextInputEditText>(R.id.guarantor_card_number,
                                            view)
                                    if (guarantorCardNumber != null) {
                                      // The guarantor_* ids are checked in alphabetical order, as
                                      // are most ids in this method; only the toolbar and status
                                      // bar ids further down break that order.
                                      val guarantorHintTv = ViewFinder.findChildViewById<TextView>(R.id.guarantor_hint_tv,
                                          view)
                                      if (guarantorHintTv != null) {
                                        val guarantorInfo =
                                            ViewFinder.findChildViewById<ConstraintLayout>(R.id.guarantor_info,
                                                view)
                                        if (guarantorInfo != null) {
                                          // guarantor_layout is the ninth binding argument. A
                                          // missing guarantor_layout is reported only after
                                          // guarantor_card_layout through guarantor_info have all
                                          // been found.
                                          val guarantorLayout =
                                              ViewFinder.findChildViewById<ConstraintLayout>(R.id.guarantor_layout,
                                                  view)
                                          if (guarantorLayout != null) {
                                            val guarantorName =
                                                ViewFinder.findChildViewById<TextView>(R.id.guarantor_name, view)
                                            if (guarantorName != null) {
                                              // guarantor_tv closes the guarantor group and is the
                                              // tenth binding argument, directly after
                                              // guarantor_layout.
                                              val guarantorTv = ViewFinder.findChildViewById<TextView>(R.id.guarantor_tv,
                                                  view)
                                              if (guarantorTv != null) {
                                                // The id hint is a ConstraintLayout, not a text
                                                // view; the TextView is hint_upper, looked up next.
                                                // hint is the eleventh binding argument.
                                                val hint = ViewFinder.findChildViewById<ConstraintLayout>(R.id.hint,
                                                    view)
                                                if (hint != null) {
                                                  val hintUpper = ViewFinder.findChildViewById<TextView>(R.id.hint_upper,
                                                      view)
                                                  if (hintUpper != null) {
                                                    val imageClick =
                                                        ViewFinder.findChildViewById<ImageView>(R.id.image_click, view)
                                                    if (imageClick != null) {
                                                      // info_credit is the twelfth binding argument and
                                                      // follows hint directly in the constructor call.
                                                      val infoCredit =
                                                          ViewFinder.findChildViewById<TextView>(R.id.info_credit, view)
                                                      if (infoCredit != null) {
                                                        // insurance_spinner is looked up as a
                                                        // ConstraintLayout, so code that uses it through the
                                                        // binding gets a layout container, not an
                                                        // AdapterView.
                                                        val insuranceSpinner =
                                                            ViewFinder.findChildViewById<ConstraintLayout>(R.id.insurance_spinner,
                                                                view)
                                                        if (insuranceSpinner != null) {
                                                          val insuranceTv =
                                                              ViewFinder.findChildViewById<TextView>(R.id.insurance_tv,
                                                                  view)
                                                          if (insuranceTv != null) {
                                                            // The local view_lay holds id lay. If lay is
                                                            // missing, the throw reports its full resource name
                                                            // in the form package:id/lay.
                                                            val view_lay = ViewFinder.findChildViewById<LinearLayout>(R.id.lay,
                                                                view)
                                                            if (view_lay != null) {
                                                              // LottieAnimationView comes from the Lottie library.
                                                              // lottie_card is the fifteenth binding argument,
                                                              // followed by magnet_img and mask_tv.
                                                              val lottieCard =
                                                                  ViewFinder.findChildViewById<LottieAnimationView>(
                                                                      R.id.lottie_card, view)
                                                              if (lottieCard != null) {
                                                                val magnetImg = ViewFinder.findChildViewById<ImageView>(R.id.magnet_img,
                                                                    view)
                                                                if (magnetImg != null) {
                                                                  val maskTv = ViewFinder.findChildViewById<TextView>(R.id.mask_tv,
                                                                      view)
                                                                  if (maskTv != null) {
                                                                    // The toolbar is taken as a plain View because the
                                                                    // binding does not receive it directly.
                                                                    // ViewToolBarBinding.bind wraps it, and that wrapper
                                                                    // is the eighteenth argument of the binding.
                                                                    val toolbarView = ViewFinder.findChildViewById<View>(R.id.velvitro_second_screen_tool_bar,
                                                                        view)
                                                                    if (toolbarView != null) {
                                                                      // Whatever checks bind makes on the toolbar's own
                                                                      // contents run at this point, after the toolbar
                                                                      // lookup and before the status bar lookup.
                                                                      val viewToolBarBinding =
                                                                          ViewToolBarBinding.bind(toolbarView)
                                                                      // This id and the toolbar id sit outside the
                                                                      // alphabetical run. Moving either one changes only
                                                                      // which id is reported first when several are
                                                                      // missing.
                                                                      val velvitroStepSecondStatusBar =
                                                                          ViewFinder.findChildViewById<LinearLayout>(R.id.velvitro_step_second_status_bar,
                                                                              view)
                                                                      if (velvitroStepSecondStatusBar != null) {
                                                                        // The id minAmountTv is written in camelCase, so the
                                                                        // resource name in its error ends with
                                                                        // id/minAmountTv exactly as written.
                                                                        val minAmountTv =
                                                                            ViewFinder.findChildViewById<TextView>(R.id.minAmountTv,
                                                                                view)
                                                                        if (minAmountTv != null) {
                                                                          // minus and plus are both ImageViews. They are
                                                                          // passed as the nineteenth and twenty-third
                                                                          // arguments, with the two name views and the next
                                                                          // button between them.
                                                                          val minus = ViewFinder.findChildViewById<ImageView>(
                                                                              R.id.minus, view)
                                                                          if (minus != null) {
                                                                            val view_name =
                                                                                ViewFinder.findChildViewById<TextView>(R.id.name,
                                                                                    view)
                                                                            if (view_name != null) {
                                                                              // name and name_1 are TextViews in adjacent argument
                                                                              // slots, twenty and twenty-one. Swapping them in the
                                                                              // constructor call would still compile, and each
                                                                              // field would then hold the other's view.
                                                                              val view_name_1 =
                                                                                  ViewFinder.findChildViewById<TextView>(R.id.name_1,
                                                                                      view)
                                                                              if (view_name_1 != null) {
                                                                                // next_button_credit is the only lookup typed as
                                                                                // Button; it is the twenty-second binding argument.
                                                                                val nextButtonCredit =
                                                                                    ViewFinder.findChildViewById<Button>(R.id.next_button_credit,
                                                                                        view)
                                                                                if (nextButtonCredit != null) {
                                                                                  // The local passwordRequirementsTitles holds id
                                                                                  // password_requirements_title, and that id is the
                                                                                  // one its throw reports.
                                                                                  val passwordRequirementsTitles =
                                                                                      ViewFinder.findChildViewById<ConstraintLayout>(R.id.password_requirements_title,
                                                                                          view)
                                                                                  if (passwordRequirementsTitles != null) {
                                                                                    val plus = ViewFinder.findChildViewById<ImageView>(
                                                                                        R.id.plus, view)
                                                                                    if (plus != null) {
                                                                                      // The CircularSeekBar library view is registered
                                                                                      // under id progress, so its error reports
                                                                                      // id/progress rather than seekbar. It is the
                                                                                      // twenty-fourth binding argument.
                                                                                      val seekbar =
                                                                                          ViewFinder.findChildViewById<CircularSeekBar>(R.id.progress,
                                                                                              view)
                                                                                      if (seekbar != null) {
                                                                                        val regionFull =
                                                                                            ViewFinder.findChildViewById<ConstraintLayout>(R.id.region_full,
                                                                                                view)
                                                                                        if (regionFull != null) {
                                                                                          // select_layout and selected_card have very similar
                                                                                          // names. Each lookup and its throw must use the same
                                                                                          // R.id, or the message will name the wrong view.
                                                                                          val selectLayout =
                                                                                              ViewFinder.findChildViewById<ConstraintLayout>(R.id.select_layout,
                                                                                                  view)
                                                                                          if (selectLayout != null) {
                                                                                            val selectedCard =
                                                                                                ViewFinder.findChildViewById<ConstraintLayout>(R.id.selected_card,
                                                                                                    view)
                                                                                            if (selectedCard != null) {
                                                                                              // view_step holds id step and is the twenty-fifth
                                                                                              // binding argument.
                                                                                              val view_step = ViewFinder.findChildViewById<TextView>(R.id.step,
                                                                                                  view)
                                                                                              if (view_step != null) {
                                                                                                // sum_edt (a TextInputEditText) and sum_layout (a
                                                                                                // TextInputLayout) are separate lookups with
                                                                                                // sum_info_tv between them. They are passed as the
                                                                                                // twenty-sixth and twenty-eighth arguments.
                                                                                                val sumEdt =
                                                                                                    ViewFinder.findChildViewById<TextInputEditText>(R.id.sum_edt,
                                                                                                        view)
                                                                                                if (sumEdt != null) {
                                                                                                  val sumInfoTv = ViewFinder.findChildViewById<TextView>(R.id.sum_info_tv,
                                                                                                      view)
                                                                                                  if (sumInfoTv != null) {
                                                                                                    val sumLayout =
                                                                                                        ViewFinder.findChildViewById<TextInputLayout>(R.id.sum_layout,
                                                                                                            view)
                                                                                                    if (sumLayout != null) {
                                                                                                      val view_summa = ViewFinder.findChildViewById<TextView>(R.id.summa,
                                                                                                          view)
                                                                                                      if (view_summa != null) {
                                                                                                        // summa_for_barcode_scan is the twenty-ninth binding
                                                                                                        // argument, followed by summa_text.
                                                                                                        val summaForBarcodeScan =
                                                                                                            ViewFinder.findChildViewById<TextView>(R.id.summa_for_barcode_scan,
                                                                                                                view)
                                                                                                        if (summaForBarcodeScan != null) {
                                                                                                          val summaText =
                                                                                                              ViewFinder.findChildViewById<TextView>(R.id.summa_text,
                                                                                                                  view)
                                                                                                          if (summaText != null) {
                                                                                                            // title_card_layout is the last binding argument,
                                                                                                            // the thirty-first counting the root.
                                                                                                            val titleCardLayout =
                                                                                                                ViewFinder.findChildViewById<TextInputLayout>(R.id.title_card_layout,
                                                                                                                    view)
                                                                                                            if (titleCardLayout != null) {
                                                                                                              // type is the innermost check, so reaching the
                                                                                                              // return means every required id was found. A new
                                                                                                              // required view needs three things: a lookup nested
                                                                                                              // at the chosen depth, a throw with the same R.id
                                                                                                              // placed after that block's closing brace, and a
                                                                                                              // constructor argument in parameter order.
                                                                                                              val view_type =
                                                                                                                  ViewFinder.findChildViewById<TextView>(R.id.type,
                                                                                                                      view)
                                                                                                              if (view_type != null) {
                                                                                                                // The arguments are positional and must follow the
                                                                                                                // order of the binding constructor's parameters;
                                                                                                                // neighbours of the same type can be swapped without
                                                                                                                // a compile error. The cast makes a layout whose
                                                                                                                // root is not a ConstraintLayout throw
                                                                                                                // ClassCastException.
                                                                                                                return MikroqarzSecondScreenBinding(view as ConstraintLayout,
                                                                                                                    cardImageForBarcode,
                                                                                                                    cardNameForBarcodeResult,
                                                                                                                    downloadGuarantor,
                                                                                                                    downloadInsurance,
                                                                                                                    downloadPublic,
                                                                                                                    guarantorCardLayout,
                                                                                                                    guarantorCardNumber,
                                                                                                                    guarantorLayout,
                                                                                                                    guarantorTv,
                                                                                                                    hint,
                                                                                                                    infoCredit,
                                                                                                                    insuranceSpinner,
                                                                                                                    insuranceTv,
                                                                                                                    lottieCard,
                                                                                                                    magnetImg,
                                                                                                                    maskTv,
                                                                                                                    viewToolBarBinding,
                                                                                                                    minus,
                                                                                                                    view_name,
                                                                                                                    view_name_1,
                                                                                                                    nextButtonCredit,
                                                                                                                    plus,
                                                                                                                    seekbar,
                                                                                                                    view_step,
                                                                                                                    sumEdt,
                                                                                                                    sumInfoTv,
                                                                                                                    sumLayout,
                                                                                                                    summaForBarcodeScan,
                                                                                                                    summaText,
                                                                                                                    titleCardLayout)
                                                                                                              }
                                                                                                              // This throw is reached when every lookup except
                                                                                                              // type succeeded. getResourceName turns the int id
                                                                                                              // into a package:type/entry string, so the message
                                                                                                              // ends with id/type.
                                                                                                              val missingId =
                                                                                                                  view.getResources().getResourceName(R.id.type)
                                                                                                              throw NullPointerException("Missing required view with ID: "
                                                                                                                      .plus(missingId))
                                                                                                            }
                                                                                                            // Each throw sits right after the closing brace of
                                                                                                            // the check it belongs to, so the throws run in the
                                                                                                            // reverse order of the lookups; this one pairs with
                                                                                                            // title_card_layout.
                                                                                                            val missingId =
                                                                                                                view.getResources().getResourceName(R.id.title_card_layout)
                                                                                                            throw NullPointerException("Missing required view with ID: "
                                                                                                                    .plus(missingId))
                                                                                                          }
                                                                                                          // For example, if summa_text alone is missing, the
                                                                                                          // checks up to summa_for_barcode_scan pass, the
                                                                                                          // summa_text check fails, and control skips the type
                                                                                                          // lookup and arrives here.
                                                                                                          val missingId =
                                                                                                              view.getResources().getResourceName(R.id.summa_text)
                                                                                                          throw NullPointerException("Missing required view with ID: "
                                                                                                                  .plus(missingId))
                                                                                                        }
                                                                                                        val missingId =
                                                                                                            view.getResources().getResourceName(R.id.summa_for_barcode_scan)
                                                                                                        throw NullPointerException("Missing required view with ID: "
                                                                                                                .plus(missingId))
                                                                                                      }
                                                                                                      val missingId =
                                                                                                          view.getResources().getResourceName(R.id.summa)
                                                                                                      throw NullPointerException("Missing required view with ID: "
                                                                                                              .plus(missingId))
                                                                                                    }
                                                                                                    // This throw pairs with the sum_layout check, which
                                                                                                    // sits three levels out from the type check.
                                                                                                    val missingId =
                                                                                                        view.getResources().getResourceName(R.id.sum_layout)
                                                                                                    throw NullPointerException("Missing required view with ID: "
                                                                                                            .plus(missingId))
                                                                                                  }
                                                                                                  val missingId =
                                                                                                      view.getResources().getResourceName(R.id.sum_info_tv)
                                                                                                  throw NullPointerException("Missing required view with ID: "
                                                                                                          .plus(missingId))
                                                                                                }
                                                                                                val missingId =
                                                                                                    view.getResources().getResourceName(R.id.sum_edt)
                                                                                                throw NullPointerException("Missing required view with ID: "
                                                                                                        .plus(missingId))
                                                                                              }
                                                                                              // This throw pairs with the view_step check, and the
                                                                                              // message names the resource id step, not the
                                                                                              // local's name.
                                                                                              val missingId =
                                                                                                  view.getResources().getResourceName(R.id.step)
                                                                                              throw NullPointerException("Missing required view with ID: "
                                                                                                      .plus(missingId))
                                                                                            }
                                                                                            val missingId =
                                                                                                view.getResources().getResourceName(R.id.selected_card)
                                                                                            throw NullPointerException("Missing required view with ID: "
                                                                                                    .plus(missingId))
                                                                                          }
                                                                                          val missingId =
                                                                                              view.getResources().getResourceName(R.id.select_layout)
                                                                                          throw NullPointerException("Missing required view with ID: "
                                                                                                  .plus(missingId))
                                                                                        }
                                                                                        val missingId =
                                                                                            view.getResources().getResourceName(R.id.region_full)
                                                                                        throw NullPointerException("Missing required view with ID: "
                                                                                                .plus(missingId))
                                                                                      }
                                                                                      // The message here reads id/progress even though the
                                                                                      // local is seekbar; progress is the id to search for
                                                                                      // in the layout.
                                                                                      val missingId =
                                                                                          view.getResources().getResourceName(R.id.progress)
                                                                                      throw NullPointerException("Missing required view with ID: "
                                                                                              .plus(missingId))
                                                                                    }
                                                                                    val missingId =
                                                                                        view.getResources().getResourceName(R.id.plus)
                                                                                    throw NullPointerException("Missing required view with ID: "
                                                                                            .plus(missingId))
                                                                                  }
                                                                                  // Reached when every id before
                                                                                  // password_requirements_title was found. Like every
                                                                                  // other failure in this method, it is reported as a
                                                                                  // NullPointerException.
                                                                                  val missingId =
                                                                                      view.getResources().getResourceName(R.id.password_requirements_title)
                                                                                  throw NullPointerException("Missing required view with ID: "
                                                                                          .plus(missingId))
                                                                                }
                                                                                val missingId =
                                                                                    view.getResources().getResourceName(R.id.next_button_credit)
                                                                                throw NullPointerException("Missing required view with ID: "
                                                                                        .plus(missingId))
                                                                              }
                                                                              // This throw pairs with the view_name_1 lookup.
                                                                              val missingId =
                                                                                  view.getResources().getResourceName(R.id.name_1)
                                                                              throw NullPointerException("Missing required view with ID: "
                                                                                      .plus(missingId))
                                                                            }
                                                                            val missingId =
                                                                                view.getResources().getResourceName(R.id.name)
                                                                            throw NullPointerException("Missing required view with ID: "
                                                                                    .plus(missingId))
                                                                          }
                                                                          val missingId =
                                                                              view.getResources().getResourceName(R.id.minus)
                                                                          throw NullPointerException("Missing required view with ID: "
                                                                                  .plus(missingId))
                                                                        }
                                                                        val missingId =
                                                                            view.getResources().getResourceName(R.id.minAmountTv)
                                                                        throw NullPointerException("Missing required view with ID: "
                                                                                .plus(missingId))
                                                                      }
                                                                      // This throw pairs with the status bar check, which
                                                                      // is reached only after the toolbar has been found
                                                                      // and bound.
                                                                      val missingId =
                                                                          view.getResources().getResourceName(R.id.velvitro_step_second_status_bar)
                                                                      throw NullPointerException("Missing required view with ID: "
                                                                              .plus(missingId))
                                                                    }
                                                                    // This throw runs when the toolbar view itself is
                                                                    // missing, before bind is called. A failure raised
                                                                    // inside bind leaves the method from the bind call
                                                                    // instead.
                                                                    val missingId =
                                                                        view.getResources().getResourceName(R.id.velvitro_second_screen_tool_bar)
                                                                    throw NullPointerException("Missing required view with ID: "
                                                                            .plus(missingId))
                                                                  }
                                                                  val missingId =
                                                                      view.getResources().getResourceName(R.id.mask_tv)
                                                                  throw NullPointerException("Missing required view with ID: "
                                                                          .plus(missingId))
                                                                }
                                                                val missingId =
                                                                    view.getResources().getResourceName(R.id.magnet_img)
                                                                throw NullPointerException("Missing required view with ID: "
                                                                        .plus(missingId))
                                                              }
                                                              val missingId =
                                                                  view.getResources().getResourceName(R.id.lottie_card)
                                                              throw NullPointerException("Missing required view with ID: "
                                                                      .plus(missingId))
                                                            }
                                                            // This throw pairs with the view_lay lookup of id
                                                            // lay.
                                                            val missingId =
                                                                view.getResources().getResourceName(R.id.lay)
                                                            throw NullPointerException("Missing required view with ID: "
                                                                    .plus(missingId))
                                                          }
                                                          val missingId =
                                                              view.getResources().getResourceName(R.id.insurance_tv)
                                                          throw NullPointerException("Missing required view with ID: "
                                                                  .plus(missingId))
                                                        }
                                                        val missingId =
                                                            view.getResources().getResourceName(R.id.insurance_spinner)
                                                        throw NullPointerException("Missing required view with ID: "
                                                                .plus(missingId))
                                                      }
                                                      val missingId =
                                                          view.getResources().getResourceName(R.id.info_credit)
                                                      throw NullPointerException("Missing required view with ID: "
                                                              .plus(missingId))
                                                    }
                                                    val missingId =
                                                        view.getResources().getResourceName(R.id.image_click)
                                                    throw NullPointerException("Missing required view with ID: "
                                                            .plus(missingId))
                                                  }
                                                  val missingId =
                                                      view.getResources().getResourceName(R.id.hint_upper)
                                                  throw NullPointerException("Missing required view with ID: "
                                                          .plus(missingId))
                                                }
                                                // This throw pairs with the hint check, the
                                                // ConstraintLayout, and not with hint_upper, whose
                                                // throw comes just before it.
                                                val missingId = view.getResources().getResourceName(R.id.hint)
                                                throw NullPointerException("Missing required view with ID: "
                                                        .plus(missingId))
                                              }
                                              val missingId =
                                                  view.getResources().getResourceName(R.id.guarantor_tv)
                                              throw NullPointerException("Missing required view with ID: "
                                                      .plus(missingId))
                                            }
                                            val missingId =
                                                view.getResources().getResourceName(R.id.guarantor_name)
                                            throw NullPointerException("Missing required view with ID: "
                                                    .plus(missingId))
                                          }
                                          val missingId =
                                              view.getResources().getResourceName(R.id.guarantor_layout)
                                          throw NullPointerException("Missing required view with ID: "
                                                  .plus(missingId))
                                        }
                                        val missingId =
                                            view.getResources().getResourceName(R.id.guarantor_info)
                                        throw NullPointerException("Missing required view with ID: "
                                                .plus(missingId))
                                      }
                                      val missingId =
                                          view.getResources().getResourceName(R.id.guarantor_hint_tv)
                                      throw NullPointerException("Missing required view with ID: "
                                              .plus(missingId))
                                    }
                                    val missingId =
                                        view.getResources().getResourceName(R.id.guarantor_card_number)
                                    throw NullPointerException("Missing required view with ID: "
                                            .plus(missingId))
                                  }
                                  val missingId =
                                      view.getResources().getResourceName(R.id.guarantor_card_layout)
                                  throw NullPointerException("Missing required view with ID: "
                                          .plus(missingId))
                                }
                                val missingId =
                                    view.getResources().getResourceName(R.id.formatted_card)
                                throw NullPointerException("Missing required view with ID: "
                                        .plus(missingId))
                              }
                              // This throw pairs with the error2 check, one level inside error1.
                              val missingId = view.getResources().getResourceName(R.id.error2)
                              throw NullPointerException("Missing required view with ID: "
                                      .plus(missingId))
                            }
                            val missingId = view.getResources().getResourceName(R.id.error1)
                            throw NullPointerException("Missing required view with ID: "
                                    .plus(missingId))
                          }
                          val missingId =
                              view.getResources().getResourceName(R.id.download_public)
                          throw NullPointerException("Missing required view with ID: "
                                  .plus(missingId))
                        }
                        val missingId =
                            view.getResources().getResourceName(R.id.download_insurance)
                        throw NullPointerException("Missing required view with ID: "
                                .plus(missingId))
                      }
                      val missingId =
                          view.getResources().getResourceName(R.id.download_guarantor)
                      throw NullPointerException("Missing required view with ID: "
                              .plus(missingId))
                    }
                    // This throw pairs with view_custom_summa.
                    val missingId =
                        view.getResources().getResourceName(R.id.custom_summa)
                    throw NullPointerException("Missing required view with ID: "
                            .plus(missingId))
                  }
                  val missingId =
                      view.getResources().getResourceName(R.id.container_view)
                  throw NullPointerException("Missing required view with ID: "
                          .plus(missingId))
                }
                val missingId =
                    view.getResources().getResourceName(R.id.circular)
                throw NullPointerException("Missing required view with ID: "
                        .plus(missingId))
              }
              // card_tv pairs with the view_tv lookup. The message names card_tv, which is the id
              // to look for in the layout.
              val missingId = view.getResources().getResourceName(R.id.card_tv)
              throw NullPointerException("Missing required view with ID: "
                      .plus(missingId))
            }
            val missingId =
                view.getResources().getResourceName(R.id.card_name_for_barcode_result)
            throw NullPointerException("Missing required view with ID: "
                    .plus(missingId))
          }
          val missingId =
              view.getResources().getResourceName(R.id.card_image_for_barcode)
          throw NullPointerException("Missing required view with ID: "
                  .plus(missingId))
        }
        // This throw is reached when backgroundTemp and buttons_layout exist but card_icon does
        // not.
        val missingId = view.getResources().getResourceName(R.id.card_icon)
        throw NullPointerException("Missing required view with ID: "
                .plus(missingId))
      }
      val missingId = view.getResources().getResourceName(R.id.buttons_layout)
      throw NullPointerException("Missing required view with ID: "
              .plus(missingId))
    }
    // This is the outermost failure path. backgroundTemp is checked first, so this throw runs
    // whenever the layout lacks it, whatever else is missing.
    val missingId = view.getResources().getResourceName(R.id.backgroundTemp)
    throw NullPointerException("Missing required view with ID: "
            .plus(missingId))
  }
}
