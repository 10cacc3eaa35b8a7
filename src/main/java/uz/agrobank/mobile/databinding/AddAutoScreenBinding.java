/*
 * Keeps the add_auto_screen views in final fields: a back image, plate-number and tech-passport
 * inputs, and a save button. bind checks them in that order and throws as soon as one is missing.
 * Only the three-argument inflate exists, so a caller with no parent passes null and false. Two
 * getters expose the plate-number input and its wrapper layout.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.agrobank.mobile.R;

/**
 * Holds the views of the add_auto_screen layout, looked up once so callers reach them by field.
 */
public final class AddAutoScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView addAutoBack;

  public final TextInputEditText addAutoPlateNumber;

  public final TextInputEditText addAutoTechPassport;

  public final AppCompatButton addAutoSave;

  private AddAutoScreenBinding(LinearLayout rootView, ImageView addAutoBack, TextInputEditText addAutoPlateNumber, TextInputEditText addAutoTechPassport, AppCompatButton addAutoSave) {
    this.rootView = rootView;
    this.addAutoBack = addAutoBack;
    this.addAutoPlateNumber = addAutoPlateNumber;
    this.addAutoTechPassport = addAutoTechPassport;
    this.addAutoSave = addAutoSave;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the returned view is the layout's root. It then adds that root
   * to parent only on request, which needs a non-null parent.
   */
  public static AddAutoScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_auto_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddAutoScreenBinding bind(View rootView) {
    // Each lookup throws immediately instead of breaking out of a labeled block. The message names
    // the resource of the id just tried, e.g. when the back image exists but the plate field does
    // not, it names add_auto_plate_number.
    int id;
    id = R.id.add_auto_back;
    ImageView addAutoBack = ViewBindings.findChildViewById(rootView, id);
    if (addAutoBack == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.add_auto_plate_number;
    TextInputEditText addAutoPlateNumber = ViewBindings.findChildViewById(rootView, id);
    if (addAutoPlateNumber == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.add_auto_tech_passport;
    TextInputEditText addAutoTechPassport = ViewBindings.findChildViewById(rootView, id);
    if (addAutoTechPassport == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.add_auto_save;
    AppCompatButton addAutoSave = ViewBindings.findChildViewById(rootView, id);
    if (addAutoSave == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The given root is cast to LinearLayout, so a different top view fails with
    // ClassCastException after all four lookups succeed.
    return new AddAutoScreenBinding((LinearLayout) rootView, addAutoBack, addAutoPlateNumber, addAutoTechPassport, addAutoSave);
  }
  /**
   * Returns the plate-number input held in its field, typed as View.
   */
  public View getF() { return addAutoPlateNumber; }
  /**
   * Looks the wrapper up on each call. bind never checks this id, so the result is null if the
   * layout lacks it.
   */
  public com.google.android.material.textfield.TextInputLayout getG() { return getRoot().findViewById(R.id.add_auto_plate_number_layout); }
}
