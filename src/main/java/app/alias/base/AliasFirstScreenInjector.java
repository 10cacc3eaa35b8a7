/*
 * Has a single no-argument inject callback, reached through the alias screen's component.
 */
package app.alias.base;

public interface AliasFirstScreenInjector {
    void inject();
}
