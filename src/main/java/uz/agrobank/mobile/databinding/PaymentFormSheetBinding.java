/*
 * Looks up a name field, two lists and a delete button inside the inflated payment_form_sheet
 * layout and keeps them as public final fields, so callers reach each view without their own
 * findViewById. inflate builds the view tree and passes it to bind. bind either returns a complete
 * binding or throws, so every field of a returned object is non-null.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * Binds payment_form_sheet: a home's name, the services saved under it, the services that can be added and the
 * home's delete button (app.myhome.PaymentFormFragment).
 */
public final class PaymentFormSheetBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final EditText nameInput;
  public final RecyclerView homeServicesList;
  public final RecyclerView addServiceList;
  public final Button deleteHomeButton;

  public PaymentFormSheetBinding(LinearLayout rootLayout, EditText nameInput, RecyclerView homeServicesList,
      RecyclerView addServiceList, Button deleteHomeButton) {
    this.rootLayout = rootLayout;
    this.nameInput = nameInput;
    this.homeServicesList = homeServicesList;
    this.addServiceList = addServiceList;
    this.deleteHomeButton = deleteHomeButton;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static PaymentFormSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout parameters here.
    // Attaching is done by addView below, which throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.payment_form_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PaymentFormSheetBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so on a break the message names the first
    // view that is missing. For example, with name_input present and home_services_list absent, it
    // reports home_services_list.
    missingId: {
      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }
      id = R.id.home_services_list;
      RecyclerView homeServicesList = ViewBindings.findChildViewById(rootView, id);
      if (homeServicesList == null) {
        break missingId;
      }
      id = R.id.add_service_list;
      RecyclerView addServiceList = ViewBindings.findChildViewById(rootView, id);
      if (addServiceList == null) {
        break missingId;
      }
      id = R.id.delete_home_button;
      Button deleteHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteHomeButton == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new PaymentFormSheetBinding((LinearLayout) rootView, nameInput, homeServicesList, addServiceList, deleteHomeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
