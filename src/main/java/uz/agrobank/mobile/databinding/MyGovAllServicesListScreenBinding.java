/*
 * Gives field access to the back ImageView, the title TextView and the RecyclerView of the
 * my_gov_all_services_list_screen layout. inflate builds the view tree and passes its root to
 * bind. bind looks each view up in turn and fails on the first one that is absent. The constructor
 * is private, so bind is the only way to build a binding.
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
 * Holds the views of the my_gov_all_services_list_screen layout, looked up once so callers reach them by field.
 */
public final class MyGovAllServicesListScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView myGovServicesBack;

  public final TextView myGovServicesTitle;

  public final RecyclerView myGovServicesRecycler;

  private MyGovAllServicesListScreenBinding(LinearLayout rootView, ImageView myGovServicesBack, TextView myGovServicesTitle, RecyclerView myGovServicesRecycler) {
    this.rootView = rootView;
    this.myGovServicesBack = myGovServicesBack;
    this.myGovServicesTitle = myGovServicesTitle;
    this.myGovServicesRecycler = myGovServicesRecycler;
  }

  @Override
  public final View getRoot() {
    // The return type is declared as View, so callers that need the LinearLayout type read
    // rootView instead.
    return rootView;
  }

  /**
   * There is no overload without a parent here. With attachToParent true, parent must be non-null
   * or addView throws.
   */
  public static MyGovAllServicesListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root itself, which bind then casts.
    View root = inflater.inflate(R.layout.my_gov_all_services_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyGovAllServicesListScreenBinding bind(View rootView) {
    int id;
    // Each lookup throws at once on a miss, so later views are not searched. The message carries
    // the full resource name of the missing id.
    id = R.id.my_gov_services_back;
    ImageView myGovServicesBack = ViewBindings.findChildViewById(rootView, id);
    if (myGovServicesBack == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.my_gov_services_title;
    TextView myGovServicesTitle = ViewBindings.findChildViewById(rootView, id);
    if (myGovServicesTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.my_gov_services_recycler;
    RecyclerView myGovServicesRecycler = ViewBindings.findChildViewById(rootView, id);
    if (myGovServicesRecycler == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new MyGovAllServicesListScreenBinding((LinearLayout) rootView, myGovServicesBack, myGovServicesTitle, myGovServicesRecycler);
  }
}
