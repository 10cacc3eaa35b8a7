/*
 * Enumerates four states for NFC reading, with no fields or behaviour.
 */
package nfc.reader;

public enum NfcReadState {
    IDLE,
    ERROR,
    READING,
    FINISHED;

    private NfcReadState() {
    }
}
