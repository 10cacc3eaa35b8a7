/*
 * Binds the p2p_check_pin_code_screen layout, keeping a PinEditText, two image views, the root and
 * a set of text views. The three-argument inflate inflates and optionally attaches. It then looks
 * up each required id in alphabetical order of the id names and returns the binding only if all
 * are found. The one-argument inflate forwards to it with no parent. Several ids are checked but
 * not stored, so the layout must still contain them, and a missing id ends in a
 * NullPointerException carrying its resource name.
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
import uz.agrobank.mobile.utils.customViews.StatusBarSizeView;

public final class SolmeBexCodeScreenBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView atpechIcon;

  /**
   * Holds the view with id back_button_p2p_check_pin_code; the field name drops the suffix.
   */
  public final ImageView backButton;

  public final TextView delTextCheckPassword;

  public final TextView eightTextCheckPassword;

  public final TextView fiveTextCheckPassword;

  public final TextView fourTextCheckPassword;

  public final TextView nineTextCheckPassword;

  public final TextView nolTextCheckPassword;

  public final TextView oneTextCheckPassword;

  /**
   * PinEditText comes from the com.oakkub.android library and is bound from
   * password_view_check_password_screen.
   */
  public final PinEditText passwordView;

  public final TextView sevenTextCheckPassword;

  public final TextView sixTextCheckPassword;

  /**
   * Receives the view with id tree_text_check_password: inflate passes treeTextCheckPassword into
   * this slot, so the field name and the id spelling differ.
   */
  public final TextView threeTextCheckPassword;

  public final TextView twoTextCheckPassword;

  /**
   * Assigns each argument unchanged. Most parameters are TextView, so the compiler cannot catch
   * two of them being swapped, and the argument list in inflate must keep this exact order.
   */
  public SolmeBexCodeScreenBinding(ConstraintLayout rootView, ImageView atpechIcon,
      ImageView backButton, TextView delTextCheckPassword, TextView eightTextCheckPassword,
      TextView fiveTextCheckPassword, TextView fourTextCheckPassword,
      TextView nineTextCheckPassword, TextView nolTextCheckPassword,
      TextView oneTextCheckPassword, PinEditText passwordView,
      TextView sevenTextCheckPassword, TextView sixTextCheckPassword,
      TextView threeTextCheckPassword, TextView twoTextCheckPassword) {
    this.rootView = rootView;
    this.atpechIcon = atpechIcon;
    this.backButton = backButton;
    this.delTextCheckPassword = delTextCheckPassword;
    this.eightTextCheckPassword = eightTextCheckPassword;
    this.fiveTextCheckPassword = fiveTextCheckPassword;
    this.fourTextCheckPassword = fourTextCheckPassword;
    this.nineTextCheckPassword = nineTextCheckPassword;
    this.nolTextCheckPassword = nolTextCheckPassword;
    this.oneTextCheckPassword = oneTextCheckPassword;
    this.passwordView = passwordView;
    this.sevenTextCheckPassword = sevenTextCheckPassword;
    this.sixTextCheckPassword = sixTextCheckPassword;
    this.threeTextCheckPassword = threeTextCheckPassword;
    this.twoTextCheckPassword = twoTextCheckPassword;
  }

  public static SolmeBexCodeScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout resource is p2p_check_pin_code_screen, whose name differs from this class's,
    // which matters when looking for the XML behind it.
    View rootView = inflater.inflate(R.layout.p2p_check_pin_code_screen, parent, false);
    // Attaching happens before any lookup, so if an id is missing, the parent already holds the
    // root when the exception is thrown. A null parent is fine only with attachToParent false.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id of the view being looked up, reported if it is missing
    int id;
    missingId: {
      id = R.id.atpech_icon;
      ImageView atpechIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.atpech_icon);
      if (atpechIcon == null) {
        break missingId;
      }

      id = R.id.back_button_p2p_check_pin_code;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back_button_p2p_check_pin_code);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.check_password_screen_text;
      // check_password_screen_text is required but not stored. The same holds for
      // create_pin_screen_status_bar_view, delete_text_check_password,
      // password_requirements_title, set_password_screen_top_image, zabil_code_text and the id v
      // below.
      TextView checkPasswordScreenText = (TextView) ViewBindings.findChildViewById(rootView, R.id.check_password_screen_text);
      if (checkPasswordScreenText == null) {
        break missingId;
      }

      id = R.id.create_pin_screen_status_bar_view;
      StatusBarSizeView createPinScreenStatusBarView = (StatusBarSizeView) ViewBindings.findChildViewById(rootView, R.id.create_pin_screen_status_bar_view);
      if (createPinScreenStatusBarView == null) {
        break missingId;
      }

      id = R.id.del_text_check_password;
      // del_text_check_password and delete_text_check_password are separate ids; only the first is
      // kept, as delTextCheckPassword.
      TextView delTextCheckPassword = (TextView) ViewBindings.findChildViewById(rootView, R.id.del_text_check_password);
      if (delTextCheckPassword == null) {
        break missingId;
      }

      id = R.id.delete_text_check_password;
      TextView deleteTextCheckPassword = (TextView) ViewBindings.findChildViewById(rootView, R.id.delete_text_check_password);
      if (deleteTextCheckPassword == null) {
        break missingId;
      }

      id = R.id.eight_text_check_password;
      TextView eightTextCheckPassword = (TextView) ViewBindings.findChildViewById(rootView, R.id.eight_text_check_password);
      if (eightTextCheckPassword == null) {
        break missingId;
      }

      id = R.id.five_text_check_password;
      TextView fiveTextCheckPassword = (TextView) ViewBindings.findChildViewById(rootView, R.id.five_text_check_password);
      if (fiveTextCheckPassword == null) {
        break missingId;
      }

      id = R.id.four_text_check_password;
      TextView fourTextCheckPassword = (TextView) ViewBindings.findChildViewById(rootView, R.id.four_text_check_password);
      if (fourTextCheckPassword == null) {
        break missingId;
      }

      id = R.id.nine_text_check_password;
      TextView nineTextCheckPassword = (TextView) ViewBindings.findChildViewById(rootView, R.id.nine_text_check_password);
      if (nineTextCheckPassword == null) {
        break missingId;
      }

      id = R.id.nol_text_check_password;
      TextView nolTextCheckPassword = (TextView) ViewBindings.findChildViewById(rootView, R.id.nol_text_check_password);
      if (nolTextCheckPassword == null) {
        break missingId;
      }

      id = R.id.one_text_check_password;
      TextView oneTextCheckPassword = (TextView) ViewBindings.findChildViewById(rootView, R.id.one_text_check_password);
      if (oneTextCheckPassword == null) {
        break missingId;
      }

      id = R.id.password_requirements_title;
      ConstraintLayout passwordRequirementsTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.password_requirements_title);
      if (passwordRequirementsTitle == null) {
        break missingId;
      }

      id = R.id.password_view_check_password_screen;
      // Looked up after password_requirements_title, so a layout missing both reports that title
      // id, not this view's.
      PinEditText passwordView = (PinEditText) ViewBindings.findChildViewById(rootView, R.id.password_view_check_password_screen);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.set_password_screen_top_image;
      ImageView setPasswordScreenTopImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.set_password_screen_top_image);
      if (setPasswordScreenTopImage == null) {
        break missingId;
      }

      id = R.id.seven_text_check_password;
      TextView sevenTextCheckPassword = (TextView) ViewBindings.findChildViewById(rootView, R.id.seven_text_check_password);
      if (sevenTextCheckPassword == null) {
        break missingId;
      }

      id = R.id.six_text_check_password;
      TextView sixTextCheckPassword = (TextView) ViewBindings.findChildViewById(rootView, R.id.six_text_check_password);
      if (sixTextCheckPassword == null) {
        break missingId;
      }

      id = R.id.tree_text_check_password;
      TextView treeTextCheckPassword = (TextView) ViewBindings.findChildViewById(rootView, R.id.tree_text_check_password);
      if (treeTextCheckPassword == null) {
        break missingId;
      }

      id = R.id.two_text_check_password;
      TextView twoTextCheckPassword = (TextView) ViewBindings.findChildViewById(rootView, R.id.two_text_check_password);
      if (twoTextCheckPassword == null) {
        break missingId;
      }

      id = R.id.v;
      ConstraintLayout v = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.v);
      if (v == null) {
        break missingId;
      }

      id = R.id.zabil_code_text;
      TextView zabilCodeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.zabil_code_text);
      if (zabilCodeText == null) {
        break missingId;
      }

      // Built only after every lookup passes; the cast requires a ConstraintLayout root.
      return new SolmeBexCodeScreenBinding((ConstraintLayout) rootView, atpechIcon, backButton,
          delTextCheckPassword, eightTextCheckPassword, fiveTextCheckPassword, fourTextCheckPassword,
          nineTextCheckPassword, nolTextCheckPassword, oneTextCheckPassword, passwordView,
          sevenTextCheckPassword, sixTextCheckPassword, treeTextCheckPassword, twoTextCheckPassword);
    }
    // For example, if every id through one_text_check_password is found but
    // password_requirements_title is missing, id still holds R.id.password_requirements_title and
    // the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root passed to the constructor; every stored view was found beneath it.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Forwards a null parent and false, so nothing is attached and the root's layout parameters are
   * not resolved against a container.
   */
  public static SolmeBexCodeScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
