/*
 * Gives field access to the back image, the title, the RecyclerView and the AppCompatButton of the
 * my_gov_user_info_screen layout. inflate builds the view tree and hands its root to bind. bind
 * finds the four views in order and throws on the first one that is absent, so a returned binding
 * always has all four set. bind is the sole path to the private constructor.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.agrobank.mobile.R;

/**
 * Holds the views of the my_gov_user_info_screen layout, looked up once so callers reach them by field.
 */
public final class MyGovUserInfoScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView myGovUserInfoBack;

  public final TextView myGovUserInfoTitle;

  public final RecyclerView myGovUserInfoRecycler;

  public final AppCompatButton myGovUserInfoMain;

  private MyGovUserInfoScreenBinding(LinearLayout rootView, ImageView myGovUserInfoBack, TextView myGovUserInfoTitle, RecyclerView myGovUserInfoRecycler, AppCompatButton myGovUserInfoMain) {
    this.rootView = rootView;
    this.myGovUserInfoBack = myGovUserInfoBack;
    this.myGovUserInfoTitle = myGovUserInfoTitle;
    this.myGovUserInfoRecycler = myGovUserInfoRecycler;
    this.myGovUserInfoMain = myGovUserInfoMain;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here. Passing attachToParent true with a null parent
   * fails in addView.
   */
  public static MyGovUserInfoScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root rather than parent, which bind
    // needs for its LinearLayout cast.
    View root = inflater.inflate(R.layout.my_gov_user_info_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyGovUserInfoScreenBinding bind(View rootView) {
    int id;
    // For example, if the title is missing, the back image is found first, then id becomes
    // R.id.my_gov_user_info_title and the message names that id. The RecyclerView and the button
    // are never searched.
    id = R.id.my_gov_user_info_back;
    ImageView myGovUserInfoBack = ViewBindings.findChildViewById(rootView, id);
    if (myGovUserInfoBack == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.my_gov_user_info_title;
    TextView myGovUserInfoTitle = ViewBindings.findChildViewById(rootView, id);
    if (myGovUserInfoTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.my_gov_user_info_recycler;
    RecyclerView myGovUserInfoRecycler = ViewBindings.findChildViewById(rootView, id);
    if (myGovUserInfoRecycler == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.my_gov_user_info_main;
    AppCompatButton myGovUserInfoMain = ViewBindings.findChildViewById(rootView, id);
    if (myGovUserInfoMain == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return new MyGovUserInfoScreenBinding((LinearLayout) rootView, myGovUserInfoBack, myGovUserInfoTitle, myGovUserInfoRecycler, myGovUserInfoMain);
  }
}
