// Stand-in for Reword's view interceptor (dev.b3nedikt.reword.RewordInterceptor), which no registry here serves.
package component;

/**
 * The interceptor the app registers for inflated views; one instance per process.
 */
public final class DefaultComponent {

    public static final DefaultComponent instance = new DefaultComponent();

    private DefaultComponent() {
    }
}
