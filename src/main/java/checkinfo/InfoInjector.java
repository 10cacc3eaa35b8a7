package checkinfo;

/**
 * One of the screen-injector interfaces the app's fragment component (app.di.ScreenInjectorComponent)
 * implements. No screen in the app injects through it: its entry points inject nothing, and
 * ScreenMembersInjector implements them empty.
 */
public interface InfoInjector {
    void noopInject19();

    void noopInject29();

    void noopInject39();
}
