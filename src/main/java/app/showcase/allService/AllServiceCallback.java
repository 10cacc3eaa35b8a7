/*
 * Notifies the fragment's component once the service list screen first attaches.
 */
package app.showcase.allService;

public interface AllServiceCallback {
    void onServiceReady();
}
