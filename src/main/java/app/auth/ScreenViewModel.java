/*
 * Holds screen auth state, starting from a new AuthState, behind a read-only flow.
 */
package app.auth;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.FlowKt;

public final class ScreenViewModel extends ViewModel {
  public final MutableStateFlow mutableState;
  public final StateFlow state;

  public ScreenViewModel() {
    this.mutableState = StateFlowKt.MutableStateFlow(new AuthState());
    // asStateFlow wraps the same flow read-only, so observers see each update while only
    // mutableState can change it.
    this.state = FlowKt.asStateFlow(this.mutableState);
  }
}
