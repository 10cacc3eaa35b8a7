package app.hilt.fragment;

/**
 * No-argument injection entry used by HiltLifecycleFragment.
 */
public interface LifecycleComponent {
    void injectLifecycle();
}
