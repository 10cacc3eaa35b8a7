package app.screen.exchangeRate.main;

/**
 * One of the screen-injector interfaces the app's fragment component (app.di.ScreenInjectorComponent)
 * implements. No screen in the app injects through it: its entry points inject nothing, and
 * ScreenMembersInjector implements them empty.
 */
public interface FragmentInjector {
    void noopInject24();

    void noopInject34();

    void noopInject44();
}
