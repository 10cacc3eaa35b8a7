package cardselect;

/**
 * One of the screen-injector interfaces the app's fragment component (app.di.ScreenInjectorComponent)
 * implements. No screen in the app injects through it: its entry points inject nothing, and
 * ScreenMembersInjector implements them empty.
 */
public interface CardInjector {
    void noopInject20();

    void noopInject30();

    void noopInject40();
}
