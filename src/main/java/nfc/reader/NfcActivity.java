package nfc.reader;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.text.Html;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.content.IntentCompat;

import app.readcard.NoOpTagHandler;
import app.readcard.ReadCardResultHandler;
import uz.agrobank.mobile.R;

/**
 * The NFC card reader's screen (its binding is databinding.NfcActivityBinding): the phone opens it
 * for a card held to it (the manifest's TECH_DISCOVERED filter, the tech lists of
 * NfcForegroundHelper), and while it is shown the card comes to it by foreground dispatch. The card
 * is read off the main thread (CardReadTask); ReadCardResultHandler shows a dialog meanwhile and
 * leaves the HTML summary in the activity's intent, which the screen then shows.
 */
public final class NfcActivity extends ComponentActivity {

    private NfcForegroundHelper foreground;
    private ReadCardResultHandler resultHandler;
    public TextView summary;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        summary = new TextView(this);
        summary.setText(R.string.nfc_hold_card);
        ScrollView root = new ScrollView(this);
        root.addView(summary);
        setContentView(root);
        foreground = new NfcForegroundHelper(this);
        resultHandler = new ReadCardResultHandler(this);
        readTag(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (foreground.adapterState == 1) {
            foreground.nfcAdapter.enableForegroundDispatch(this, foreground.pendingIntent,
                    NfcForegroundHelper.intentFilters, NfcForegroundHelper.techLists);
        }
    }

    @Override
    protected void onPause() {
        if (foreground.adapterState == 1) foreground.nfcAdapter.disableForegroundDispatch(this);
        super.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readTag(intent);
    }

    private void readTag(Intent intent) {
        Tag tag = IntentCompat.getParcelableExtra(intent, NfcAdapter.EXTRA_TAG, Tag.class);
        if (tag == null) return;
        CardReadTask.start(tag, (state, args) -> {
            resultHandler.onStateChanged(state, args);
            if (state == NfcReadState.FINISHED) showResult(getIntent());
        });
    }

    private void showResult(Intent result) {
        if (result.getIntExtra("READCARD_STATUS", 0) == 1) {
            summary.setText(Html.fromHtml(result.getStringExtra("READCARD_RESULT"), Html.FROM_HTML_MODE_LEGACY,
                    null, new NoOpTagHandler()));
        } else {
            summary.setText(R.string.nfc_not_read);
        }
    }
}
