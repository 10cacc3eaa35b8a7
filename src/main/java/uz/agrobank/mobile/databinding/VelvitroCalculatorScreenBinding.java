/*
 * Binds the velvitro_calculator_screen layout: a product list container, amount and term inputs,
 * three buttons and a result list, under a LinearLayout root. inflate produces the tree and defers
 * to bind, which resolves all seven views in turn. bind builds the binding only when every view is
 * found. The fields are final, so a binding stays tied to the tree it was made from, and inflating
 * the layout again needs a new binding.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of res/layout/velvitro_calculator_screen.xml, in the form the build tools generate.
 */
public final class VelvitroCalculatorScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout productList;
  public final EditText amountInput;
  public final EditText termInput;
  public final Button insuranceButton;
  public final Button guaranteeButton;
  public final Button calculateButton;
  public final LinearLayout resultList;

  /**
   * Argument order matches the fields; bind passes them in the same order it looked them up.
   */
  public VelvitroCalculatorScreenBinding(LinearLayout rootView, LinearLayout productList, EditText amountInput, EditText termInput, Button insuranceButton, Button guaranteeButton, Button calculateButton, LinearLayout resultList) {
    this.rootView = rootView;
    this.productList = productList;
    this.amountInput = amountInput;
    this.termInput = termInput;
    this.insuranceButton = insuranceButton;
    this.guaranteeButton = guaranteeButton;
    this.calculateButton = calculateButton;
    this.resultList = resultList;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; the root is not added to any container here.
   */
  public static VelvitroCalculatorScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VelvitroCalculatorScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.velvitro_calculator_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups share one exit: each null breaks out with id left at the view that failed, so
   * the message names the first missing one. For example, a layout without insurance_button
   * reports that id even if guarantee_button, calculate_button and result_list are also absent,
   * because the later lookups never run.
   */
  public static VelvitroCalculatorScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.product_list;
      LinearLayout productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      // amount_input is also used as an id in other Velvitro layouts. The lookup only searches
      // under this root, so the view found belongs to this screen's tree.
      id = R.id.amount_input;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.term_input;
      EditText termInput = ViewBindings.findChildViewById(rootView, id);
      if (termInput == null) {
        break missingId;
      }

      id = R.id.insurance_button;
      Button insuranceButton = ViewBindings.findChildViewById(rootView, id);
      if (insuranceButton == null) {
        break missingId;
      }

      id = R.id.guarantee_button;
      Button guaranteeButton = ViewBindings.findChildViewById(rootView, id);
      if (guaranteeButton == null) {
        break missingId;
      }

      id = R.id.calculate_button;
      Button calculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton == null) {
        break missingId;
      }

      id = R.id.result_list;
      LinearLayout resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; if it is not, ClassCastException is
      // thrown even though all lookups succeeded.
      return new VelvitroCalculatorScreenBinding((LinearLayout) rootView, productList, amountInput, termInput, insuranceButton, guaranteeButton, calculateButton, resultList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
