/*
 * Wraps the fines_screen root as a ConstraintLayout and looks up no children. The inflate
 * overloads feed their root to bind, which is the only place a binding is built.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import uz.agrobank.mobile.R;

public final class FinesScreenBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public FinesScreenBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FinesScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FinesScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fines_screen, parent, false);
    // The view is added only when requested, after an unattached inflate, so parent must not be
    // null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FinesScreenBinding bind(View rootView) {
    // An explicit null check, so a null root fails here rather than inside the constructor; a
    // non-ConstraintLayout root fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FinesScreenBinding((ConstraintLayout) rootView);
  }
}
