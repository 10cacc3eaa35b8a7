package app.hilt.fragment;

/**
 * No-argument injection entry used by HiltSimpleFragment.
 */
public interface SimpleComponent {
    void injectSimple();
}
