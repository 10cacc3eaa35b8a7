/*
 * Relays wallet lifecycle callbacks from the HCE library to the app-wide relays on App. Each
 * callback first pushes false to App.booleanRelay, then a fixed status text to App.stringRelay.
 * Only a creation failure also logs the exception under the tag "TTTT".
 */
package uz.agrobank.mobile.ui.screen.solbeFen.torviNo.listeners;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.quatalin.hce.listeners.WalletListener;

import uz.agrobank.mobile.app.App;

@Keep
public class WalletLnr implements WalletListener {

    private final Context context;

    public WalletLnr (Context context) {
        this.context = context;
    }

    @Override
    public void walletCreated() {
        App.booleanRelay.accept(false);
        App.stringRelay.accept("WALLET CREATED");
    }

    @Override
    public void walletCreationFailed(Exception e) {
        App.booleanRelay.accept(false);
        App.stringRelay.accept("WALLET NOT CREATED");
        Log.d("TTTT","WALLET NOT CREATED" + e);
    }

    @Override
    public void walletDeleted() {
        App.booleanRelay.accept(false);
        App.stringRelay.accept("WALLET DELETED");
    }

    @Override
    public void cardsDeleted() {
        App.booleanRelay.accept(false);
        App.stringRelay.accept("CARDS DELETED");
    }
}
