/*
 * Declares one argument-free inject call, made by BankomatsMapHiltFragment on its first attach.
 */
package app.ui.hilt;

public interface BankomatsScreenComponent {

    void inject();
}
