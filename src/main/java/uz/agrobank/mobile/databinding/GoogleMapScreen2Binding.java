/*
 * Binds the google_map_screen2 layout to typed references. inflate builds the view tree and checks
 * that six required views exist under the root. It then wraps the tab layout, the ViewPager2 and a
 * nested toolbar binding together with the root ConstraintLayout. Any absent view stops
 * construction with a NullPointerException naming that view's resource, so a binding returned by
 * inflate has every field set.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import uz.agrobank.mobile.R;
import uz.agrobank.mobile.utils.customViews.StatusBarSizeView;

import androidx.viewbinding.ViewBindings;

public final class GoogleMapScreen2Binding implements ViewBinding {
  public final ConstraintLayout root;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  /**
   * Wraps the view found under toolbar_view, as produced by ViewToolBarBinding.bind during
   * inflate.
   */
  public final ViewToolBarBinding toolBar;

  public GoogleMapScreen2Binding(ConstraintLayout rootView,
      TabLayout tabLayout, ViewPager2 viewPager,
      ViewToolBarBinding toolBar) {
    this.root = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.toolBar = toolBar;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static GoogleMapScreen2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root takes layout params from parent without being
    // added; the add happens below, and passing true with a null parent fails at addView.
    View rootView = inflater.inflate(R.layout.google_map_screen2, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; reaching the return
    // means all six views were found.
    missingId: {
      id = R.id.appbar;
      // appbar, map_status_bar and tabview are only checked for presence; none of them is kept in
      // the binding.
      LinearLayout appbar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.google_map_screen_tab_layout;
      TabLayout googleMapScreenTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.google_map_screen_tab_layout);
      if (googleMapScreenTabLayout == null) {
        break missingId;
      }

      id = R.id.google_map_screen_view_pager;
      ViewPager2 googleMapScreenViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.google_map_screen_view_pager);
      if (googleMapScreenViewPager == null) {
        break missingId;
      }

      id = R.id.map_status_bar;
      StatusBarSizeView mapStatusBar = (StatusBarSizeView) ViewBindings.findChildViewById(rootView, R.id.map_status_bar);
      if (mapStatusBar == null) {
        break missingId;
      }

      id = R.id.tabview;
      LinearLayout tabview = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.tabview);
      if (tabview == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar_view);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar child view is handed to ViewToolBarBinding.bind, whose result becomes the
      // toolBar field.
      ViewToolBarBinding binding_toolbarView = ViewToolBarBinding.bind(toolbarView);

      // Casts the inflated root, so a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException.
      return new GoogleMapScreen2Binding((ConstraintLayout) rootView, googleMapScreenTabLayout,
          googleMapScreenViewPager, binding_toolbarView);
    }
    // Example: if tabview is absent, id still holds R.id.tabview, and since getResourceName
    // returns a package:type/entry string the message ends in id/tabview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Creates a detached binding: with no parent the root gets no container layout params and is not
   * added anywhere.
   */
  public static GoogleMapScreen2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
