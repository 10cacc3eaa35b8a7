package pincodescreen;

/**
 * One of the screen-injector interfaces the app's fragment component (app.di.ScreenInjectorComponent)
 * implements. No screen in the app injects through it: its entry points inject nothing, and
 * ScreenMembersInjector implements them empty.
 */
public interface PinCodeInjector {
    void noopInject16();

    void noopInject26();

    void noopInject36();

    void noopInject46();
}
