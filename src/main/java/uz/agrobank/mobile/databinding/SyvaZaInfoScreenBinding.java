/*
 * Inflates or wraps the syva_za_info_screen layout and resolves its back image, text and done
 * button into final fields. inflate builds the view tree and hands it to bind, which does the
 * lookups and then calls the private constructor. Because bind throws as soon as a lookup fails,
 * every instance is created there with all three views present.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.agrobank.mobile.R;

/**
 * Holds the views of the syva_za_info_screen layout, looked up once so callers reach them by field.
 */
public final class SyvaZaInfoScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView syvaZaInfoBack;

  public final TextView syvaZaInfoText;

  public final AppCompatButton syvaZaInfoDone;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument for null.
   */
  private SyvaZaInfoScreenBinding(LinearLayout rootView, ImageView syvaZaInfoBack, TextView syvaZaInfoText, AppCompatButton syvaZaInfoDone) {
    this.rootView = rootView;
    this.syvaZaInfoBack = syvaZaInfoBack;
    this.syvaZaInfoText = syvaZaInfoText;
    this.syvaZaInfoDone = syvaZaInfoDone;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes false to the inflater and attaches by hand, so the parent only supplies layout
   * parameters during inflation. parent must be non-null when attachToParent is true, or addView
   * throws. Unlike the other bindings in this package, there is no one-argument overload here.
   */
  public static SyvaZaInfoScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.syva_za_info_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the three ids in order and throws at the first one not found under rootView, naming it
   * through getResourceName. The cast to LinearLayout runs only after all lookups succeed, and
   * throws ClassCastException if the root is another type.
   */
  public static SyvaZaInfoScreenBinding bind(View rootView) {
    int id;
    id = R.id.syva_za_info_back;
    ImageView syvaZaInfoBack = ViewBindings.findChildViewById(rootView, id);
    if (syvaZaInfoBack == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.syva_za_info_text;
    TextView syvaZaInfoText = ViewBindings.findChildViewById(rootView, id);
    if (syvaZaInfoText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.syva_za_info_done;
    AppCompatButton syvaZaInfoDone = ViewBindings.findChildViewById(rootView, id);
    if (syvaZaInfoDone == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return new SyvaZaInfoScreenBinding((LinearLayout) rootView, syvaZaInfoBack, syvaZaInfoText, syvaZaInfoDone);
  }
}
