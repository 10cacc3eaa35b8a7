/*
 * Binds all_my_products_screen, whose root is a SwipeRefreshLayout holding three RecyclerViews for
 * cards, deposits and credits. inflate creates the tree and passes its root to bind. bind uses the
 * root itself as the refresh view and looks up only the three lists, failing on the first one
 * missing.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

public final class AllMyProductsScreenBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  /**
   * The same object as rootView, because bind takes it from the root instead of looking it up by
   * id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView cardsRv;

  @NonNull
  public final RecyclerView depositsRv;

  @NonNull
  public final RecyclerView creditsRv;

  private AllMyProductsScreenBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView cardsRv,
      @NonNull RecyclerView depositsRv,
      @NonNull RecyclerView creditsRv) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.cardsRv = cardsRv;
    this.depositsRv = depositsRv;
    this.creditsRv = creditsRv;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllMyProductsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllMyProductsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root. When attachToParent is true,
    // the root is added explicitly, and parent must then be non-null.
    View root = inflater.inflate(R.layout.all_my_products_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllMyProductsScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, so a non-SwipeRefreshLayout root throws
      // ClassCastException here, before any list lookup. This cast cannot trigger the missing-id
      // message.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // From here, each lookup stores its id first, so a break names the list that is absent, e.g.
      // deposits_rv when only the cards list was found.
      id = R.id.cards_rv;
      RecyclerView cardsRv = ViewBindings.findChildViewById(rootView, id);
      if (cardsRv == null) {
        break missingId;
      }

      id = R.id.deposits_rv;
      RecyclerView depositsRv = ViewBindings.findChildViewById(rootView, id);
      if (depositsRv == null) {
        break missingId;
      }

      id = R.id.credits_rv;
      RecyclerView creditsRv = ViewBindings.findChildViewById(rootView, id);
      if (creditsRv == null) {
        break missingId;
      }

      // rootView and swipeRefresh are passed as the same view, so getRoot and the swipeRefresh
      // field refer to one object.
      return new AllMyProductsScreenBinding((SwipeRefreshLayout) rootView, swipeRefresh, cardsRv, depositsRv, creditsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
