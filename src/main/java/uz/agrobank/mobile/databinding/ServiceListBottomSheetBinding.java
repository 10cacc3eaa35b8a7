/*
 * Binds the service-list bottom sheet layout, exposing its root and five child views as final
 * fields. The single inflate method inflates the layout, optionally adds it to a parent and calls
 * bind, which checks each ID in turn and throws a NullPointerException naming the first missing
 * one. Two extra accessors sit on top: getC searches the tree for the search field's layout each
 * time it is called, and getF returns the stored search input.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import uz.agrobank.mobile.R;

/** Binding of service_list_bottom_sheet.xml (app.payment.bottomsheet.ServiceListBottomSheet). */
public final class ServiceListBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButtonDialog;

  @NonNull
  public final TextView partnerList;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final RecyclerView partnerRecyclerView;

  private ServiceListBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButtonDialog,
      @NonNull TextView partnerList, @NonNull TextInputEditText searchInput, @NonNull ImageView clearButton,
      @NonNull RecyclerView partnerRecyclerView) {
    this.rootView = rootView;
    this.backButtonDialog = backButtonDialog;
    this.partnerList = partnerList;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.partnerRecyclerView = partnerRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists here; callers without a parent pass null and false.
   */
  @NonNull
  public static ServiceListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passed unattached so the method returns the layout root itself; the parent only shapes the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.service_list_bottom_sheet, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to it; for example, a missing clear_button
    // skips the partner_recycler_view lookup and is the ID reported.
    missingId: {
      id = R.id.back_button_dialog;
      ImageView backButtonDialog = ViewBindings.findChildViewById(rootView, id);
      if (backButtonDialog == null) {
        break missingId;
      }
      id = R.id.partner_list;
      TextView partnerList = ViewBindings.findChildViewById(rootView, id);
      if (partnerList == null) {
        break missingId;
      }
      id = R.id.search_input;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }
      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }
      id = R.id.partner_recycler_view;
      RecyclerView partnerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (partnerRecyclerView == null) {
        break missingId;
      }
      // Casts the root to LinearLayout, which must be the layout's top element.
      return new ServiceListBottomSheetBinding((LinearLayout) rootView, backButtonDialog, partnerList, searchInput,
          clearButton, partnerRecyclerView);
    }
    // Only the first missing ID is reported, in "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Not checked by bind: search_layout is looked up on every call, so it returns null if the tree
   * has no such ID and throws ClassCastException if that view is not a TextInputLayout.
   */
  public com.google.android.material.textfield.TextInputLayout getC() { return getRoot().findViewById(R.id.search_layout); }
  /**
   * Returns the same searchInput that bind already verified, typed as plain View.
   */
  public View getF() { return searchInput; }
}
