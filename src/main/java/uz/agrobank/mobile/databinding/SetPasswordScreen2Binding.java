package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.keys.ViewFinder;

import com.oakkub.android.PinEditText;

import uz.agrobank.mobile.R;
import uz.agrobank.mobile.R.ViewIds;
import uz.agrobank.mobile.utils.customViews.StatusBarSizeView;

/**
 * Binds the PIN setup screen: ten digit keys, a delete key, two PIN fields and a title.
 */
public final class SetPasswordScreen2Binding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final TextView deleteText;

  public final TextView eightText;

  public final TextView fiveText;

  public final TextView fourText;

  public final TextView nineText;

  public final TextView zeroText;

  public final TextView oneText;

  public final PinEditText passwordView;

  public final PinEditText passwordRepeatView;

  public final TextView setPasswordText;

  public final TextView sevenText;

  public final TextView sixText;

  public final TextView threeText;

  public final TextView twoText;

  /**
   * Argument order differs from the field order, so callers must match the parameter list exactly.
   */
  public SetPasswordScreen2Binding(ConstraintLayout rootView,
      TextView deleteText, TextView eightText, TextView fiveText,
      TextView fourText, TextView nineText, TextView zeroText,
      TextView oneText, PinEditText passwordView,
      PinEditText passwordRepeatView, TextView setPasswordText,
      TextView sevenText, TextView sixText, TextView threeText,
      TextView twoText) {
    this.rootLayout = rootView;
    this.deleteText = deleteText;
    this.eightText = eightText;
    this.fiveText = fiveText;
    this.fourText = fourText;
    this.nineText = nineText;
    this.zeroText = zeroText;
    this.oneText = oneText;
    this.passwordView = passwordView;
    this.passwordRepeatView = passwordRepeatView;
    this.setPasswordText = setPasswordText;
    this.sevenText = sevenText;
    this.sixText = sixText;
    this.threeText = threeText;
    this.twoText = twoText;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates set_password_screen2 and binds it; throws NullPointerException if any required child
   * id is absent.
   */
  public static SetPasswordScreen2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the root is returned rather than the parent; attaching
    // happens below.
    View root = inflater.inflate(R.layout.set_password_screen2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this line throws.
      parent.addView(root);
    }
    // Tracks the id being looked up, so the error message names the first missing view.
    int id;
    // Any null lookup breaks out of this block and falls through to the exception below.
    missingId: {
      id = ViewIds.del_text;
      TextView deleteText = (TextView) ViewFinder.findChildViewById(ViewIds.del_text, root);
      if (deleteText == null) {
        break missingId;
      }

      id = ViewIds.eight_text;
      TextView eightText = (TextView) ViewFinder.findChildViewById(ViewIds.eight_text, root);
      if (eightText == null) {
        break missingId;
      }

      id = ViewIds.five_text;
      TextView fiveText = (TextView) ViewFinder.findChildViewById(ViewIds.five_text, root);
      if (fiveText == null) {
        break missingId;
      }

      id = ViewIds.four_text;
      TextView fourText = (TextView) ViewFinder.findChildViewById(ViewIds.four_text, root);
      if (fourText == null) {
        break missingId;
      }

      // The keyboard container is checked for presence but not kept in the binding.
      id = ViewIds.keyboard;
      ConstraintLayout keyboard = (ConstraintLayout) ViewFinder.findChildViewById(ViewIds.keyboard, root);
      if (keyboard == null) {
        break missingId;
      }

      // Checked only so the layout is validated; not stored as a field.
      id = ViewIds.new_pin_code_screen_status_bar_view;
      StatusBarSizeView newPinCodeScreenStatusBarView = (StatusBarSizeView) ViewFinder.findChildViewById(ViewIds.new_pin_code_screen_status_bar_view, root);
      if (newPinCodeScreenStatusBarView == null) {
        break missingId;
      }

      id = ViewIds.nine_text;
      TextView nineText = (TextView) ViewFinder.findChildViewById(ViewIds.nine_text, root);
      if (nineText == null) {
        break missingId;
      }

      // The zero key uses the resource id nol_text.
      id = ViewIds.nol_text;
      TextView zeroText = (TextView) ViewFinder.findChildViewById(ViewIds.nol_text, root);
      if (zeroText == null) {
        break missingId;
      }

      id = ViewIds.one_text;
      TextView oneText = (TextView) ViewFinder.findChildViewById(ViewIds.one_text, root);
      if (oneText == null) {
        break missingId;
      }

      id = ViewIds.password_view;
      PinEditText passwordView = (PinEditText) ViewFinder.findChildViewById(ViewIds.password_view, root);
      if (passwordView == null) {
        break missingId;
      }

      id = ViewIds.password_view2;
      PinEditText passwordRepeatView = (PinEditText) ViewFinder.findChildViewById(ViewIds.password_view2, root);
      if (passwordRepeatView == null) {
        break missingId;
      }

      // Checked only for presence; pinncontst is not stored.
      id = ViewIds.pinncontst;
      ConstraintLayout pinncontst = (ConstraintLayout) ViewFinder.findChildViewById(ViewIds.pinncontst, root);
      if (pinncontst == null) {
        break missingId;
      }

      id = ViewIds.set_password_screen_text;
      TextView setPasswordText = (TextView) ViewFinder.findChildViewById(ViewIds.set_password_screen_text, root);
      if (setPasswordText == null) {
        break missingId;
      }

      // The top image must exist, yet it is not exposed by the binding.
      id = ViewIds.set_password_screen_top_image;
      ImageView setPasswordScreenTopImage = (ImageView) ViewFinder.findChildViewById(ViewIds.set_password_screen_top_image, root);
      if (setPasswordScreenTopImage == null) {
        break missingId;
      }

      id = ViewIds.seven_text;
      TextView sevenText = (TextView) ViewFinder.findChildViewById(ViewIds.seven_text, root);
      if (sevenText == null) {
        break missingId;
      }

      id = ViewIds.six_text;
      TextView sixText = (TextView) ViewFinder.findChildViewById(ViewIds.six_text, root);
      if (sixText == null) {
        break missingId;
      }

      // The three key uses the resource id tree_text.
      id = ViewIds.tree_text;
      TextView threeText = (TextView) ViewFinder.findChildViewById(ViewIds.tree_text, root);
      if (threeText == null) {
        break missingId;
      }

      id = ViewIds.two_text;
      TextView twoText = (TextView) ViewFinder.findChildViewById(ViewIds.two_text, root);
      if (twoText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; otherwise
      // ClassCastException.
      return new SetPasswordScreen2Binding((ConstraintLayout) root, deleteText, eightText, fiveText,
          fourText, nineText, zeroText, oneText, passwordView, passwordRepeatView, setPasswordText,
          sevenText, sixText, threeText, twoText);
    }
    // Reached only after a break; id still holds the id whose lookup returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
