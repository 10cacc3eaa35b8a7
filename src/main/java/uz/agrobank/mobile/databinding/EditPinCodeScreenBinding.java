/*
 * Wraps the edit_pin_code_screen layout, whose ConstraintLayout root holds two text input layouts
 * with their edit fields, an eye ImageView, a next button, a nested hint ConstraintLayout and six
 * icon-and-text pairs. bind looks up all nineteen child views by id, in alphabetical order of id.
 * It either returns a holder with every field set or throws, naming the first id it could not
 * find. Both inflate methods end in bind, so a holder is never built from a partial tree.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import uz.agrobank.mobile.R;

public final class EditPinCodeScreenBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, the same type as passwordHintLayout; it is told apart only by
   * being the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText confirmPasswordInput;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final ImageView eyePassword;

  /**
   * The rule views come in icon and text pairs, six in all counting lowerCase and numeral, and
   * bind looks up each pair one right after the other.
   */
  @NonNull
  public final ImageView firstRuleIcon;

  @NonNull
  public final TextView firstRuleText;

  @NonNull
  public final ImageView fourthRuleIcon;

  @NonNull
  public final TextView fourthRuleText;

  @NonNull
  public final ImageView lowerCaseIcon;

  @NonNull
  public final TextView lowerCaseText;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final ImageView numeralIcon;

  @NonNull
  public final TextView numeralText;

  @NonNull
  public final ConstraintLayout passwordHintLayout;

  /**
   * passwordInsert2 holds the view with id password_insert2, which sorts before
   * password_insert_layout and so is looked up first.
   */
  @NonNull
  public final TextInputEditText passwordInsert2;

  @NonNull
  public final TextInputLayout passwordInsertLayout;

  @NonNull
  public final ImageView secondRuleIcon;

  @NonNull
  public final TextView secondRuleText;

  @NonNull
  public final ImageView thirdRuleIcon;

  @NonNull
  public final TextView thirdRuleText;

  /**
   * Arguments of the same type, such as the six icons or the six texts, can be swapped without a
   * compile error, so the parameter order here must match the call at the end of bind.
   */
  public EditPinCodeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText confirmPasswordInput,
      @NonNull TextInputLayout confirmPasswordLayout,
      @NonNull ImageView eyePassword,
      @NonNull ImageView firstRuleIcon,
      @NonNull TextView firstRuleText,
      @NonNull ImageView fourthRuleIcon,
      @NonNull TextView fourthRuleText,
      @NonNull ImageView lowerCaseIcon,
      @NonNull TextView lowerCaseText,
      @NonNull AppCompatButton nextButton,
      @NonNull ImageView numeralIcon,
      @NonNull TextView numeralText,
      @NonNull ConstraintLayout passwordHintLayout,
      @NonNull TextInputEditText passwordInsert2,
      @NonNull TextInputLayout passwordInsertLayout,
      @NonNull ImageView secondRuleIcon,
      @NonNull TextView secondRuleText,
      @NonNull ImageView thirdRuleIcon,
      @NonNull TextView thirdRuleText) {
    this.rootView = rootView;
    this.confirmPasswordInput = confirmPasswordInput;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.eyePassword = eyePassword;
    this.firstRuleIcon = firstRuleIcon;
    this.firstRuleText = firstRuleText;
    this.fourthRuleIcon = fourthRuleIcon;
    this.fourthRuleText = fourthRuleText;
    this.lowerCaseIcon = lowerCaseIcon;
    this.lowerCaseText = lowerCaseText;
    this.nextButton = nextButton;
    this.numeralIcon = numeralIcon;
    this.numeralText = numeralText;
    this.passwordHintLayout = passwordHintLayout;
    this.passwordInsert2 = passwordInsert2;
    this.passwordInsertLayout = passwordInsertLayout;
    this.secondRuleIcon = secondRuleIcon;
    this.secondRuleText = secondRuleText;
    this.thirdRuleIcon = thirdRuleIcon;
    this.thirdRuleText = thirdRuleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPinCodeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result's root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPinCodeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from that parent
    // without adding it; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_pin_code_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPinCodeScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With nineteen lookups, the shared id variable and the single error path after the block keep
    // one throw site; whichever lookup fails first leaves id set to its own id.
    missingId: {
      id = R.id.confirm_password_input;
      TextInputEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.confirm_password_layout;
      TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.eye_password;
      ImageView eyePassword = ViewBindings.findChildViewById(rootView, id);
      if (eyePassword == null) {
        break missingId;
      }

      id = R.id.first_rule_icon;
      ImageView firstRuleIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstRuleIcon == null) {
        break missingId;
      }

      id = R.id.first_rule_text;
      TextView firstRuleText = ViewBindings.findChildViewById(rootView, id);
      if (firstRuleText == null) {
        break missingId;
      }

      id = R.id.fourth_rule_icon;
      ImageView fourthRuleIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthRuleIcon == null) {
        break missingId;
      }

      id = R.id.fourth_rule_text;
      TextView fourthRuleText = ViewBindings.findChildViewById(rootView, id);
      if (fourthRuleText == null) {
        break missingId;
      }

      id = R.id.lower_case_icon;
      ImageView lowerCaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (lowerCaseIcon == null) {
        break missingId;
      }

      id = R.id.lower_case_text;
      TextView lowerCaseText = ViewBindings.findChildViewById(rootView, id);
      if (lowerCaseText == null) {
        break missingId;
      }

      id = R.id.next_button;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.numeral_icon;
      ImageView numeralIcon = ViewBindings.findChildViewById(rootView, id);
      if (numeralIcon == null) {
        break missingId;
      }

      id = R.id.numeral_text;
      TextView numeralText = ViewBindings.findChildViewById(rootView, id);
      if (numeralText == null) {
        break missingId;
      }

      // passwordHintLayout must be a ConstraintLayout in the layout file, or this typed assignment
      // fails with a ClassCastException rather than the missing-view error.
      id = R.id.password_hint_layout;
      ConstraintLayout passwordHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordHintLayout == null) {
        break missingId;
      }

      id = R.id.password_insert2;
      TextInputEditText passwordInsert2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordInsert2 == null) {
        break missingId;
      }

      id = R.id.password_insert_layout;
      TextInputLayout passwordInsertLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInsertLayout == null) {
        break missingId;
      }

      id = R.id.second_rule_icon;
      ImageView secondRuleIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondRuleIcon == null) {
        break missingId;
      }

      id = R.id.second_rule_text;
      TextView secondRuleText = ViewBindings.findChildViewById(rootView, id);
      if (secondRuleText == null) {
        break missingId;
      }

      id = R.id.third_rule_icon;
      ImageView thirdRuleIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdRuleIcon == null) {
        break missingId;
      }

      id = R.id.third_rule_text;
      TextView thirdRuleText = ViewBindings.findChildViewById(rootView, id);
      if (thirdRuleText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires the inflated root
      // itself to be a ConstraintLayout.
      return new EditPinCodeScreenBinding((ConstraintLayout) rootView, confirmPasswordInput, confirmPasswordLayout, eyePassword, firstRuleIcon, firstRuleText, fourthRuleIcon, fourthRuleText, lowerCaseIcon, lowerCaseText, nextButton, numeralIcon, numeralText, passwordHintLayout, passwordInsert2, passwordInsertLayout, secondRuleIcon, secondRuleText, thirdRuleIcon, thirdRuleText);
    }
    // For example, if only eye_password is absent, the two confirm lookups pass, the third breaks
    // out, and the message ends in id/eye_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
