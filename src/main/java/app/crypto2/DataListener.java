/*
 * Callback that receives a byte array when data arrives.
 */
package app.crypto2;

public interface DataListener {
    void onDataReceived(byte[] data);
}
