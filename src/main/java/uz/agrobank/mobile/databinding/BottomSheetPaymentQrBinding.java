/*
 * Binds bottom_sheet_payment_qr: the amount input, a TextInputLayout g, a TextInputEditText h and
 * the info button, under a LinearLayout root. inflate builds the layout and passes its root to
 * bind, which looks the four ids up in order and throws with the resource name of the first
 * missing one. getF returns amountInput typed as View.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import uz.agrobank.mobile.R;

public final class BottomSheetPaymentQrBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final TextInputLayout g;

  @NonNull
  public final TextInputEditText h;

  @NonNull
  public final AppCompatButton qrPaymentInfoButton;

  public BottomSheetPaymentQrBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText amountInput,
      @NonNull TextInputLayout g,
      @NonNull TextInputEditText h,
      @NonNull AppCompatButton qrPaymentInfoButton) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.g = g;
    this.h = h;
    this.qrPaymentInfoButton = qrPaymentInfoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaymentQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; a true attachToParent then calls addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentQrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress, so after a break it identifies the view that was not
    // found.
    missingId: {
      id = R.id.amount_input;
      TextInputEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.g;
      TextInputLayout g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.h;
      TextInputEditText h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.qr_payment_info_button;
      AppCompatButton qrPaymentInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentInfoButton == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a LinearLayout.
      return new BottomSheetPaymentQrBinding((LinearLayout) rootView, amountInput, g, h, qrPaymentInfoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Same object as amountInput, handed out as a plain View.
   */
  public View getF() { return amountInput; }
}
