package app.screen.mycard.alias;

/**
 * One of the screen-injector interfaces the app's fragment component (app.di.ScreenInjectorComponent)
 * implements. No screen in the app injects through it: its entry points inject nothing, and
 * ScreenMembersInjector implements them empty.
 */
public interface ScreenComponent {
    void noopInject25();

    void noopInject35();

    void noopInject45();
}
