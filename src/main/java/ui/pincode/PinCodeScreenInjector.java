package ui.pincode;

/**
 * Entry point that fills the session settings of the PIN-code screens.
 */
public interface PinCodeScreenInjector {
    void injectSessionHolder(SessionHolder sessionHolder);
}
