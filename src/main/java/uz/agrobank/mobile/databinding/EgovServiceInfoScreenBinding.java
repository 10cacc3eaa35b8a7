/*
 * Wraps the egov_service_info_screen layout: inflate builds the tree, and bind looks up the back
 * image, title, description, continue button and fields RecyclerView by id. Each lookup throws as
 * soon as its view is absent, so a returned holder has every field set. The private constructor
 * makes bind the only source of instances.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.agrobank.mobile.R;

/**
 * Holds the views of the egov_service_info_screen layout, looked up once so callers reach them by field.
 */
public final class EgovServiceInfoScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView egovInfoBack;

  public final TextView egovInfoTitle;

  public final TextView egovInfoDescription;

  public final AppCompatButton egovInfoContinue;

  public final RecyclerView egovInfoFields;

  /**
   * Private, so every instance comes through bind, which has already checked each view.
   */
  private EgovServiceInfoScreenBinding(LinearLayout rootView, ImageView egovInfoBack, TextView egovInfoTitle, TextView egovInfoDescription, AppCompatButton egovInfoContinue, RecyclerView egovInfoFields) {
    this.rootView = rootView;
    this.egovInfoBack = egovInfoBack;
    this.egovInfoTitle = egovInfoTitle;
    this.egovInfoDescription = egovInfoDescription;
    this.egovInfoContinue = egovInfoContinue;
    this.egovInfoFields = egovInfoFields;
  }

  /**
   * Declared to return View rather than LinearLayout, so callers that need the concrete type read
   * the rootView field.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Callers pass null and false to get a detached root; true requires a non-null parent, since
   * addView is then called on it.
   */
  public static EgovServiceInfoScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.egov_service_info_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EgovServiceInfoScreenBinding bind(View rootView) {
    int id;
    // Each missing view throws on the spot with the name of the id just assigned, so the first
    // absent one in this order is reported, e.g. egov_info_title when back exists and title does
    // not.
    id = R.id.egov_info_back;
    ImageView egovInfoBack = ViewBindings.findChildViewById(rootView, id);
    if (egovInfoBack == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.egov_info_title;
    TextView egovInfoTitle = ViewBindings.findChildViewById(rootView, id);
    if (egovInfoTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.egov_info_description;
    TextView egovInfoDescription = ViewBindings.findChildViewById(rootView, id);
    if (egovInfoDescription == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.egov_info_continue;
    AppCompatButton egovInfoContinue = ViewBindings.findChildViewById(rootView, id);
    if (egovInfoContinue == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.egov_info_fields;
    // The fields list must be a RecyclerView in the layout, or this typed assignment fails with a
    // ClassCastException.
    RecyclerView egovInfoFields = ViewBindings.findChildViewById(rootView, id);
    if (egovInfoFields == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The cast requires the layout's root to be a LinearLayout.
    return new EgovServiceInfoScreenBinding((LinearLayout) rootView, egovInfoBack, egovInfoTitle, egovInfoDescription, egovInfoContinue, egovInfoFields);
  }
}
