/*
 * Empty abstract base for Hilt's service component that also provides push-service injection.
 */
package app.di;

import app.push.PushServiceInjector;

public abstract class FragmentComponentBase implements dagger.hilt.internal.GeneratedComponent, PushServiceInjector, dagger.hilt.android.components.ServiceComponent {
}
