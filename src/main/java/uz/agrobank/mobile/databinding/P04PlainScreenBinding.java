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

/** Binding of res/layout/p04_plain_screen.xml: a title and a text (screens with no layout of their own). */
public final class P04PlainScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView p04Title;

  @NonNull
  public final TextView p04Text;

  public P04PlainScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView p04Title,
      @NonNull TextView p04Text) {
    this.rootView = rootView;
    this.p04Title = p04Title;
    this.p04Text = p04Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P04PlainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P04PlainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p04_plain_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P04PlainScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.p04_title;
      TextView p04Title = ViewBindings.findChildViewById(rootView, id);
      if (p04Title == null) {
        break missingId;
      }
      id = R.id.p04_text;
      TextView p04Text = ViewBindings.findChildViewById(rootView, id);
      if (p04Text == null) {
        break missingId;
      }
      return new P04PlainScreenBinding((LinearLayout) rootView, p04Title, p04Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
