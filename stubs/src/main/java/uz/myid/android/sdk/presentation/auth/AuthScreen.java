// Stand-in for the MyID SDK's sign-in screen (uz.myid.android.sdk), which no registry here serves.
package uz.myid.android.sdk.presentation.auth;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The SDK's activity that asks for the passport data before identification: the passport field's
 * handler (app.auth.AuthInputHandler) reads and updates its state, moves to the birth-date field
 * and shows the non-resident choice; its button goes on once the data is complete.
 */
public class AuthScreen extends android.app.Activity {
    public final AuthViewModel viewModel = new AuthViewModel();
    public EditText dateInput;
    public CheckBox noResidentCheckbox;
    public Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        dateInput = new EditText(this);
        noResidentCheckbox = new CheckBox(this);
        root.addView(dateInput);
        root.addView(noResidentCheckbox);
        button = new Button(this);
        root.addView(button);
        setContentView(root);
    }

    /** Unticks the non-resident choice. */
    public void resetNonResident() {
        if (noResidentCheckbox != null) noResidentCheckbox.setChecked(false);
    }
}
