/*
 * Prepares NFC foreground-dispatch data for an activity. A static block builds tech lists for
 * IsoDep and NfcF and one intent filter for tech-discovered intents. The constructor makes a
 * PendingIntent that relaunches the same activity class, sets an NDEF push message holding one URI
 * record, and stores the adapter state. These values are only prepared here; this class itself
 * never turns dispatch on.
 */
package nfc.reader;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;

public final class NfcForegroundHelper {

    public final Activity activity;
    public final PendingIntent pendingIntent;
    public final NfcAdapter nfcAdapter;
    public static final IntentFilter[] intentFilters;
    public int adapterState;
    public static final String[][] techLists;

    static {
        String[][] lists = null;
        IntentFilter[] filters = null;
        // The IntentFilter constructor that takes a MIME type can throw
        // MalformedMimeTypeException; if it does, techLists is still assigned but intentFilters
        // stays null.
        try {
            lists = new String[][]{{android.nfc.tech.IsoDep.class.getName()}, {android.nfc.tech.NfcF.class.getName()}};
            String mimeType = "*/*";
            filters = new IntentFilter[]{new IntentFilter(android.nfc.NfcAdapter.ACTION_TECH_DISCOVERED, mimeType)};
        } catch (Exception e) {
        }
        techLists = lists;
        intentFilters = filters;
    }

    public NfcForegroundHelper(Activity activity) {
        this.activity = activity;
        nfcAdapter =
                android.nfc.NfcAdapter.getDefaultAdapter(activity);
        int flags;
        android.content.Intent intent;
        // Both branches build the same intent and differ only in the PendingIntent flags: a
        // nonzero flag value from SDK 31 on, none before.
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            intent =
                    new android.content.Intent(activity, activity.getClass()).addFlags(536870912);
            flags = 33554432;
            pendingIntent =
                    android.app.PendingIntent.getActivity(activity, 0, intent, flags);
        } else {
            intent =
                    new android.content.Intent(activity, activity.getClass()).addFlags(536870912);
            flags = 0;
            pendingIntent =
                    android.app.PendingIntent.getActivity(activity, 0, intent, flags);
        }

        // Without an adapter no push message is set, and the state below becomes -1.
        if (nfcAdapter != null) {
            String location = "com.sinpo.xnfc";
            String symbol = "3play.google.com/store/apps/details?id=";
            // The leading '3' is a placeholder character whose byte is overwritten next, so the
            // payload is that code byte followed by the rest of the string.
            byte[] uriField = (symbol + location).getBytes();
            // the first byte becomes the NDEF URI prefix code
            uriField[0] = (byte) 3;
            android.nfc.NdefRecord rtdUriRecord0 = new android.nfc.NdefRecord((short) 1, android.nfc.NdefRecord.RTD_URI, null, uriField);
            android.nfc.NdefRecord[] records = new android.nfc.NdefRecord[]{rtdUriRecord0};
            android.nfc.NdefMessage msg = new android.nfc.NdefMessage(records);
            nfcAdapter.setNdefPushMessage(msg, activity);
        }

        // -1: no adapter, 0: disabled, 1: enabled
        int state;
        if (nfcAdapter == null) {
            state = -1;
        } else {
            boolean enabled = nfcAdapter.isEnabled();
            state = enabled ? 1 : 0;
        }

        adapterState = state;
    }

}
