package nfc.reader;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import app.nfc.ApduData.IsoDepTransceiver;
import app.transit.BeijingMunicipalParser;
import app.transit.CardReader;
import app.transit.GenericCityCardParser;
import app.transit.ShenzhenTongParser;
import app.transit.TUnionCardReader;
import app.transit.WuhanTongCardReader;
import reader.ReadStateListener;
import store.IdKeyedValueStore;

/**
 * Reads the card of an NFC tag off the main thread: the listener hears IDLE when the read starts
 * and FINISHED, on the main thread, with the IdKeyedValueStore read (CardField.EXCEPTION set when
 * the card was lost). The readers of app.transit try the card's ISO-DEP channel in turn, the
 * ones that select their application by name first; the first that reads a card ends the read.
 */
public final class CardReadTask {

    private CardReadTask() {
    }

    static CardReader[] readers() {
        return new CardReader[]{new TUnionCardReader(), new WuhanTongCardReader(), new BeijingMunicipalParser(),
                new ShenzhenTongParser(), new GenericCityCardParser()};
    }

    public static void start(Tag tag, ReadStateListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        listener.onStateChanged(NfcReadState.IDLE);
        new Thread(() -> {
            IdKeyedValueStore store = read(tag);
            main.post(() -> listener.onStateChanged(NfcReadState.FINISHED, store));
        }, "nfc-read").start();
    }

    /** The cards read on [tag]; none for a tag without ISO-DEP. */
    public static IdKeyedValueStore read(Tag tag) {
        IdKeyedValueStore store = new IdKeyedValueStore();
        IsoDep isoDep = IsoDep.get(tag);
        if (isoDep == null) return store;
        try {
            isoDep.connect();
            IsoDepTransceiver transceiver = new IsoDepTransceiver(isoDep);
            for (CardReader reader : readers()) {
                if (reader.parse(transceiver, store) == 1) break;
            }
        } catch (IOException e) {
            store.put(CardField.EXCEPTION, e);
        } finally {
            try {
                isoDep.close();
            } catch (IOException ignored) {
            }
        }
        return store;
    }
}
