/*
 * Receives a CbCourseScreen and fills its dependencies; BaseHiltFragment calls it at most once per
 * instance.
 */
package app.fragment;

public interface FragmentInjector {
    void injectFragment(CbCourseScreen fragment);
}
