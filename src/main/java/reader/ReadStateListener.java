package reader;

import nfc.reader.NfcReadState;

/**
 * Told about each step of an NFC read; FINISHED carries the IdKeyedValueStore that was read.
 */
public interface ReadStateListener {
    void onStateChanged(NfcReadState nfcReadState, Object... args);
}
