/*
 * Wraps the inflated booking-form layout in an object whose final fields hold its root and twelve
 * child views, so screen code reaches them without repeated lookups. Either inflate overload
 * inflates the layout, optionally adds it to a parent, and hands the root to bind. bind finds each
 * required child by ID, stops at the first one that is absent with a NullPointerException naming
 * it, and otherwise passes the found views to the constructor. Nothing is cached between calls:
 * each bind walks the given tree again and returns a new instance.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import uz.agrobank.mobile.R;
import uz.agrobank.mobile.utils.customViews.StatusBarSizeView;

/**
 * bind looks up 27 child IDs but keeps only 12 of them as fields; the rest are checked for
 * presence and then dropped.
 */
public final class ScreenBookSyvaZaBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind casts the inflated root to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImgBtn;

  @NonNull
  public final AppCompatButton bookBtn;

  /**
   * The five TextInputEditText fields come from the booking_*_input_edt IDs, in the same order as
   * the constructor parameters.
   */
  @NonNull
  public final TextInputEditText cityTv;

  @NonNull
  public final TextInputEditText dateTv;

  @NonNull
  public final TextInputEditText departmentTv;

  @NonNull
  public final TextInputEditText deptTv;

  @NonNull
  public final TextInputEditText timeTv;

  /**
   * The five clickable_* views are typed only as View, so any widget-specific API needs a cast by
   * the caller.
   */
  @NonNull
  public final View clickableCityView;

  @NonNull
  public final View clickableDateView;

  @NonNull
  public final View clickableDepartmentView;

  @NonNull
  public final View clickableDeptView;

  @NonNull
  public final View clickableTimeView;

  /**
   * Public, unlike the private constructors of the other bindings here, so a caller can build an
   * instance from views it found itself; no check is made that they share one tree.
   */
  public ScreenBookSyvaZaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImgBtn,
      @NonNull AppCompatButton bookBtn,
      @NonNull TextInputEditText cityTv,
      @NonNull TextInputEditText dateTv,
      @NonNull TextInputEditText departmentTv,
      @NonNull TextInputEditText deptTv,
      @NonNull TextInputEditText timeTv,
      @NonNull View clickableCityView,
      @NonNull View clickableDateView,
      @NonNull View clickableDepartmentView,
      @NonNull View clickableDeptView,
      @NonNull View clickableTimeView) {
    this.rootView = rootView;
    this.backImgBtn = backImgBtn;
    this.bookBtn = bookBtn;
    this.cityTv = cityTv;
    this.dateTv = dateTv;
    this.departmentTv = departmentTv;
    this.deptTv = deptTv;
    this.timeTv = timeTv;
    this.clickableCityView = clickableCityView;
    this.clickableDateView = clickableDateView;
    this.clickableDepartmentView = clickableDepartmentView;
    this.clickableDeptView = clickableDeptView;
    this.clickableTimeView = clickableTimeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBookSyvaZaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes get no parent-derived LayoutParams
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBookSyvaZaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives LayoutParams from it; attaching is done by
    // hand because inflating with attach set to true would return the parent rather than the
    // layout's own root.
    View root = inflater.inflate(R.layout.screen_book_online_queue, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBookSyvaZaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding that lookup's ID, so the
    // code after the block can name the missing view; only the first missing view is ever
    // reported.
    missingId: {
      id = R.id.back_img_btn;
      ImageView backImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (backImgBtn == null) {
        break missingId;
      }

      id = R.id.book_btn;
      AppCompatButton bookBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookBtn == null) {
        break missingId;
      }

      id = R.id.booking_city_input_edt;
      TextInputEditText cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      // This TextInputLayout is not passed to the constructor, but a layout without it still makes
      // bind throw, as do the other unkept lookups below.
      id = R.id.booking_city_input_layout;
      TextInputLayout bookingCityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingCityInputLayout == null) {
        break missingId;
      }

      id = R.id.booking_date_input_edt;
      TextInputEditText dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.booking_date_input_layout;
      TextInputLayout bookingDateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingDateInputLayout == null) {
        break missingId;
      }

      id = R.id.booking_department_input_edt;
      TextInputEditText departmentTv = ViewBindings.findChildViewById(rootView, id);
      if (departmentTv == null) {
        break missingId;
      }

      id = R.id.booking_department_input_layout;
      TextInputLayout bookingDepartmentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingDepartmentInputLayout == null) {
        break missingId;
      }

      id = R.id.booking_dept_input_edt;
      TextInputEditText deptTv = ViewBindings.findChildViewById(rootView, id);
      if (deptTv == null) {
        break missingId;
      }

      id = R.id.booking_dept_input_layout;
      TextInputLayout bookingDeptInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingDeptInputLayout == null) {
        break missingId;
      }

      id = R.id.booking_time_input_edt;
      TextInputEditText timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.booking_time_input_layout;
      TextInputLayout bookingTimeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingTimeInputLayout == null) {
        break missingId;
      }

      // The image, map, scroll, status-bar and toolbar lookups from here on serve only as presence
      // checks.
      id = R.id.city_image_click_upt_screen;
      ImageView cityImageClickUptScreen = ViewBindings.findChildViewById(rootView, id);
      if (cityImageClickUptScreen == null) {
        break missingId;
      }

      id = R.id.clickable_city_view;
      View clickableCityView = ViewBindings.findChildViewById(rootView, id);
      if (clickableCityView == null) {
        break missingId;
      }

      id = R.id.clickable_date_view;
      View clickableDateView = ViewBindings.findChildViewById(rootView, id);
      if (clickableDateView == null) {
        break missingId;
      }

      id = R.id.clickable_department_view;
      View clickableDepartmentView = ViewBindings.findChildViewById(rootView, id);
      if (clickableDepartmentView == null) {
        break missingId;
      }

      id = R.id.clickable_dept_view;
      View clickableDeptView = ViewBindings.findChildViewById(rootView, id);
      if (clickableDeptView == null) {
        break missingId;
      }

      id = R.id.clickable_time_view;
      View clickableTimeView = ViewBindings.findChildViewById(rootView, id);
      if (clickableTimeView == null) {
        break missingId;
      }

      id = R.id.date_image_click_upt_screen;
      ImageView dateImageClickUptScreen = ViewBindings.findChildViewById(rootView, id);
      if (dateImageClickUptScreen == null) {
        break missingId;
      }

      id = R.id.department_image_click_upt_screen;
      ImageView departmentImageClickUptScreen = ViewBindings.findChildViewById(rootView, id);
      if (departmentImageClickUptScreen == null) {
        break missingId;
      }

      id = R.id.dept_image_click_upt_screen;
      ImageView deptImageClickUptScreen = ViewBindings.findChildViewById(rootView, id);
      if (deptImageClickUptScreen == null) {
        break missingId;
      }

      id = R.id.map_img_btn;
      ImageView mapImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapImgBtn == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarSizeView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.time_image_click_upt_screen;
      ImageView timeImageClickUptScreen = ViewBindings.findChildViewById(rootView, id);
      if (timeImageClickUptScreen == null) {
        break missingId;
      }

      id = R.id.tool_bar_title;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; a root that is not a ConstraintLayout fails
      // here with ClassCastException instead.
      return new ScreenBookSyvaZaBinding((ConstraintLayout) rootView, backImgBtn, bookBtn, cityTv, dateTv, departmentTv, deptTv, timeTv, clickableCityView, clickableDateView, clickableDepartmentView, clickableDeptView, clickableTimeView);
    }
    // getResourceName gives the full "package:type/entry" form; if booking_date_input_layout were
    // missing, the message would end in ":id/booking_date_input_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a malformed layout must catch NullPointerException, not a
    // resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
