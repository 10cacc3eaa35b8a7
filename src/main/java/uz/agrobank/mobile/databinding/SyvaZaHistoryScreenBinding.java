/*
 * Binds the history screen layout, holding its root, a back image and a list as final fields.
 * inflate inflates syva_za_history_screen, optionally adds it to a parent and calls bind, which
 * throws a NullPointerException naming the first missing ID after the failed lookup.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.agrobank.mobile.R;

/**
 * Holds the views of the syva_za_history_screen layout, looked up once so callers reach them by field.
 */
public final class SyvaZaHistoryScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView syvaZaHistoryBack;

  public final RecyclerView syvaZaHistoryRecycler;

  private SyvaZaHistoryScreenBinding(LinearLayout rootView, ImageView syvaZaHistoryBack, RecyclerView syvaZaHistoryRecycler) {
    this.rootView = rootView;
    this.syvaZaHistoryBack = syvaZaHistoryBack;
    this.syvaZaHistoryRecycler = syvaZaHistoryRecycler;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent needs a non-null parent; the inflate call itself never attaches, so the
   * root is what gets bound.
   */
  public static SyvaZaHistoryScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.syva_za_history_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SyvaZaHistoryScreenBinding bind(View rootView) {
    int id;
    // If syva_za_history_back is absent, bind throws here and the list is never looked up.
    id = R.id.syva_za_history_back;
    ImageView syvaZaHistoryBack = ViewBindings.findChildViewById(rootView, id);
    if (syvaZaHistoryBack == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.syva_za_history_recycler;
    RecyclerView syvaZaHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
    if (syvaZaHistoryRecycler == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // Both children were found; the root must still be a LinearLayout or the cast throws.
    return new SyvaZaHistoryScreenBinding((LinearLayout) rootView, syvaZaHistoryBack, syvaZaHistoryRecycler);
  }
}
