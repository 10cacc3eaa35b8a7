package app.auth;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.t0_2;

import state.MutableState;
import state.StateFlow;

import signing.FlowBuilders;

/**
 * Holds the auth screen state: a mutable holder seeded with a fresh AuthState and a read-only flow
 * view of it.
 */
public final class ScreenViewModel extends t0_2 {
  public final MutableState mutableState;
  public final StateFlow state;

  public ScreenViewModel() {
    this.mutableState = p0_2.a(new AuthState());
    // The exposed flow comes from the mutable holder, so updates made here reach collectors.
    this.state = FlowBuilders.toStateFlow(this.mutableState);
  }
}
