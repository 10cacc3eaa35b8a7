/*
 * Holds the five views of the payment_list_screen layout, four RecyclerViews and an others button,
 * found under one LinearLayout root. Both inflate overloads end in bind, which looks the views up
 * in a fixed order and throws on the first one absent. A binding therefore only exists with all
 * five fields set.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * Binds payment_list_screen: the user's group categories, the others button, the catalogue's categories, the chosen category's services and the user's homes.
 */
public final class PaymentListScreenBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final RecyclerView groupRecycler;
  public final Button othersButton;
  public final RecyclerView serviceRecycler;
  public final RecyclerView partnerRecycler;
  public final RecyclerView myHomeRecycler;

  public PaymentListScreenBinding(LinearLayout rootLayout, RecyclerView groupRecycler, Button othersButton, RecyclerView serviceRecycler, RecyclerView partnerRecycler, RecyclerView myHomeRecycler) {
    this.rootLayout = rootLayout;
    this.groupRecycler = groupRecycler;
    this.othersButton = othersButton;
    this.serviceRecycler = serviceRecycler;
    this.partnerRecycler = partnerRecycler;
    this.myHomeRecycler = myHomeRecycler;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; the caller adds it itself.
   */
  public static PaymentListScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PaymentListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false; with true it must be non-null for addView.
    View root = inflater.inflate(R.layout.payment_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PaymentListScreenBinding bind(View rootView) {
    int id;
    // Lookups run group, others, service, partner, my-home. id always holds the one being tried,
    // which is what the error below reports.
    missingId: {
      id = R.id.group_recycler;
      RecyclerView groupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (groupRecycler == null) {
        break missingId;
      }
      id = R.id.others_button;
      Button othersButton = ViewBindings.findChildViewById(rootView, id);
      if (othersButton == null) {
        break missingId;
      }
      id = R.id.service_recycler;
      RecyclerView serviceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecycler == null) {
        break missingId;
      }
      id = R.id.partner_recycler;
      RecyclerView partnerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (partnerRecycler == null) {
        break missingId;
      }
      id = R.id.my_home_recycler;
      RecyclerView myHomeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myHomeRecycler == null) {
        break missingId;
      }
      return new PaymentListScreenBinding((LinearLayout) rootView, groupRecycler, othersButton, serviceRecycler, partnerRecycler, myHomeRecycler);
    }
    // Reached only by a break. getResourceName turns the int id into its full resource name for
    // the message, and the NullPointerException carries it to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
