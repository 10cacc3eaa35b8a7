// Stand-in for the MyID SDK's sign-in screen (uz.myid.android.sdk), which no registry here serves.
package uz.myid.android.sdk.presentation.auth;

import app.auth.AuthState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The sign-in screen's state: the passport data, the birth date and whether it may go on. */
public class AuthViewModel {
    public final MutableStateFlow<AuthState> stateHolder = StateFlowKt.MutableStateFlow(new AuthState("", "", false));


    public MutableStateFlow<AuthState> getStateFlow() { return stateHolder; }
}
