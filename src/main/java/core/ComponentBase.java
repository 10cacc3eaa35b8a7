package core;

/** The SDK's components as the payment engine's dispatcher ({@code dispatch.CardHandler}) uses them. */
public final class ComponentBase {
    private ComponentBase() {
    }

    /** Before an engine event is posted: the SDK's components exist, so its set-up has started (ServiceLocator). */
    public static void prepare() {
        ServiceLocator.getInstance();
    }
}
