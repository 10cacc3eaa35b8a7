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

/**
 * Holds references to the views of one passport-data layout; it has no inflate method, so callers
 * must pass every view to the constructor themselves.
 */
public final class NewPassportDataBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextInputEditText addressEdit;

  public final TextInputEditText birthDateEdit;

  public final TextInputEditText cityEdit;

  public final TextInputEditText expiryEdit;

  public final ConstraintLayout layoutOne;

  public final ConstraintLayout layoutThree;

  public final ConstraintLayout layoutTwo;

  public final TextInputEditText firstNameEdit;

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

  public final ViewToolBarBinding toolbar;

  public final ImageView imageOne;

  public final TextInputEditText numberEdit;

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

  /**
   * Stores each argument as given without null checks, so any view passed as null stays null in
   * its field.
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
      TextView titleText) {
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
  }

  /**
   * Always returns the ConstraintLayout passed as rootView, which is what callers attach to the
   * screen.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
