/*
 * Holds the insurance_screen views under a LinearLayout root: a back image, a title text, a
 * LinearLayout of fields and a next button. inflate and bind form one path: inflate creates the
 * views, and bind checks and wraps them. bind throws a NullPointerException naming the first
 * required id not found, checking back, title, fields and next in that order.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.agrobank.mobile.R;

/**
 * Holds the views of the insurance_screen layout, looked up once so callers reach them by field.
 */
public final class InsuranceScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView insuranceBack;

  public final TextView insuranceTitle;

  /**
   * A nested LinearLayout looked up by insurance_fields, separate from rootView.
   */
  public final LinearLayout insuranceFields;

  public final AppCompatButton insuranceNext;

  /**
   * Private, so a binding exists only after bind has found all four children.
   */
  private InsuranceScreenBinding(LinearLayout rootView, ImageView insuranceBack, TextView insuranceTitle, LinearLayout insuranceFields, AppCompatButton insuranceNext) {
    this.rootView = rootView;
    this.insuranceBack = insuranceBack;
    this.insuranceTitle = insuranceTitle;
    this.insuranceFields = insuranceFields;
    this.insuranceNext = insuranceNext;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static InsuranceScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The tree is not attached during inflation, so the call returns the layout root, and the
    // parent, if any, only shapes its layout params. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.insurance_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InsuranceScreenBinding bind(View rootView) {
    int id;
    id = R.id.insurance_back;
    ImageView insuranceBack = ViewBindings.findChildViewById(rootView, id);
    if (insuranceBack == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.insurance_title;
    TextView insuranceTitle = ViewBindings.findChildViewById(rootView, id);
    if (insuranceTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.insurance_fields;
    LinearLayout insuranceFields = ViewBindings.findChildViewById(rootView, id);
    // For example, a layout lacking insurance_fields passes the back and title checks, then throws
    // here with id set to R.id.insurance_fields, so the message names that resource.
    if (insuranceFields == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.insurance_next;
    AppCompatButton insuranceNext = ViewBindings.findChildViewById(rootView, id);
    if (insuranceNext == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return new InsuranceScreenBinding((LinearLayout) rootView, insuranceBack, insuranceTitle, insuranceFields, insuranceNext);
  }
}
