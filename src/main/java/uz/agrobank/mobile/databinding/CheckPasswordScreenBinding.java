/*
 * Wraps the views of the check_password_screen layout, exposing two PinEditText views, an
 * ImageView and fifteen TextViews through final fields beside the ConstraintLayout root. The
 * three-argument inflate does all the work: it inflates against the given parent, adds the root to
 * it when asked, then resolves twenty-two ids in order and throws a NullPointerException naming
 * the first one absent. The one-argument inflate simply calls it with no parent and no attachment.
 * Eighteen of the found views and the root are stored; the remaining four only have to exist.
 * Lookups live inside inflate, so this class always inflates a fresh tree and cannot wrap an
 * existing one.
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

import androidx.viewbinding.ViewBindings;

import com.oakkub.android.PinEditText;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;
import uz.agrobank.mobile.utils.customViews.StatusBarSizeView;

/**
 * Each instance holds references to one inflated tree; fields are final and never reassigned.
 */
public final class CheckPasswordScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView atpechIcon;

  @NonNull
  public final TextView checkPasswordScreenText;

  @NonNull
  public final TextView delTextCheckPassword;

  @NonNull
  public final TextView deleteTextCheckPassword;

  @NonNull
  public final TextView eightTextCheckPassword;

  /**
   * One of the two PinEditText fields; this one comes from
   * error_password_view_check_password_screen, the other from password_view_check_password_screen,
   * and the constructor takes them in separate positions, so mixing them up still compiles.
   */
  @NonNull
  public final PinEditText errorPasswordViewCheckPasswordScreen;

  @NonNull
  public final TextView errorPinCodeStepSizeText;

  @NonNull
  public final TextView fiveTextCheckPassword;

  @NonNull
  public final TextView fourTextCheckPassword;

  @NonNull
  public final TextView nineTextCheckPassword;

  @NonNull
  public final TextView nolTextCheckPassword;

  @NonNull
  public final TextView oneTextCheckPassword;

  @NonNull
  public final PinEditText passwordViewCheckPasswordScreen;

  @NonNull
  public final TextView sevenTextCheckPassword;

  @NonNull
  public final TextView sixTextCheckPassword;

  @NonNull
  public final TextView treeTextCheckPassword;

  @NonNull
  public final TextView twoTextCheckPassword;

  @NonNull
  public final TextView zabilCodeText;

  /**
   * Parameters follow the alphabetical order of the kept ids, which is also the order the lookup
   * code passes them in; the non-null annotations are a promise only and are not checked here.
   */
  public CheckPasswordScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView atpechIcon, @NonNull TextView checkPasswordScreenText,
      @NonNull TextView delTextCheckPassword, @NonNull TextView deleteTextCheckPassword,
      @NonNull TextView eightTextCheckPassword,
      @NonNull PinEditText errorPasswordViewCheckPasswordScreen,
      @NonNull TextView errorPinCodeStepSizeText, @NonNull TextView fiveTextCheckPassword,
      @NonNull TextView fourTextCheckPassword, @NonNull TextView nineTextCheckPassword,
      @NonNull TextView nolTextCheckPassword, @NonNull TextView oneTextCheckPassword,
      @NonNull PinEditText passwordViewCheckPasswordScreen,
      @NonNull TextView sevenTextCheckPassword, @NonNull TextView sixTextCheckPassword,
      @NonNull TextView treeTextCheckPassword, @NonNull TextView twoTextCheckPassword,
      @NonNull TextView zabilCodeText) {
    // Plain field assignment, with no validation of the views.
    this.rootView = rootView;
    this.atpechIcon = atpechIcon;
    this.checkPasswordScreenText = checkPasswordScreenText;
    this.delTextCheckPassword = delTextCheckPassword;
    this.deleteTextCheckPassword = deleteTextCheckPassword;
    this.eightTextCheckPassword = eightTextCheckPassword;
    this.errorPasswordViewCheckPasswordScreen = errorPasswordViewCheckPasswordScreen;
    this.errorPinCodeStepSizeText = errorPinCodeStepSizeText;
    this.fiveTextCheckPassword = fiveTextCheckPassword;
    this.fourTextCheckPassword = fourTextCheckPassword;
    this.nineTextCheckPassword = nineTextCheckPassword;
    this.nolTextCheckPassword = nolTextCheckPassword;
    this.oneTextCheckPassword = oneTextCheckPassword;
    this.passwordViewCheckPasswordScreen = passwordViewCheckPasswordScreen;
    this.sevenTextCheckPassword = sevenTextCheckPassword;
    this.sixTextCheckPassword = sixTextCheckPassword;
    this.treeTextCheckPassword = treeTextCheckPassword;
    this.twoTextCheckPassword = twoTextCheckPassword;
    this.zabilCodeText = zabilCodeText;
  }

  /**
   * Returns the stored root, the same view that was added to parent when attachToParent was true.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with parent so the root receives layout parameters from it, keeps the inflater's own
   * attach off and adds manually, then resolves every view in this same method.
   */
  @NonNull
  public static CheckPasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.check_password_screen, parent, false);
    // A true attachToParent needs a non-null parent; since the add happens before the lookups, a
    // later missing id throws with the view already inside parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // Control leaves this block either by returning the binding or by breaking at the first
    // missing id, with id still holding that id for the message below.
    missingId: {
      id = R.id.atpech_icon;
      @Nullable ImageView atpechIcon = (ImageView)ViewBindings.findChildViewById(rootView, R.id.atpech_icon);
      if (atpechIcon == null) {
        break missingId;
      }

      id = R.id.check_password_screen_text;
      @Nullable TextView checkPasswordScreenText = (TextView)ViewBindings.findChildViewById(rootView, R.id.check_password_screen_text);
      if (checkPasswordScreenText == null) {
        break missingId;
      }

      // Required to exist but not stored; the same holds for password_requirements_title,
      // set_password_screen_top_image and one more id further down.
      id = R.id.check_pin_code_screen_status_bar_view;
      @Nullable StatusBarSizeView checkPinCodeScreenStatusBarView = (StatusBarSizeView)ViewBindings.findChildViewById(rootView, R.id.check_pin_code_screen_status_bar_view);
      if (checkPinCodeScreenStatusBarView == null) {
        break missingId;
      }

      id = R.id.del_text_check_password;
      @Nullable TextView delTextCheckPassword = (TextView)ViewBindings.findChildViewById(rootView, R.id.del_text_check_password);
      if (delTextCheckPassword == null) {
        break missingId;
      }

      id = R.id.delete_text_check_password;
      @Nullable TextView deleteTextCheckPassword = (TextView)ViewBindings.findChildViewById(rootView, R.id.delete_text_check_password);
      if (deleteTextCheckPassword == null) {
        break missingId;
      }

      id = R.id.eight_text_check_password;
      @Nullable TextView eightTextCheckPassword = (TextView)ViewBindings.findChildViewById(rootView, R.id.eight_text_check_password);
      if (eightTextCheckPassword == null) {
        break missingId;
      }

      // Cast to PinEditText; if the layout declares a different class under this id, a
      // ClassCastException is thrown instead of the missing-view error.
      id = R.id.error_password_view_check_password_screen;
      @Nullable PinEditText errorPasswordViewCheckPasswordScreen = (PinEditText)ViewBindings.findChildViewById(rootView, R.id.error_password_view_check_password_screen);
      if (errorPasswordViewCheckPasswordScreen == null) {
        break missingId;
      }

      id = R.id.error_pin_code_step_size_text;
      @Nullable TextView errorPinCodeStepSizeText = (TextView)ViewBindings.findChildViewById(rootView, R.id.error_pin_code_step_size_text);
      if (errorPinCodeStepSizeText == null) {
        break missingId;
      }

      id = R.id.five_text_check_password;
      @Nullable TextView fiveTextCheckPassword = (TextView)ViewBindings.findChildViewById(rootView, R.id.five_text_check_password);
      if (fiveTextCheckPassword == null) {
        break missingId;
      }

      id = R.id.four_text_check_password;
      @Nullable TextView fourTextCheckPassword = (TextView)ViewBindings.findChildViewById(rootView, R.id.four_text_check_password);
      if (fourTextCheckPassword == null) {
        break missingId;
      }

      id = R.id.nine_text_check_password;
      @Nullable TextView nineTextCheckPassword = (TextView)ViewBindings.findChildViewById(rootView, R.id.nine_text_check_password);
      if (nineTextCheckPassword == null) {
        break missingId;
      }

      id = R.id.nol_text_check_password;
      @Nullable TextView nolTextCheckPassword = (TextView)ViewBindings.findChildViewById(rootView, R.id.nol_text_check_password);
      if (nolTextCheckPassword == null) {
        break missingId;
      }

      id = R.id.one_text_check_password;
      @Nullable TextView oneTextCheckPassword = (TextView)ViewBindings.findChildViewById(rootView, R.id.one_text_check_password);
      if (oneTextCheckPassword == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only as a type and presence check; the reference is dropped
      // afterwards.
      id = R.id.password_requirements_title;
      @Nullable ConstraintLayout passwordRequirementsTitle = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.password_requirements_title);
      if (passwordRequirementsTitle == null) {
        break missingId;
      }

      id = R.id.password_view_check_password_screen;
      @Nullable PinEditText passwordViewCheckPasswordScreen = (PinEditText)ViewBindings.findChildViewById(rootView, R.id.password_view_check_password_screen);
      if (passwordViewCheckPasswordScreen == null) {
        break missingId;
      }

      id = R.id.set_password_screen_top_image;
      @Nullable ImageView setPasswordScreenTopImage = (ImageView)ViewBindings.findChildViewById(rootView, R.id.set_password_screen_top_image);
      if (setPasswordScreenTopImage == null) {
        break missingId;
      }

      id = R.id.seven_text_check_password;
      @Nullable TextView sevenTextCheckPassword = (TextView)ViewBindings.findChildViewById(rootView, R.id.seven_text_check_password);
      if (sevenTextCheckPassword == null) {
        break missingId;
      }

      id = R.id.six_text_check_password;
      @Nullable TextView sixTextCheckPassword = (TextView)ViewBindings.findChildViewById(rootView, R.id.six_text_check_password);
      if (sixTextCheckPassword == null) {
        break missingId;
      }

      id = R.id.tree_text_check_password;
      @Nullable TextView treeTextCheckPassword = (TextView)ViewBindings.findChildViewById(rootView, R.id.tree_text_check_password);
      if (treeTextCheckPassword == null) {
        break missingId;
      }

      id = R.id.two_text_check_password;
      @Nullable TextView twoTextCheckPassword = (TextView)ViewBindings.findChildViewById(rootView, R.id.two_text_check_password);
      if (twoTextCheckPassword == null) {
        break missingId;
      }

      id = R.id.v;
      @Nullable ConstraintLayout v = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.v);
      if (v == null) {
        break missingId;
      }

      id = R.id.zabil_code_text;
      @Nullable TextView zabilCodeText = (TextView)ViewBindings.findChildViewById(rootView, R.id.zabil_code_text);
      if (zabilCodeText == null) {
        break missingId;
      }

      // Eighteen views plus the root are passed in constructor order; the four ids checked but not
      // listed here add a requirement on the layout without a field.
      return new CheckPasswordScreenBinding((ConstraintLayout) rootView, atpechIcon,
          checkPasswordScreenText, delTextCheckPassword, deleteTextCheckPassword,
          eightTextCheckPassword, errorPasswordViewCheckPasswordScreen, errorPinCodeStepSizeText,
          fiveTextCheckPassword, fourTextCheckPassword, nineTextCheckPassword,
          nolTextCheckPassword, oneTextCheckPassword, passwordViewCheckPasswordScreen,
          sevenTextCheckPassword, sixTextCheckPassword, treeTextCheckPassword, twoTextCheckPassword,
          zabilCodeText);
    }
    // getResourceName gives the package:type/entry form, so a missing zabil_code_text is reported
    // with a name ending in :id/zabil_code_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without a parent; because attachToParent is false, the null parent is never
   * dereferenced by addView.
   */
  @NonNull
  public static CheckPasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
