/*
 * Binds the view_tool_bar layout. inflate builds the view, and bind looks up the title text and
 * back image and keeps them with the root. bind also requires view_tool_bar_back_second without
 * keeping it. It throws a NullPointerException naming the first id it cannot find.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import uz.agrobank.mobile.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ViewToolBarBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final TextView toolBarTitle;

  public final ImageView viewToolBarBack;

  public ViewToolBarBinding(ConstraintLayout rootView, TextView toolBarTitle,
      ImageView viewToolBarBack) {
    this.rootView = rootView;
    this.toolBarTitle = toolBarTitle;
    this.viewToolBarBack = viewToolBarBack;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewToolBarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tool_bar_title;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, R.id.tool_bar_title);
      if (toolBarTitle == null) {
        break missingId;
      }

      // The cast comes before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even if every child is present.
      ConstraintLayout viewToolBarRoot = (ConstraintLayout) rootView;

      id = R.id.view_tool_bar_back;
      ImageView viewToolBarBack = ViewBindings.findChildViewById(rootView, R.id.view_tool_bar_back);
      if (viewToolBarBack == null) {
        break missingId;
      }

      // Checked only for presence; the found view is then dropped.
      id = R.id.view_tool_bar_back_second;
      ImageView viewToolBarBackSecond = ViewBindings.findChildViewById(rootView, R.id.view_tool_bar_back_second);
      if (viewToolBarBackSecond == null) {
        break missingId;
      }

      return new ViewToolBarBinding(viewToolBarRoot, toolBarTitle, viewToolBarBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewToolBarBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static ViewToolBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
