/*
 * Gives typed access to agro_course_screen, whose only bound child is a RecyclerView of courses
 * under a ConstraintLayout root. inflate creates the tree, and bind finds the list or throws
 * naming its id.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import uz.agrobank.mobile.R;

public final class AgroCourseScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView courseList;

  public AgroCourseScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView courseList) {
    this.rootView = rootView;
    this.courseList = courseList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgroCourseScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgroCourseScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's root and not the parent. Attaching
    // happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.agro_course_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgroCourseScreenBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block only routes the one failure to the shared throw. A
    // missing list always reports course_list.
    missingId: {
      id = R.id.course_list;
      RecyclerView courseList = ViewBindings.findChildViewById(rootView, id);
      if (courseList == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it must be a ConstraintLayout.
      return new AgroCourseScreenBinding((ConstraintLayout) rootView, courseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
