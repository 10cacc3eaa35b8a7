/*
 * Gives typed access to the insurance_list_screen layout: a back image, a title text and a
 * RecyclerView under a LinearLayout root. Either inflate builds the views and forwards them to
 * bind, or bind is called on an existing tree. bind checks the three children in the order back,
 * title, recycler and stops at the first one that is absent.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.agrobank.mobile.R;

/**
 * Holds the views of the insurance_list_screen layout, looked up once so callers reach them by field.
 */
public final class InsuranceListScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView insuranceListBack;

  public final TextView insuranceListTitle;

  public final RecyclerView insuranceListRecycler;

  /**
   * Private, so every instance comes from bind with all three views found.
   */
  private InsuranceListScreenBinding(LinearLayout rootView, ImageView insuranceListBack, TextView insuranceListTitle, RecyclerView insuranceListRecycler) {
    this.rootView = rootView;
    this.insuranceListBack = insuranceListBack;
    this.insuranceListTitle = insuranceListTitle;
    this.insuranceListRecycler = insuranceListRecycler;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static InsuranceListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root. Passing false keeps inflate from
    // attaching the root and from returning the parent. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.insurance_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InsuranceListScreenBinding bind(View rootView) {
    int id;
    id = R.id.insurance_list_back;
    ImageView insuranceListBack = ViewBindings.findChildViewById(rootView, id);
    if (insuranceListBack == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.insurance_list_title;
    TextView insuranceListTitle = ViewBindings.findChildViewById(rootView, id);
    // For example, if insurance_list_back is present but insurance_list_title is not, the first
    // check passes and this one throws with the title's resource name.
    if (insuranceListTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.insurance_list_recycler;
    RecyclerView insuranceListRecycler = ViewBindings.findChildViewById(rootView, id);
    if (insuranceListRecycler == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The cast requires the layout root to be a LinearLayout; another root type throws
    // ClassCastException.
    return new InsuranceListScreenBinding((LinearLayout) rootView, insuranceListBack, insuranceListTitle, insuranceListRecycler);
  }
}
