/*
 * Holds typed references to the back button, the others button and the RecyclerView of the
 * all_services_list_sheet layout, rooted in a ConstraintLayout. Instances come from inflate, which
 * builds the layout and forwards its root to bind, or from bind on an existing tree. bind resolves
 * the three ids in order and throws with the resource name of the first one it cannot find.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

public final class AllServicesListSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButtonDialog;

  @NonNull
  public final AppCompatButton othersButton;

  @NonNull
  public final RecyclerView parterRv;

  public AllServicesListSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButtonDialog,
      @NonNull AppCompatButton othersButton,
      @NonNull RecyclerView parterRv) {
    this.rootView = rootView;
    this.backButtonDialog = backButtonDialog;
    this.othersButton = othersButton;
    this.parterRv = parterRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllServicesListSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllServicesListSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; only the flag below decides, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.all_services_list_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllServicesListSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is reassigned before each lookup so that a break leaves it naming the view not found.
      id = R.id.back_button_dialog;
      ImageView backButtonDialog = ViewBindings.findChildViewById(rootView, id);
      if (backButtonDialog == null) {
        break missingId;
      }

      id = R.id.others_button;
      AppCompatButton othersButton = ViewBindings.findChildViewById(rootView, id);
      if (othersButton == null) {
        break missingId;
      }

      id = R.id.parter_rv;
      RecyclerView parterRv = ViewBindings.findChildViewById(rootView, id);
      if (parterRv == null) {
        break missingId;
      }

      return new AllServicesListSheetBinding((ConstraintLayout) rootView, backButtonDialog, othersButton, parterRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
