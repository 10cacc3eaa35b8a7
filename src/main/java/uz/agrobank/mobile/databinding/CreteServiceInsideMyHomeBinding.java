/*
 * Gives typed access to ten views of the crete_service_inside_my_home layout, whose root is a
 * ConstraintLayout: a back icon, three text views, a button, a RecyclerView, two nested
 * ConstraintLayouts and a plain View. inflate creates the tree and passes it to bind, which must
 * find all nine child views before it builds the binding. The @NonNull marks on the fields hold
 * because bind constructs an instance only once every lookup has returned a view.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

public final class CreteServiceInsideMyHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButtonDialog;

  @NonNull
  public final TextView hintUpper;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final TextView partnerList;

  @NonNull
  public final RecyclerView payrv;

  @NonNull
  public final ConstraintLayout regionLayout;

  @NonNull
  public final ConstraintLayout servicelist;

  /**
   * Typed as plain View, so a view of any type with this id binds and no cast can fail for it.
   */
  @NonNull
  public final View view;

  public CreteServiceInsideMyHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButtonDialog,
      @NonNull TextView hintUpper,
      @NonNull TextView name,
      @NonNull AppCompatButton nextBtn,
      @NonNull TextView partnerList,
      @NonNull RecyclerView payrv,
      @NonNull ConstraintLayout regionLayout,
      @NonNull ConstraintLayout servicelist,
      @NonNull View view) {
    this.rootView = rootView;
    this.backButtonDialog = backButtonDialog;
    this.hintUpper = hintUpper;
    this.name = name;
    this.nextBtn = nextBtn;
    this.partnerList = partnerList;
    this.payrv = payrv;
    this.regionLayout = regionLayout;
    this.servicelist = servicelist;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreteServiceInsideMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreteServiceInsideMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crete_service_inside_my_home, parent, false);
    // parent is marked @Nullable, but it must be non-null when attachToParent is true, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreteServiceInsideMyHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Nine lookups run in field order, and each failure breaks out with id still set to that
    // lookup's id. For a tree that has every view except payrv and view, the error names payrv.
    missingId: {
      id = R.id.back_button_dialog;
      ImageView backButtonDialog = ViewBindings.findChildViewById(rootView, id);
      if (backButtonDialog == null) {
        break missingId;
      }

      id = R.id.hint_upper;
      TextView hintUpper = ViewBindings.findChildViewById(rootView, id);
      if (hintUpper == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next_btn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.partner_list;
      TextView partnerList = ViewBindings.findChildViewById(rootView, id);
      if (partnerList == null) {
        break missingId;
      }

      id = R.id.payrv;
      RecyclerView payrv = ViewBindings.findChildViewById(rootView, id);
      if (payrv == null) {
        break missingId;
      }

      id = R.id.region_layout;
      ConstraintLayout regionLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionLayout == null) {
        break missingId;
      }

      // servicelist and region_layout are both bound as ConstraintLayout. A different layout type
      // under either id makes the assignment fail with a ClassCastException instead of the
      // missing-view error.
      id = R.id.servicelist;
      ConstraintLayout servicelist = ViewBindings.findChildViewById(rootView, id);
      if (servicelist == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new CreteServiceInsideMyHomeBinding((ConstraintLayout) rootView, backButtonDialog, hintUpper, name, nextBtn, partnerList, payrv, regionLayout, servicelist, view);
    }
    // Runs only after a break; the resource name is looked up from the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
