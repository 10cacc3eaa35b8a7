/*
 * Binds the new_passport_data layout to typed fields, so screen code can reach its inputs,
 * buttons, cards and images without repeated lookups. A caller gets an instance from inflate,
 * which builds the layout and can attach it, or from bind, which takes a root that is already
 * inflated; both inflate overloads end in bind. bind looks up each required id in a fixed order
 * and wraps included layouts in their own bindings. It then either returns a fully populated
 * instance or throws, naming the first id it could not find. All fields are final and set once in
 * the constructor, so an instance never changes which views it points to.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import uz.agrobank.mobile.R;
import androidx.viewbinding.ViewBindings;

public final class NewPassportDataBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot hands out. bind casts the root it is given
   * to ConstraintLayout, so a layout with a different root type fails there with a
   * ClassCastException.
   */
  public final ConstraintLayout rootView;

  /**
   * First id that bind checks. If it is missing, the exception names address_edit and no other
   * view is searched.
   */
  public final TextInputEditText addressEdit;

  public final TextInputEditText birthDateEdit;

  public final TextInputEditText cityEdit;

  public final TextInputEditText expiryEdit;

  public final ConstraintLayout layoutOne;

  public final ConstraintLayout layoutThree;

  public final ConstraintLayout layoutTwo;

  public final TextInputEditText firstNameEdit;

  /**
   * Binding for an included layout rather than a single view. bind finds the include's root by
   * phone_input and hands it to UnversalEditTextBinding.bind.
   */
  public final UnversalEditTextBinding phoneInput;

  public final TextInputEditText issueDateEdit;

  public final TextInputEditText lastNameEdit;

  public final TextInputEditText middleNameEdit;

  public final TextInputLayout numberLayout;

  public final TextInputLayout seriesLayout;

  public final AppCompatButton continueButton;

  public final TextView hintOne;

  public final TextView hintTwo;

  public final NestedScrollView scrollView;

  /**
   * Nested binding for the included toolbar layout, created through ViewToolBarBinding.bind from
   * the view with id toolbar.
   */
  public final ViewToolBarBinding toolbar;

  public final ImageView imageOne;

  public final TextInputEditText numberEdit;

  /**
   * Also returned by getL, as the same object.
   */
  public final TextInputEditText pinEdit;

  public final CardView cardOne;

  public final ImageView imageTwo;

  public final TextInputEditText placeEdit;

  public final TextInputEditText seriesEdit;

  public final CardView cardThree;

  public final ImageView backButton;

  public final TextInputEditText surnameEdit;

  public final CardView cardTwo;

  public final TextView subtitleText;

  public final TextView titleText;

  // Views the first commit's passport observers and watcher bind (app/passportdata).
  public final AppCompatButton otherTypeButton;

  public final AppCompatButton passportTypeButton;

  public final AppCompatButton nextButton;

  /**
   * Like phoneInput, firstname and nameField are nested UnversalEditTextBinding instances, so
   * their inner views are reached through these objects, not directly on this class.
   */
  public final UnversalEditTextBinding firstname;

  public final UnversalEditTextBinding nameField;

  public final TextInputEditText surnameInput;

  public final TextInputEditText middleNameInput;

  public final TextInputEditText birthDateInput;

  public final TextInputEditText birthMonthInput;

  public final TextInputEditText birthPlaceInput;

  public final TextInputEditText countryInput;

  public final TextInputEditText regionInput;

  public final TextInputEditText addressInput;

  public final TextInputEditText serieInput;

  public final TextInputEditText numberInput;

  public final TextInputEditText pinflInput;

  public final TextInputEditText givenByInput;

  public final TextInputEditText givenDateInput;

  public final TextInputEditText expiryDateInput;

  public final ImageView passportImage;

  public final ImageView propiskaImage;

  public final ImageView selfiImage;

  /**
   * Stores each view as given and makes no checks of its own. bind is the path that guarantees no
   * argument is null. The parameter order matches the argument list in bind's final return, so
   * adding a view means changing the field, this list and that call together.
   */
  public NewPassportDataBinding(ConstraintLayout rootView, TextInputEditText addressEdit,
      TextInputEditText birthDateEdit, TextInputEditText cityEdit, TextInputEditText expiryEdit,
      ConstraintLayout layoutOne, ConstraintLayout layoutThree, ConstraintLayout layoutTwo,
      TextInputEditText firstNameEdit, UnversalEditTextBinding phoneInput,
      TextInputEditText issueDateEdit, TextInputEditText lastNameEdit,
      TextInputEditText middleNameEdit, TextInputLayout numberLayout,
      TextInputLayout seriesLayout, AppCompatButton continueButton, TextView hintOne,
      TextView hintTwo, NestedScrollView scrollView, ViewToolBarBinding toolbar,
      ImageView imageOne, TextInputEditText numberEdit, TextInputEditText pinEdit,
      CardView cardOne, ImageView imageTwo, TextInputEditText placeEdit,
      TextInputEditText seriesEdit, CardView cardThree, ImageView backButton,
      TextInputEditText surnameEdit, CardView cardTwo, TextView subtitleText,
      TextView titleText, AppCompatButton otherTypeButton, AppCompatButton passportTypeButton, AppCompatButton nextButton, UnversalEditTextBinding firstname, UnversalEditTextBinding nameField, TextInputEditText surnameInput, TextInputEditText middleNameInput, TextInputEditText birthDateInput, TextInputEditText birthMonthInput, TextInputEditText birthPlaceInput, TextInputEditText countryInput, TextInputEditText regionInput, TextInputEditText addressInput, TextInputEditText serieInput, TextInputEditText numberInput, TextInputEditText pinflInput, TextInputEditText givenByInput, TextInputEditText givenDateInput, TextInputEditText expiryDateInput, ImageView passportImage, ImageView propiskaImage, ImageView selfiImage) {
    this.rootView = rootView;
    this.addressEdit = addressEdit;
    this.birthDateEdit = birthDateEdit;
    this.cityEdit = cityEdit;
    this.expiryEdit = expiryEdit;
    this.layoutOne = layoutOne;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.firstNameEdit = firstNameEdit;
    this.phoneInput = phoneInput;
    this.issueDateEdit = issueDateEdit;
    this.lastNameEdit = lastNameEdit;
    this.middleNameEdit = middleNameEdit;
    this.numberLayout = numberLayout;
    this.seriesLayout = seriesLayout;
    this.continueButton = continueButton;
    this.hintOne = hintOne;
    this.hintTwo = hintTwo;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.imageOne = imageOne;
    this.numberEdit = numberEdit;
    this.pinEdit = pinEdit;
    this.cardOne = cardOne;
    this.imageTwo = imageTwo;
    this.placeEdit = placeEdit;
    this.seriesEdit = seriesEdit;
    this.cardThree = cardThree;
    this.backButton = backButton;
    this.surnameEdit = surnameEdit;
    this.cardTwo = cardTwo;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.otherTypeButton = otherTypeButton;
    this.passportTypeButton = passportTypeButton;
    this.nextButton = nextButton;
    this.firstname = firstname;
    this.nameField = nameField;
    this.surnameInput = surnameInput;
    this.middleNameInput = middleNameInput;
    this.birthDateInput = birthDateInput;
    this.birthMonthInput = birthMonthInput;
    this.birthPlaceInput = birthPlaceInput;
    this.countryInput = countryInput;
    this.regionInput = regionInput;
    this.addressInput = addressInput;
    this.serieInput = serieInput;
    this.numberInput = numberInput;
    this.pinflInput = pinflInput;
    this.givenByInput = givenByInput;
    this.givenDateInput = givenDateInput;
    this.expiryDateInput = expiryDateInput;
    this.passportImage = passportImage;
    this.propiskaImage = propiskaImage;
    this.selfiImage = selfiImage;
  }

  /**
   * Returns the stored root, never a fresh view; every other field was found beneath it.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from XML are not resolved against any
   * container and nothing is attached.
   */
  public static NewPassportDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewPassportDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the root as the returned
    // view. parent is only used when attachToParent is true, so a null parent is accepted unless
    // attachment is requested, in which case addView throws NullPointerException.
    View root = inflater.inflate(R.layout.new_passport_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if a required id is missing, the exception is
    // thrown while the parent already holds the inflated view.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and returns the populated binding, or throws if
   * any view is absent. Each lookup first stores its id in id, so when a check fails the labelled
   * block is left with id naming exactly that view, and later ids are never searched. For example,
   * if address_edit is found but birth_date_edit is not, the block exits with id equal to
   * R.id.birth_date_edit and the message carries that resource's name.
   */
  public static NewPassportDataBinding bind(View rootView) {
    int id;
    // Labelled block: break missingId jumps past the return to the error path below, without a
    // separate flag or nested ifs.
    missingId: {
      id = R.id.address_edit;
      TextInputEditText addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.birth_date_edit;
      TextInputEditText birthDateEdit = ViewBindings.findChildViewById(rootView, id);
      if (birthDateEdit == null) {
        break missingId;
      }

      id = R.id.city_edit;
      TextInputEditText cityEdit = ViewBindings.findChildViewById(rootView, id);
      if (cityEdit == null) {
        break missingId;
      }

      id = R.id.expiry_edit;
      TextInputEditText expiryEdit = ViewBindings.findChildViewById(rootView, id);
      if (expiryEdit == null) {
        break missingId;
      }

      id = R.id.layout_one;
      ConstraintLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_three;
      ConstraintLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.layout_two;
      ConstraintLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.first_name_edit;
      TextInputEditText firstNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEdit == null) {
        break missingId;
      }

      id = R.id.phone_input;
      // Included layouts are looked up as a plain View and then wrapped. A missing include breaks
      // out before its nested bind is called.
      View phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }
      // Any failure inside this nested bind surfaces from that call, not from this method's error
      // path below.
      UnversalEditTextBinding binding_phoneInput = UnversalEditTextBinding.bind(phoneInput);

      id = R.id.issue_date_edit;
      TextInputEditText issueDateEdit = ViewBindings.findChildViewById(rootView, id);
      if (issueDateEdit == null) {
        break missingId;
      }

      id = R.id.last_name_edit;
      TextInputEditText lastNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdit == null) {
        break missingId;
      }

      id = R.id.middle_name_edit;
      TextInputEditText middleNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (middleNameEdit == null) {
        break missingId;
      }

      id = R.id.number_layout;
      // findChildViewById is generic, so a view of another type under this id fails with a
      // ClassCastException at this assignment rather than at the null check.
      TextInputLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.series_layout;
      TextInputLayout seriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (seriesLayout == null) {
        break missingId;
      }

      id = R.id.continue_button;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.hint_one;
      TextView hintOne = ViewBindings.findChildViewById(rootView, id);
      if (hintOne == null) {
        break missingId;
      }

      id = R.id.hint_two;
      TextView hintTwo = ViewBindings.findChildViewById(rootView, id);
      if (hintTwo == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include follows the same nested pattern: the child binding is built only after
      // the include root itself is found.
      ViewToolBarBinding binding_toolbar = ViewToolBarBinding.bind(toolbar);

      id = R.id.image_one;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.number_edit;
      TextInputEditText numberEdit = ViewBindings.findChildViewById(rootView, id);
      if (numberEdit == null) {
        break missingId;
      }

      id = R.id.pin_edit;
      TextInputEditText pinEdit = ViewBindings.findChildViewById(rootView, id);
      if (pinEdit == null) {
        break missingId;
      }

      id = R.id.card_one;
      CardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.image_two;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.place_edit;
      TextInputEditText placeEdit = ViewBindings.findChildViewById(rootView, id);
      if (placeEdit == null) {
        break missingId;
      }

      id = R.id.series_edit;
      TextInputEditText seriesEdit = ViewBindings.findChildViewById(rootView, id);
      if (seriesEdit == null) {
        break missingId;
      }

      id = R.id.card_three;
      CardView cardThree = ViewBindings.findChildViewById(rootView, id);
      if (cardThree == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.surname_edit;
      TextInputEditText surnameEdit = ViewBindings.findChildViewById(rootView, id);
      if (surnameEdit == null) {
        break missingId;
      }

      id = R.id.card_two;
      CardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The lookups from here on fill the second group of fields. They are required just like
      // those above, so the layout must contain both sets of ids for bind to succeed.
      id = R.id.other_type_button;
      AppCompatButton otherTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (otherTypeButton == null) {
        break missingId;
      }

      id = R.id.passport_type_button;
      AppCompatButton passportTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (passportTypeButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.firstname;
      View firstname = ViewBindings.findChildViewById(rootView, id);
      if (firstname == null) {
        break missingId;
      }
      UnversalEditTextBinding binding_firstname = UnversalEditTextBinding.bind(firstname);

      id = R.id.name_field;
      View nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }
      UnversalEditTextBinding binding_nameField = UnversalEditTextBinding.bind(nameField);

      id = R.id.surname_input;
      TextInputEditText surnameInput = ViewBindings.findChildViewById(rootView, id);
      if (surnameInput == null) {
        break missingId;
      }

      id = R.id.middle_name_input;
      TextInputEditText middleNameInput = ViewBindings.findChildViewById(rootView, id);
      if (middleNameInput == null) {
        break missingId;
      }

      id = R.id.birth_date_input;
      TextInputEditText birthDateInput = ViewBindings.findChildViewById(rootView, id);
      if (birthDateInput == null) {
        break missingId;
      }

      id = R.id.birth_month_input;
      TextInputEditText birthMonthInput = ViewBindings.findChildViewById(rootView, id);
      if (birthMonthInput == null) {
        break missingId;
      }

      id = R.id.birth_place_input;
      TextInputEditText birthPlaceInput = ViewBindings.findChildViewById(rootView, id);
      if (birthPlaceInput == null) {
        break missingId;
      }

      id = R.id.country_input;
      TextInputEditText countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      id = R.id.region_input;
      TextInputEditText regionInput = ViewBindings.findChildViewById(rootView, id);
      if (regionInput == null) {
        break missingId;
      }

      id = R.id.address_input;
      TextInputEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.serie_input;
      TextInputEditText serieInput = ViewBindings.findChildViewById(rootView, id);
      if (serieInput == null) {
        break missingId;
      }

      id = R.id.number_input;
      TextInputEditText numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.pinfl_input;
      TextInputEditText pinflInput = ViewBindings.findChildViewById(rootView, id);
      if (pinflInput == null) {
        break missingId;
      }

      id = R.id.given_by_input;
      TextInputEditText givenByInput = ViewBindings.findChildViewById(rootView, id);
      if (givenByInput == null) {
        break missingId;
      }

      id = R.id.given_date_input;
      TextInputEditText givenDateInput = ViewBindings.findChildViewById(rootView, id);
      if (givenDateInput == null) {
        break missingId;
      }

      id = R.id.expiry_date_input;
      TextInputEditText expiryDateInput = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateInput == null) {
        break missingId;
      }

      id = R.id.passport_image;
      ImageView passportImage = ViewBindings.findChildViewById(rootView, id);
      if (passportImage == null) {
        break missingId;
      }

      id = R.id.propiska_image;
      ImageView propiskaImage = ViewBindings.findChildViewById(rootView, id);
      if (propiskaImage == null) {
        break missingId;
      }

      id = R.id.selfi_image;
      ImageView selfiImage = ViewBindings.findChildViewById(rootView, id);
      if (selfiImage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must stay in constructor order:
      // many share a type, so a swap would still compile.
      return new NewPassportDataBinding((ConstraintLayout) rootView, addressEdit, birthDateEdit, cityEdit, expiryEdit, layoutOne, layoutThree, layoutTwo, firstNameEdit, binding_phoneInput, issueDateEdit, lastNameEdit, middleNameEdit, numberLayout, seriesLayout, continueButton, hintOne, hintTwo, scrollView, binding_toolbar, imageOne, numberEdit, pinEdit, cardOne, imageTwo, placeEdit, seriesEdit, cardThree, backButton, surnameEdit, cardTwo, subtitleText, titleText, otherTypeButton, passportTypeButton, nextButton, binding_firstname, binding_nameField, surnameInput, middleNameInput, birthDateInput, birthMonthInput, birthPlaceInput, countryInput, regionInput, addressInput, serieInput, numberInput, pinflInput, givenByInput, givenDateInput, expiryDateInput, passportImage, propiskaImage, selfiImage);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id's name rather than a number. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Looks up pin_layout on every call instead of caching it, using findViewById on the root, which
   * searches the whole tree. It yields null if the layout has no such id.
   */
  public com.google.android.material.textfield.TextInputLayout getK() { return getRoot().findViewById(uz.agrobank.mobile.R.id.pin_layout); }
  /**
   * Returns the pinEdit field typed as a plain View, so callers needing text methods must cast it
   * back.
   */
  public View getL() { return pinEdit; }
}
