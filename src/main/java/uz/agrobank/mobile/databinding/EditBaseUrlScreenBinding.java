/*
 * Wraps the edit_base_url_screen layout: bind finds a back ImageView, an input EditText and a save
 * AppCompatButton under the root LinearLayout and returns them in one holder of final fields. Both
 * inflate overloads end in bind, so a layout missing any of the three ids fails at inflation time
 * rather than at first use.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of res/layout/edit_base_url_screen.xml, in the form the build tools generate.
 */
public final class EditBaseUrlScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView baseUrlBack;
  public final EditText baseUrlInput;
  public final AppCompatButton baseUrlSave;

  public EditBaseUrlScreenBinding(LinearLayout rootView, ImageView baseUrlBack, EditText baseUrlInput, AppCompatButton baseUrlSave) {
    this.rootView = rootView;
    this.baseUrlBack = baseUrlBack;
    this.baseUrlInput = baseUrlInput;
    this.baseUrlSave = baseUrlSave;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static EditBaseUrlScreenBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static EditBaseUrlScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_base_url_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EditBaseUrlScreenBinding bind(View rootView) {
    int id;
    // The label marks the single error path: every failed lookup jumps past the return to the
    // throw, carrying the id it was seeking.
    missingId: {
      id = R.id.base_url_back;
      ImageView baseUrlBack = ViewBindings.findChildViewById(rootView, id);
      if (baseUrlBack == null) {
        break missingId;
      }

      id = R.id.base_url_input;
      EditText baseUrlInput = ViewBindings.findChildViewById(rootView, id);
      if (baseUrlInput == null) {
        break missingId;
      }

      id = R.id.base_url_save;
      AppCompatButton baseUrlSave = ViewBindings.findChildViewById(rootView, id);
      if (baseUrlSave == null) {
        break missingId;
      }

      return new EditBaseUrlScreenBinding((LinearLayout) rootView, baseUrlBack, baseUrlInput, baseUrlSave);
    }
    // Runs only when a lookup failed; the message names the id from the last assignment, e.g.
    // base_url_save if back and input were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
