/*
 * Binds the search screen layout: its root and five child views become final fields filled once by
 * bind. Both inflate overloads end in bind, and bind is the only path to the private constructor.
 * bind checks the IDs in a fixed order and throws a NullPointerException naming the first missing
 * one.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

public final class SearchScreenBinding implements ViewBinding {
  /**
   * Exposed both as a public field and through getRoot; bind casts the root to LinearLayout, so
   * any other root type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView clearLastSearch;

  @NonNull
  public final RecyclerView lastSearchRv;

  @NonNull
  public final RecyclerView searchCategoryRv;

  @NonNull
  public final RecyclerView searchResultRv;

  /**
   * Private, so every instance comes from bind with all five lookups already checked.
   */
  private SearchScreenBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchEditText,
      @NonNull TextView clearLastSearch,
      @NonNull RecyclerView lastSearchRv,
      @NonNull RecyclerView searchCategoryRv,
      @NonNull RecyclerView searchResultRv) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.clearLastSearch = clearLastSearch;
    this.lastSearchRv = lastSearchRv;
    this.searchCategoryRv = searchCategoryRv;
    this.searchResultRv = searchResultRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root gets no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; the parent argument only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.search_screen, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchScreenBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves id at that view's ID; for example, a missing
    // last_search_rv skips the two later lookups and reports last_search_rv.
    missingId: {
      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.clear_last_search;
      TextView clearLastSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearLastSearch == null) {
        break missingId;
      }

      id = R.id.last_search_rv;
      RecyclerView lastSearchRv = ViewBindings.findChildViewById(rootView, id);
      if (lastSearchRv == null) {
        break missingId;
      }

      id = R.id.search_category_rv;
      RecyclerView searchCategoryRv = ViewBindings.findChildViewById(rootView, id);
      if (searchCategoryRv == null) {
        break missingId;
      }

      id = R.id.search_result_rv;
      RecyclerView searchResultRv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRv == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, since all six share view
      // types closely enough to swap silently.
      return new SearchScreenBinding((LinearLayout) rootView, searchEditText, clearLastSearch, lastSearchRv, searchCategoryRv, searchResultRv);
    }
    // Only reached through a break, so id always holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
