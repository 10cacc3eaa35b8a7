/*
 * Wraps the date_time_picker_layout layout: a TextView, a SingleDateAndTimePicker and a Button,
 * plus the ConstraintLayout root. The one-argument inflate inflates without a parent and resolves
 * ids itself; the three-argument inflate inflates against a parent, optionally attaches, then
 * calls bind. Both cast the root first, then check four ids in order and throw a
 * NullPointerException naming the first one missing; line is checked but not stored.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;
import android.view.ViewGroup;

public final class DateTimePickerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseBirthday;

  /**
   * The lookup casts to SingleDateAndTimePicker, so the layout must declare that class or a
   * subclass under picker.
   */
  @NonNull
  public final SingleDateAndTimePicker picker;

  @NonNull
  public final Button select;

  public DateTimePickerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseBirthday, @NonNull SingleDateAndTimePicker picker,
      @NonNull Button select) {
    this.rootView = rootView;
    this.chooseBirthday = chooseBirthday;
    this.picker = picker;
    this.select = select;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and repeats bind's lookups inline.
   */
  @NonNull
  public static DateTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.date_time_picker_layout, null, false);
    // The cast happens before any lookup, so a layout whose top element is not a ConstraintLayout
    // fails with ClassCastException even when every id is present.
    ConstraintLayout root = (ConstraintLayout) rootView;
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.choose_birthday;
      @Nullable TextView chooseBirthday = (TextView)ViewBindings.findChildViewById(rootView, R.id.choose_birthday);
      if (chooseBirthday == null) {
        break missingId;
      }

      // line must exist as a LinearLayout but is not passed to the constructor.
      id = R.id.line;
      @Nullable LinearLayout line = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.picker;
      @Nullable SingleDateAndTimePicker picker = (SingleDateAndTimePicker)ViewBindings.findChildViewById(rootView, R.id.picker);
      if (picker == null) {
        break missingId;
      }

      id = R.id.select;
      @Nullable Button select = (Button)ViewBindings.findChildViewById(rootView, R.id.select);
      if (select == null) {
        break missingId;
      }

      // Reuses the root cast earlier instead of casting again.
      return new DateTimePickerLayoutBinding(root, chooseBirthday, picker, select);
    }
    // getResourceName turns the failed id into its package:type/entry name, for example one ending
    // in :id/select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates against parent for layout parameters, attaches manually when asked, and delegates
   * lookups to bind.
   */
  @NonNull
  public static DateTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_time_picker_layout, parent, false);
    // A true attachToParent needs a non-null parent, and the view is added before bind can throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an existing tree with the same four lookups as the one-argument inflate; the two must be
   * changed together.
   */
  @NonNull
  public static DateTimePickerLayoutBinding bind(@NonNull View rootView) {
    ConstraintLayout root = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.choose_birthday;
      @Nullable TextView chooseBirthday = (TextView)ViewBindings.findChildViewById(rootView, R.id.choose_birthday);
      if (chooseBirthday == null) {
        break missingId;
      }

      id = R.id.line;
      @Nullable LinearLayout line = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.picker;
      @Nullable SingleDateAndTimePicker picker = (SingleDateAndTimePicker)ViewBindings.findChildViewById(rootView, R.id.picker);
      if (picker == null) {
        break missingId;
      }

      id = R.id.select;
      @Nullable Button select = (Button)ViewBindings.findChildViewById(rootView, R.id.select);
      if (select == null) {
        break missingId;
      }

      return new DateTimePickerLayoutBinding(root, chooseBirthday, picker, select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
