package ui.visapay;

/**
 * Declares a single refresh operation taking no arguments and returning nothing.
 */
public interface Refreshable {
    void refresh();
}
