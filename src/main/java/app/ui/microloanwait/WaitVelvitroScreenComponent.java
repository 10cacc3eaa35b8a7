package app.ui.microloanwait;

/**
 * Entry point that injects the wait-velvitro screen.
 */
public interface WaitVelvitroScreenComponent {
    /**
     * Called once per fragment, from the first onAttach of HiltViewBindingFragment.
     */
    void inject();
}
