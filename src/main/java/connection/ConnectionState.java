/*
 * Connection states; only CONNECTED sets connected to true.
 */
package connection;

public enum ConnectionState {
    CONNECTED(true),
    DISCONNECTED(false),
    UNINITIALIZED(false);
    
    public final boolean connected;

    private ConnectionState(boolean z) {
        this.connected = z;
    }
}
