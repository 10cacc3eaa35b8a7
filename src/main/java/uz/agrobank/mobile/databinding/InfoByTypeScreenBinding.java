/*
 * Binds info_by_type_screen: a LinearLayout root with a back ImageView, a title TextView and a
 * RecyclerView. bind looks these up in that order and throws a NullPointerException with the
 * resource name of the first one absent. The constructor is private, so bind, called directly or
 * via inflate, is the only way to get an instance.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.agrobank.mobile.R;

/**
 * Holds the views of the info_by_type_screen layout, looked up once so callers reach them by field.
 */
public final class InfoByTypeScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView infoByTypeBack;

  public final TextView infoByTypeTitle;

  public final RecyclerView infoByTypeRecycler;

  private InfoByTypeScreenBinding(LinearLayout rootView, ImageView infoByTypeBack, TextView infoByTypeTitle, RecyclerView infoByTypeRecycler) {
    this.rootView = rootView;
    this.infoByTypeBack = infoByTypeBack;
    this.infoByTypeTitle = infoByTypeTitle;
    this.infoByTypeRecycler = infoByTypeRecycler;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static InfoByTypeScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself. With attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.info_by_type_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InfoByTypeScreenBinding bind(View rootView) {
    // Each view is checked as soon as it is looked up, and a missing one throws before later
    // lookups run.
    int id;
    id = R.id.info_by_type_back;
    ImageView infoByTypeBack = ViewBindings.findChildViewById(rootView, id);
    if (infoByTypeBack == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.info_by_type_title;
    TextView infoByTypeTitle = ViewBindings.findChildViewById(rootView, id);
    if (infoByTypeTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.info_by_type_recycler;
    RecyclerView infoByTypeRecycler = ViewBindings.findChildViewById(rootView, id);
    if (infoByTypeRecycler == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The cast requires the layout's root element to be a LinearLayout.
    return new InfoByTypeScreenBinding((LinearLayout) rootView, infoByTypeBack, infoByTypeTitle, infoByTypeRecycler);
  }
}
