/*
 * Binds the last_password_screen layout. Bind looks up eighteen required views by ID, throws
 * NullPointerException naming the first absent one, and stores thirteen of them with the
 * ConstraintLayout root in public final fields. The one-argument inflate delegates to the
 * three-argument one, which inflates, optionally attaches to the parent, and then calls bind.
 * Screens use the fields to reach the text entry and its layout, the error text, the next button,
 * the back image and the two support rows (atmBranch and callCenter), each made of an image, a
 * text and a layout.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uz.agrobank.mobile.R;
import uz.agrobank.mobile.utils.customViews.StatusBarSizeView;

import androidx.viewbinding.ViewBindings;

public final class LastPasswordScreenBinding implements ViewBinding {
  /**
   * Root view, set by casting the bound view; a root that is not a ConstraintLayout makes bind
   * throw ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final ImageView atmBranchImg;

  public final ConstraintLayout atmBranchLayout;

  public final TextView atmBranchTv;

  public final ImageView callCenterImg;

  public final ConstraintLayout callCenterLayout;

  public final TextView callCenterTv;

  public final TextView errorPasswordText;

  /**
   * Filled from the view with ID next_btn; the field name differs from that ID.
   */
  public final AppCompatButton nextButton;

  public final ConstraintLayout supportLayout;

  public final ImageView viewToolBarBack;

  /**
   * TextInputEditText found under vvedit_parol_input; its TextInputLayout is looked up separately
   * under vvedit_parol_layout.
   */
  public final TextInputEditText vveditParolInput;

  public final TextInputLayout vveditParolLayout;

  public final TextView zabilParolText;

  /**
   * Keeps each argument as given; null checks happen only in bind, so direct callers must pass
   * views that exist.
   */
  public LastPasswordScreenBinding(ConstraintLayout rootView,
      ImageView atmBranchImg, ConstraintLayout atmBranchLayout,
      TextView atmBranchTv, ImageView callCenterImg,
      ConstraintLayout callCenterLayout, TextView callCenterTv,
      TextView errorPasswordText, AppCompatButton nextButton,
      ConstraintLayout supportLayout, ImageView viewToolBarBack,
      TextInputEditText vveditParolInput, TextInputLayout vveditParolLayout,
      TextView zabilParolText) {
    this.rootView = rootView;
    this.atmBranchImg = atmBranchImg;
    this.atmBranchLayout = atmBranchLayout;
    this.atmBranchTv = atmBranchTv;
    this.callCenterImg = callCenterImg;
    this.callCenterLayout = callCenterLayout;
    this.callCenterTv = callCenterTv;
    this.errorPasswordText = errorPasswordText;
    this.nextButton = nextButton;
    this.supportLayout = supportLayout;
    this.viewToolBarBack = viewToolBarBack;
    this.vveditParolInput = vveditParolInput;
    this.vveditParolLayout = vveditParolLayout;
    this.zabilParolText = zabilParolText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LastPasswordScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the screen root itself. Attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.last_password_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in alphabetical ID order inside the labelled block. A null result breaks out
   * with id still holding that ID, so the throw below reports it.
   */
  public static LastPasswordScreenBinding bind(View rootView) {
    // Every listed view must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.atmBranchImg;
      ImageView atmBranchImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (atmBranchImg == null) {
        break missingId;
      }

      id = R.id.atmBranchLayout;
      ConstraintLayout atmBranchLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (atmBranchLayout == null) {
        break missingId;
      }

      id = R.id.atmBranchTv;
      TextView atmBranchTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (atmBranchTv == null) {
        break missingId;
      }

      id = R.id.callCenterImg;
      ImageView callCenterImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (callCenterImg == null) {
        break missingId;
      }

      id = R.id.callCenterLayout;
      ConstraintLayout callCenterLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (callCenterLayout == null) {
        break missingId;
      }

      id = R.id.callCenterTv;
      TextView callCenterTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callCenterTv == null) {
        break missingId;
      }

      // chat_screen_status_bar_view must exist as a StatusBarSizeView, but the found view is not
      // stored.
      id = R.id.chat_screen_status_bar_view;
      StatusBarSizeView chatScreenStatusBarView = (StatusBarSizeView) ViewBindings.findChildViewById(rootView, id);
      if (chatScreenStatusBarView == null) {
        break missingId;
      }

      id = R.id.error_password_text;
      TextView errorPasswordText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorPasswordText == null) {
        break missingId;
      }

      id = R.id.next_btn;
      AppCompatButton nextBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // status_bar_lay, tool_bar_title, view_tool_bar and vvedit_parol_text are likewise required,
      // yet each is dropped after the check.
      id = R.id.status_bar_lay;
      LinearLayout statusBarLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusBarLay == null) {
        break missingId;
      }

      id = R.id.support_layout;
      ConstraintLayout supportLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (supportLayout == null) {
        break missingId;
      }

      // Cast to ImageView, so the view under tool_bar_title must be an image view for bind to
      // succeed.
      id = R.id.tool_bar_title;
      ImageView toolBarTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.view_tool_bar;
      ConstraintLayout viewToolBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewToolBar == null) {
        break missingId;
      }

      id = R.id.view_tool_bar_back;
      ImageView viewToolBarBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewToolBarBack == null) {
        break missingId;
      }

      id = R.id.vvedit_parol_input;
      TextInputEditText vveditParolInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (vveditParolInput == null) {
        break missingId;
      }

      id = R.id.vvedit_parol_layout;
      TextInputLayout vveditParolLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (vveditParolLayout == null) {
        break missingId;
      }

      id = R.id.vvedit_parol_text;
      TextView vveditParolText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vveditParolText == null) {
        break missingId;
      }

      id = R.id.zabil_parol_text;
      TextView zabilParolText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zabilParolText == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; nextBtn is passed into the nextButton
      // parameter.
      return new LastPasswordScreenBinding((ConstraintLayout) rootView, atmBranchImg,
          atmBranchLayout, atmBranchTv, callCenterImg, callCenterLayout, callCenterTv,
          errorPasswordText, nextBtn, supportLayout, viewToolBarBack, vveditParolInput,
          vveditParolLayout, zabilParolText);
    }
    // Example: if error_password_text is absent, the seven lookups before it pass, id is set to
    // R.id.error_password_text, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent and no attaching.
   */
  public static LastPasswordScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
