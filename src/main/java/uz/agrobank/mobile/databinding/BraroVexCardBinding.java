/*
 * Binds braro_vex_card: a name input, a RadioGroup and a save button under a ConstraintLayout
 * root. inflate builds the layout and forwards the root to bind, which looks the three ids up in
 * order and throws, naming the first missing one.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import uz.agrobank.mobile.R;

public final class BraroVexCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText nameInput;

  /** The designs the card can take (BraroVexCard fills it from the bank's template list). */
  @NonNull
  public final RadioGroup braroVexTemplates;

  @NonNull
  public final AppCompatButton braroVexSave;

  public BraroVexCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText nameInput, @NonNull RadioGroup braroVexTemplates,
      @NonNull AppCompatButton braroVexSave) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.braroVexTemplates = braroVexTemplates;
    this.braroVexSave = braroVexSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BraroVexCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BraroVexCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachment happens only through the flag, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.braro_vex_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BraroVexCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so a break leaves it naming the view that was absent.
    missingId: {
      id = R.id.name_input;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.braro_vex_templates;
      // bind checks only that the RadioGroup exists, not what buttons it holds.
      RadioGroup braroVexTemplates = ViewBindings.findChildViewById(rootView, id);
      if (braroVexTemplates == null) {
        break missingId;
      }

      id = R.id.braro_vex_save;
      AppCompatButton braroVexSave = ViewBindings.findChildViewById(rootView, id);
      if (braroVexSave == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new BraroVexCardBinding((ConstraintLayout) rootView, nameInput, braroVexTemplates, braroVexSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
