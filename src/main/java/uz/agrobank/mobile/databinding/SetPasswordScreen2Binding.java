/*
 * Inflates set_password_screen2 and binds a PIN screen with two PinEditText fields, ten
 * digit-named TextViews, a delete TextView and a heading TextView. The three-argument inflate
 * inflates the layout, optionally attaches it, and validates the children in one method; there is
 * no separate bind. The one-argument overload delegates to it with no parent. Lookups run in a
 * fixed order, and the first absent id ends the chain with NullPointerException. The keyboard,
 * status bar view, pinncontst and top image must exist but are not kept in fields.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.oakkub.android.PinEditText;

import uz.agrobank.mobile.R;
import uz.agrobank.mobile.R;
import uz.agrobank.mobile.utils.customViews.StatusBarSizeView;

public final class SetPasswordScreen2Binding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  /**
   * Bound from the del_text id.
   */
  public final TextView deleteText;

  public final TextView eightText;

  public final TextView fiveText;

  public final TextView fourText;

  public final TextView nineText;

  /**
   * Bound from nol_text; there is no zero_text lookup.
   */
  public final TextView zeroText;

  public final TextView oneText;

  public final PinEditText passwordView;

  /**
   * Bound from password_view2.
   */
  public final PinEditText passwordRepeatView;

  public final TextView setPasswordText;

  public final TextView sevenText;

  public final TextView sixText;

  /**
   * Bound from tree_text.
   */
  public final TextView threeText;

  public final TextView twoText;

  /**
   * The parameter order follows the field order, not the lookup order in inflate; most parameters
   * are TextView, so swapping two of them compiles silently and wires the wrong key.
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

  public static SetPasswordScreen2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated top view that is cast at the end.
    View root = inflater.inflate(R.layout.set_password_screen2, parent, false);
    // The root is added before any child is checked, so a missing id can leave it already attached
    // to parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each step sets id before its lookup, so after a break id names the view that failed.
    missingId: {
      id = R.id.del_text;
      // The id is repeated as a literal rather than read from the id variable; the two must stay
      // equal, or the error message will name the wrong view.
      TextView deleteText = (TextView) ViewBindings.findChildViewById(root, R.id.del_text);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.eight_text;
      TextView eightText = (TextView) ViewBindings.findChildViewById(root, R.id.eight_text);
      if (eightText == null) {
        break missingId;
      }

      id = R.id.five_text;
      TextView fiveText = (TextView) ViewBindings.findChildViewById(root, R.id.five_text);
      if (fiveText == null) {
        break missingId;
      }

      id = R.id.four_text;
      TextView fourText = (TextView) ViewBindings.findChildViewById(root, R.id.four_text);
      if (fourText == null) {
        break missingId;
      }

      // The keyboard container is only checked for presence and is not passed to the constructor.
      id = R.id.keyboard;
      ConstraintLayout keyboard = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.keyboard);
      if (keyboard == null) {
        break missingId;
      }

      // Required to exist, but it is not stored.
      id = R.id.new_pin_code_screen_status_bar_view;
      StatusBarSizeView newPinCodeScreenStatusBarView = (StatusBarSizeView) ViewBindings.findChildViewById(root, R.id.new_pin_code_screen_status_bar_view);
      if (newPinCodeScreenStatusBarView == null) {
        break missingId;
      }

      id = R.id.nine_text;
      TextView nineText = (TextView) ViewBindings.findChildViewById(root, R.id.nine_text);
      if (nineText == null) {
        break missingId;
      }

      id = R.id.nol_text;
      TextView zeroText = (TextView) ViewBindings.findChildViewById(root, R.id.nol_text);
      if (zeroText == null) {
        break missingId;
      }

      id = R.id.one_text;
      TextView oneText = (TextView) ViewBindings.findChildViewById(root, R.id.one_text);
      if (oneText == null) {
        break missingId;
      }

      id = R.id.password_view;
      PinEditText passwordView = (PinEditText) ViewBindings.findChildViewById(root, R.id.password_view);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.password_view2;
      PinEditText passwordRepeatView = (PinEditText) ViewBindings.findChildViewById(root, R.id.password_view2);
      if (passwordRepeatView == null) {
        break missingId;
      }

      // pinncontst is another presence-only check.
      id = R.id.pinncontst;
      ConstraintLayout pinncontst = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.pinncontst);
      if (pinncontst == null) {
        break missingId;
      }

      id = R.id.set_password_screen_text;
      TextView setPasswordText = (TextView) ViewBindings.findChildViewById(root, R.id.set_password_screen_text);
      if (setPasswordText == null) {
        break missingId;
      }

      // The top image is required, yet no field keeps it.
      id = R.id.set_password_screen_top_image;
      ImageView setPasswordScreenTopImage = (ImageView) ViewBindings.findChildViewById(root, R.id.set_password_screen_top_image);
      if (setPasswordScreenTopImage == null) {
        break missingId;
      }

      id = R.id.seven_text;
      TextView sevenText = (TextView) ViewBindings.findChildViewById(root, R.id.seven_text);
      if (sevenText == null) {
        break missingId;
      }

      id = R.id.six_text;
      TextView sixText = (TextView) ViewBindings.findChildViewById(root, R.id.six_text);
      if (sixText == null) {
        break missingId;
      }

      id = R.id.tree_text;
      TextView threeText = (TextView) ViewBindings.findChildViewById(root, R.id.tree_text);
      if (threeText == null) {
        break missingId;
      }

      id = R.id.two_text;
      TextView twoText = (TextView) ViewBindings.findChildViewById(root, R.id.two_text);
      if (twoText == null) {
        break missingId;
      }

      // The arguments are reordered here to match the constructor, e.g. nineText is taken after
      // fourText even though nine_text is looked up after the status bar view.
      return new SetPasswordScreen2Binding((ConstraintLayout) root, deleteText, eightText, fiveText,
          fourText, nineText, zeroText, oneText, passwordView, passwordRepeatView, setPasswordText,
          sevenText, sixText, threeText, twoText);
    }
    // This is reached only through a break; id holds the first id whose lookup returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes a null parent with attachToParent false, so addView is never called.
   */
  public static SetPasswordScreen2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
