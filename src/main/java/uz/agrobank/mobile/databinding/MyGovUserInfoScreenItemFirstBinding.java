/*
 * Gives field access to the RecyclerView and the TextView of the
 * my_gov_user_info_screen_item_first layout under its ConstraintLayout root. inflate builds the
 * view tree and passes it to bind. bind looks up the RecyclerView and then the TextView, and
 * throws on the first one that is absent. The public constructor also lets a caller supply views
 * directly, without any lookup.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

public final class MyGovUserInfoScreenItemFirstBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView myGovUserInfoScreenItemFirstRv;

  @NonNull
  public final TextView myGovUserInfoScreenItemFirstTv;

  public MyGovUserInfoScreenItemFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView myGovUserInfoScreenItemFirstRv,
      @NonNull TextView myGovUserInfoScreenItemFirstTv) {
    this.rootView = rootView;
    this.myGovUserInfoScreenItemFirstRv = myGovUserInfoScreenItemFirstRv;
    this.myGovUserInfoScreenItemFirstTv = myGovUserInfoScreenItemFirstTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyGovUserInfoScreenItemFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the item unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGovUserInfoScreenItemFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the result is the item's own root. parent still supplies layout
    // params, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.my_gov_user_info_screen_item_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGovUserInfoScreenItemFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the labeled block report whichever view
      // was missing.
      id = R.id.my_gov_user_info_screen_item_first_rv;
      RecyclerView myGovUserInfoScreenItemFirstRv = ViewBindings.findChildViewById(rootView, id);
      if (myGovUserInfoScreenItemFirstRv == null) {
        break missingId;
      }

      id = R.id.my_gov_user_info_screen_item_first_tv;
      TextView myGovUserInfoScreenItemFirstTv = ViewBindings.findChildViewById(rootView, id);
      if (myGovUserInfoScreenItemFirstTv == null) {
        break missingId;
      }

      return new MyGovUserInfoScreenItemFirstBinding((ConstraintLayout) rootView, myGovUserInfoScreenItemFirstRv, myGovUserInfoScreenItemFirstTv);
    }
    // If the RecyclerView is found but the TextView is not, id holds
    // R.id.my_gov_user_info_screen_item_first_tv here, so the message names the text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
