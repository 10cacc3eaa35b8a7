/*
 * Declares the no-argument injection call that HiltNotificationMainFragment makes on first attach.
 */
package callbacks;

public interface NotificationMainComponent {
   void injectNotificationMain();
}
