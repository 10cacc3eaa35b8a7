package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.keys.ViewFinder;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;

/**
 * Keeps the label, picker and select button; the line layout is checked only.
 */
public final class DateTimePickerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseBirthday;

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

  @NonNull
  public static DateTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.date_time_picker_layout, null, false);
    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // before any missing-view check.
    ConstraintLayout root = (ConstraintLayout) rootView;
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.choose_birthday;
      @Nullable TextView chooseBirthday = (TextView)ViewFinder.find(R.ViewIds.choose_birthday, rootView);
      if (chooseBirthday == null) {
        break missingId;
      }

      // line must exist as a LinearLayout even though it is not stored.
      id = R.ViewIds.line;
      @Nullable LinearLayout line = (LinearLayout)ViewFinder.find(R.ViewIds.line, rootView);
      if (line == null) {
        break missingId;
      }

      id = R.ViewIds.picker;
      @Nullable SingleDateAndTimePicker picker = (SingleDateAndTimePicker)ViewFinder.find(R.ViewIds.picker, rootView);
      if (picker == null) {
        break missingId;
      }

      id = R.ViewIds.select;
      @Nullable Button select = (Button)ViewFinder.find(R.ViewIds.select, rootView);
      if (select == null) {
        break missingId;
      }

      return new DateTimePickerLayoutBinding(root, chooseBirthday, picker, select);
    }
    // Reached only after a break; the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
