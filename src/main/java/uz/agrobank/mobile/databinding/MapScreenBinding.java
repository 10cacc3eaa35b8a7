/*
 * Binding for map_screen with a single required MarkerMapView. Inflate inflates the layout,
 * optionally attaches it, and calls bind, which builds the instance.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mapstandin.MarkerMapView;

import uz.agrobank.mobile.R;

/**
 * Holds the views of the map_screen layout: the map the markers go on.
 */
public final class MapScreenBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final MarkerMapView mapMarkerView;

  /**
   * Private, so bind is the only way to create an instance, and the map view is always non-null.
   */
  private MapScreenBinding(FrameLayout rootView, MarkerMapView mapMarkerView) {
    this.rootView = rootView;
    this.mapMarkerView = mapMarkerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static MapScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MapScreenBinding bind(View rootView) {
    // With only one lookup no labelled block is needed; the error message is built inline from the
    // same ID.
    MarkerMapView mapMarkerView = ViewBindings.findChildViewById(rootView, R.id.map_marker_view);
    if (mapMarkerView == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.map_marker_view));
    }
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new MapScreenBinding((FrameLayout) rootView, mapMarkerView);
  }
}
