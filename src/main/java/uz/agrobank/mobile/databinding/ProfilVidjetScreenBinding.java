/*
 * Binds profil_vidjet_screen: a back ImageView and a RecyclerView inside a LinearLayout root. Both
 * inflate overloads end in bind, which returns a binding only after finding both views.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of res/layout/profil_vidjet_screen.xml, in the form the build tools generate.
 */
public final class ProfilVidjetScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView vidjetBack;
  public final RecyclerView vidjetRecycler;

  public ProfilVidjetScreenBinding(LinearLayout rootView, ImageView vidjetBack, RecyclerView vidjetRecycler) {
    this.rootView = rootView;
    this.vidjetBack = vidjetBack;
    this.vidjetRecycler = vidjetRecycler;
  }

  /**
   * Returns the LinearLayout type rather than View, so callers get the concrete root without
   * casting.
   */
  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static ProfilVidjetScreenBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and returns the view detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  public static ProfilVidjetScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profil_vidjet_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfilVidjetScreenBinding bind(View rootView) {
    int id;
    // id always holds the id being searched, so a missing vidjet_recycler with a present
    // vidjet_back yields a message naming vidjet_recycler.
    missingId: {
      id = R.id.vidjet_back;
      ImageView vidjetBack = ViewBindings.findChildViewById(rootView, id);
      if (vidjetBack == null) {
        break missingId;
      }

      id = R.id.vidjet_recycler;
      RecyclerView vidjetRecycler = ViewBindings.findChildViewById(rootView, id);
      if (vidjetRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ProfilVidjetScreenBinding((LinearLayout) rootView, vidjetBack, vidjetRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
