/*
 * Declares the no-argument injection call that HiltVelvitroInfoFragment makes on first attach.
 */
package ixvonex;

public interface VelvitroInfoComponent {
   void injectVelvitroInfo();
}
