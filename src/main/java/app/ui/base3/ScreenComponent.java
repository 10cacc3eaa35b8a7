/*
 * Declares the single inject hook that fragments call on their generated component.
 */
package app.ui.base3;

public interface ScreenComponent {
    void inject();
}
