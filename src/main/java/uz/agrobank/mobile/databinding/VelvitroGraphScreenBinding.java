/*
 * Binds the velvitro_graph_screen layout: a title, a list container, a repay button, horizontal
 * and vertical icons, a horizontal container and a RecyclerView, under a LinearLayout root.
 * inflate builds the tree and hands it to bind, which looks up each of the seven views in turn.
 * bind builds the binding only when all of them are present. Both the horizontal and the vertical
 * views are required, so a layout that lacks either set fails in bind.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of res/layout/velvitro_graph_screen.xml, in the form the build tools generate.
 */
public final class VelvitroGraphScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView graphTitle;
  public final LinearLayout graphList;
  public final Button repayButton;
  public final ImageView horizontalIcon;
  public final ImageView verticalIcon;
  public final LinearLayout horizontalLayoutInRv;
  public final RecyclerView graphVerticalRvVelvitro;

  /**
   * Stores the views as passed; no lookup or null check happens on this path.
   */
  public VelvitroGraphScreenBinding(LinearLayout rootView, TextView graphTitle, LinearLayout graphList, Button repayButton, ImageView horizontalIcon, ImageView verticalIcon, LinearLayout horizontalLayoutInRv, RecyclerView graphVerticalRvVelvitro) {
    this.rootView = rootView;
    this.graphTitle = graphTitle;
    this.graphList = graphList;
    this.repayButton = repayButton;
    this.horizontalIcon = horizontalIcon;
    this.verticalIcon = verticalIcon;
    this.horizontalLayoutInRv = horizontalLayoutInRv;
    this.graphVerticalRvVelvitro = graphVerticalRvVelvitro;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static VelvitroGraphScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so the root is added through addView only when attachToParent is
   * true, and parent must then be non-null.
   */
  public static VelvitroGraphScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.velvitro_graph_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in field order through one labelled block, and the first missing view stops
   * the chain with its id going into the exception. For example, if horizontal_layout_in_rv is
   * missing, graph_vertical_rv_velvitro is never searched and the message names
   * horizontal_layout_in_rv.
   */
  public static VelvitroGraphScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.graph_title;
      TextView graphTitle = ViewBindings.findChildViewById(rootView, id);
      if (graphTitle == null) {
        break missingId;
      }

      id = R.id.graph_list;
      LinearLayout graphList = ViewBindings.findChildViewById(rootView, id);
      if (graphList == null) {
        break missingId;
      }

      id = R.id.repay_button;
      Button repayButton = ViewBindings.findChildViewById(rootView, id);
      if (repayButton == null) {
        break missingId;
      }

      id = R.id.horizontal_icon;
      ImageView horizontalIcon = ViewBindings.findChildViewById(rootView, id);
      if (horizontalIcon == null) {
        break missingId;
      }

      id = R.id.vertical_icon;
      ImageView verticalIcon = ViewBindings.findChildViewById(rootView, id);
      if (verticalIcon == null) {
        break missingId;
      }

      id = R.id.horizontal_layout_in_rv;
      LinearLayout horizontalLayoutInRv = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLayoutInRv == null) {
        break missingId;
      }

      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      id = R.id.graph_vertical_rv_velvitro;
      RecyclerView graphVerticalRvVelvitro = ViewBindings.findChildViewById(rootView, id);
      if (graphVerticalRvVelvitro == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root type; any other root throws
      // ClassCastException here.
      return new VelvitroGraphScreenBinding((LinearLayout) rootView, graphTitle, graphList, repayButton, horizontalIcon, verticalIcon, horizontalLayoutInRv, graphVerticalRvVelvitro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
