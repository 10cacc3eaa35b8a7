/*
 * Binds personal_data_screen, a ConstraintLayout holding name inputs, their TextInputLayouts, two
 * detail rows, a profile image and an included email block. inflate turns the layout into views
 * and hands the root to bind. bind finds ten child views by id in a fixed order, wraps the email
 * block in its own UnversalEditTextBinding, and returns a binding only when every lookup
 * succeeded. A caller can therefore read the fields with no null checks, but must expect a
 * NullPointerException naming the first absent id when the layout and this class disagree.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import uz.agrobank.mobile.R;

/**
 * Every field is public final and set once in the constructor, and getRoot returns the same
 * ConstraintLayout that was bound.
 */
public final class PersonalDataScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText firstNameInput;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final TextInputEditText middleNameInput;

  /**
   * This is not a View but the binding of the included layout found at R.id.email, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final UnversalEditTextBinding email;

  @NonNull
  public final TextInputLayout lastnameValue;

  @NonNull
  public final ConstraintLayout personalDetailsLastname;

  @NonNull
  public final TextInputLayout numberValue;

  @NonNull
  public final ConstraintLayout personalDetailsNumber;

  @NonNull
  public final ImageView profileImage;

  public PersonalDataScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText firstNameInput,
      @NonNull TextInputLayout inputLayout,
      @NonNull TextInputEditText lastNameInput,
      @NonNull TextInputEditText middleNameInput, @NonNull UnversalEditTextBinding email,
      @NonNull TextInputLayout lastnameValue, @NonNull ConstraintLayout personalDetailsLastname, @NonNull TextInputLayout numberValue, @NonNull ConstraintLayout personalDetailsNumber, @NonNull ImageView profileImage) {
    this.rootView = rootView;
    this.firstNameInput = firstNameInput;
    this.inputLayout = inputLayout;
    this.lastNameInput = lastNameInput;
    this.middleNameInput = middleNameInput;
    this.email = email;
    this.lastnameValue = lastnameValue;
    this.personalDetailsLastname = personalDetailsLastname;
    this.numberValue = numberValue;
    this.personalDetailsNumber = personalDetailsNumber;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDataScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDataScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent. The root
    // is then added by hand when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.personal_data_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDataScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks straight out of this labeled block to the error path, with id still
    // set to the view that was missing.
    missingId: {
      id = R.id.first_name_input;
      TextInputEditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.last_name_input;
      TextInputEditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.middle_name_input;
      TextInputEditText middleNameInput = ViewBindings.findChildViewById(rootView, id);
      if (middleNameInput == null) {
        break missingId;
      }

      id = R.id.email;
      View email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }
      // The email view is bound as its own layout, and the nested binding, not the raw view, goes
      // to the constructor. The lookups after it run only once this call has returned.
      UnversalEditTextBinding binding_email = UnversalEditTextBinding.bind(email);

      id = R.id.lastname_value;
      TextInputLayout lastnameValue = ViewBindings.findChildViewById(rootView, id);
      if (lastnameValue == null) {
        break missingId;
      }

      id = R.id.personal_details_lastname;
      ConstraintLayout personalDetailsLastname = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsLastname == null) {
        break missingId;
      }

      id = R.id.number_value;
      TextInputLayout numberValue = ViewBindings.findChildViewById(rootView, id);
      if (numberValue == null) {
        break missingId;
      }

      id = R.id.personal_details_number;
      ConstraintLayout personalDetailsNumber = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsNumber == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      return new PersonalDataScreenBinding((ConstraintLayout) rootView, firstNameInput, inputLayout, lastNameInput, middleNameInput, binding_email, lastnameValue, personalDetailsLastname, numberValue, personalDetailsNumber, profileImage);
    }
    // For example, if lastname_value is missing, id was set to R.id.lastname_value just before the
    // failed lookup, so the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
