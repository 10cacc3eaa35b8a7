/*
 * Holds the two TextViews of plain_screen under their LinearLayout root. inflate hands the new
 * tree to bind, which returns a binding with both set or throws.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/** Binding of res/layout/plain_screen.xml: a title and a text (screens with no layout of their own). */
public final class PlainScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView plainTitle;

  @NonNull
  public final TextView plainText;

  public PlainScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView plainTitle,
      @NonNull TextView plainText) {
    this.rootView = rootView;
    this.plainTitle = plainTitle;
    this.plainText = plainText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without a container's layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plain_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlainScreenBinding bind(@NonNull View rootView) {
    int id;
    // plain_title is looked up before plain_text, so when both are missing the error names
    // plain_title.
    missingId: {
      id = R.id.plain_title;
      TextView plainTitle = ViewBindings.findChildViewById(rootView, id);
      if (plainTitle == null) {
        break missingId;
      }
      id = R.id.plain_text;
      TextView plainText = ViewBindings.findChildViewById(rootView, id);
      if (plainText == null) {
        break missingId;
      }
      // rootView must be the LinearLayout root of the layout; any other root type fails this cast
      // with ClassCastException.
      return new PlainScreenBinding((LinearLayout) rootView, plainTitle, plainText);
    }
    // Reached only by a break. The message carries the resource name of id, the last lookup tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
