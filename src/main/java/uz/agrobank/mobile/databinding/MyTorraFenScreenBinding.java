/*
 * Gives field access to two TextViews and a ViewPager2 of the my_torra_fen_screen layout under a
 * LinearLayout root. inflate builds the view tree and hands it to bind. bind finds the back text,
 * the empty text and the pager in that order, and builds a binding only when all three exist.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import uz.agrobank.mobile.R;

/**
 * View binding of my_torra_fen_screen.xml.
 */
public final class MyTorraFenScreenBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final TextView myTorraFenBack;
  public final TextView myTorraFenEmpty;
  public final ViewPager2 myTorraFenPager;

  private MyTorraFenScreenBinding(LinearLayout rootView, TextView myTorraFenBack, TextView myTorraFenEmpty, ViewPager2 myTorraFenPager) {
    this.rootView = rootView;
    this.myTorraFenBack = myTorraFenBack;
    this.myTorraFenEmpty = myTorraFenEmpty;
    this.myTorraFenPager = myTorraFenPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MyTorraFenScreenBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  public static MyTorraFenScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view stays the layout root. Attaching is done below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_torra_fen_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyTorraFenScreenBinding bind(View root) {
    int id;
    // A null lookup breaks out of this block with id still holding the missing view's id, which
    // the throw below turns into a resource name.
    missingId: {
      id = R.id.my_torra_fen_back;
      TextView myTorraFenBack = ViewBindings.findChildViewById(root, id);
      if (myTorraFenBack == null) {
        break missingId;
      }
      id = R.id.my_torra_fen_empty;
      TextView myTorraFenEmpty = ViewBindings.findChildViewById(root, id);
      if (myTorraFenEmpty == null) {
        break missingId;
      }
      id = R.id.my_torra_fen_pager;
      ViewPager2 myTorraFenPager = ViewBindings.findChildViewById(root, id);
      if (myTorraFenPager == null) {
        break missingId;
      }
      return new MyTorraFenScreenBinding((LinearLayout) root, myTorraFenBack, myTorraFenEmpty, myTorraFenPager);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
