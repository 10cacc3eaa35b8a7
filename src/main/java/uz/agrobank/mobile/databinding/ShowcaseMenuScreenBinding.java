/*
 * Binds the showcase menu layout, exposing its root, two lists, a card and a shimmer container as
 * final fields. inflate inflates the layout, optionally adds it to a parent and calls bind; bind
 * finds each view by ID and throws a NullPointerException naming the first absent one. Only bind
 * calls the private constructor, so every instance has all four children.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import uz.agrobank.mobile.R;

public final class ShowcaseMenuScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView showCaseMainServiceRv;

  /**
   * Found by the ID cardView6 and held as a CardView; bind requires it even though nothing else
   * here uses it.
   */
  @NonNull
  public final CardView cardView6;

  @NonNull
  public final RecyclerView showCaseInsuranceRv;

  /**
   * Found by show_case_screen_insurance_shimmer; typed as ShimmerFrameLayout from the Facebook
   * shimmer library, so that library must be on the classpath.
   */
  @NonNull
  public final ShimmerFrameLayout showCaseScreenInsuranceShimmer;

  private ShowcaseMenuScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView showCaseMainServiceRv,
      @NonNull CardView cardView6,
      @NonNull RecyclerView showCaseInsuranceRv,
      @NonNull ShimmerFrameLayout showCaseScreenInsuranceShimmer) {
    this.rootView = rootView;
    this.showCaseMainServiceRv = showCaseMainServiceRv;
    this.cardView6 = cardView6;
    this.showCaseInsuranceRv = showCaseInsuranceRv;
    this.showCaseScreenInsuranceShimmer = showCaseScreenInsuranceShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowcaseMenuScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowcaseMenuScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned and bound; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.showcase_menu_screen, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowcaseMenuScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is fixed; the first null breaks out with id naming that view.
    missingId: {
      id = R.id.show_case_main_service_rv;
      RecyclerView showCaseMainServiceRv = ViewBindings.findChildViewById(rootView, id);
      if (showCaseMainServiceRv == null) {
        break missingId;
      }

      id = R.id.cardView6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.show_case_insurance_rv;
      RecyclerView showCaseInsuranceRv = ViewBindings.findChildViewById(rootView, id);
      if (showCaseInsuranceRv == null) {
        break missingId;
      }

      id = R.id.show_case_screen_insurance_shimmer;
      ShimmerFrameLayout showCaseScreenInsuranceShimmer = ViewBindings.findChildViewById(rootView, id);
      if (showCaseScreenInsuranceShimmer == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; another root type fails with ClassCastException.
      return new ShowcaseMenuScreenBinding((ConstraintLayout) rootView, showCaseMainServiceRv, cardView6, showCaseInsuranceRv, showCaseScreenInsuranceShimmer);
    }
    // Turns the numeric ID into its "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
