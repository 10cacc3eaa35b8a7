package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of res/layout/velvitro_graph_screen.xml (P10), in the form the build tools generate.
 */
public final class VelvitroGraphScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView graphTitle;
  public final LinearLayout graphList;
  public final Button repayButton;

  public VelvitroGraphScreenBinding(LinearLayout rootView, TextView graphTitle, LinearLayout graphList, Button repayButton) {
    this.rootView = rootView;
    this.graphTitle = graphTitle;
    this.graphList = graphList;
    this.repayButton = repayButton;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static VelvitroGraphScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VelvitroGraphScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.velvitro_graph_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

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

      return new VelvitroGraphScreenBinding((LinearLayout) rootView, graphTitle, graphList, repayButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
