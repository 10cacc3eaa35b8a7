// Stand-in for the HCE wallet SDK security report interface (vendor code not served by any registry).
package com.valbelix.hce.sec.interfaces;

public interface SecurityServiceClientIF {
    void reportDebug();

    void reportIntegrity();

    void reportRooted();
}
