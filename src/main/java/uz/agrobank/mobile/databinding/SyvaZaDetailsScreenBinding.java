/*
 * Binds the details screen layout, holding its root, a back image, a text view and a delete button
 * as final fields. The single inflate method inflates syva_za_details_screen, optionally adds it
 * to a parent and calls bind. Instead of a labelled block, bind throws a NullPointerException
 * naming the missing ID right after each failed lookup.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.agrobank.mobile.R;

/**
 * Holds the views of the syva_za_details_screen layout, looked up once so callers reach them by field.
 */
public final class SyvaZaDetailsScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView syvaZaDetailsBack;

  public final TextView syvaZaDetailsText;

  public final AppCompatButton syvaZaDetailsDelete;

  private SyvaZaDetailsScreenBinding(LinearLayout rootView, ImageView syvaZaDetailsBack, TextView syvaZaDetailsText, AppCompatButton syvaZaDetailsDelete) {
    this.rootView = rootView;
    this.syvaZaDetailsBack = syvaZaDetailsBack;
    this.syvaZaDetailsText = syvaZaDetailsText;
    this.syvaZaDetailsDelete = syvaZaDetailsDelete;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists; a true attachToParent needs a non-null parent.
   */
  public static SyvaZaDetailsScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is bound and returned.
    View root = inflater.inflate(R.layout.syva_za_details_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SyvaZaDetailsScreenBinding bind(View rootView) {
    int id;
    // Each lookup is followed by its own throw, so bind stops at the first missing view, as in the
    // labelled-block bindings.
    id = R.id.syva_za_details_back;
    ImageView syvaZaDetailsBack = ViewBindings.findChildViewById(rootView, id);
    if (syvaZaDetailsBack == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.syva_za_details_text;
    TextView syvaZaDetailsText = ViewBindings.findChildViewById(rootView, id);
    if (syvaZaDetailsText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.syva_za_details_delete;
    AppCompatButton syvaZaDetailsDelete = ViewBindings.findChildViewById(rootView, id);
    if (syvaZaDetailsDelete == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // Casts the root to LinearLayout; another top element throws ClassCastException.
    return new SyvaZaDetailsScreenBinding((LinearLayout) rootView, syvaZaDetailsBack, syvaZaDetailsText, syvaZaDetailsDelete);
  }
}
