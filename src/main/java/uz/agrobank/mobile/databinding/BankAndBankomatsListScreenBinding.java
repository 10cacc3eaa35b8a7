/*
 * Wraps the bank_and_bankomats_list_screen layout, whose only required child is the
 * bank_list_recycler RecyclerView under a FrameLayout root. Only the three-argument inflate is
 * offered; it builds the layout and passes the root to bind, which throws with the id's resource
 * name if the RecyclerView is absent.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.agrobank.mobile.R;

/**
 * Holds the views of the bank_and_bankomats_list_screen layout: the list of ATMs and branches.
 */
public final class BankAndBankomatsListScreenBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final RecyclerView bankListRecycler;

  private BankAndBankomatsListScreenBinding(FrameLayout rootView, RecyclerView bankListRecycler) {
    this.rootView = rootView;
    this.bankListRecycler = bankListRecycler;
  }

  /**
   * Declared to return View, so callers that need the FrameLayout read rootView instead.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  public static BankAndBankomatsListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bank_and_bankomats_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BankAndBankomatsListScreenBinding bind(View rootView) {
    RecyclerView bankListRecycler = ViewBindings.findChildViewById(rootView, R.id.bank_list_recycler);
    if (bankListRecycler == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.bank_list_recycler));
    }
    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new BankAndBankomatsListScreenBinding((FrameLayout) rootView, bankListRecycler);
  }
}
