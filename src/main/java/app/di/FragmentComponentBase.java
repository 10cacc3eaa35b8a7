package app.di;

import app.push.PushServiceInjector;

/**
 * Component contract that also injects the push service via PushServiceInjector.
 */
public abstract class FragmentComponentBase implements e4.a_2, PushServiceInjector {
}
