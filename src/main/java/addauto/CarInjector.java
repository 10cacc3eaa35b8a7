package addauto;

/**
 * One of the screen-injector interfaces the app's fragment component (app.di.ScreenInjectorComponent)
 * implements. No screen in the app injects through it: its entry points inject nothing, and
 * ScreenMembersInjector implements them empty.
 */
public interface CarInjector {
    void noopInject22();

    void noopInject32();

    void noopInject42();
}
