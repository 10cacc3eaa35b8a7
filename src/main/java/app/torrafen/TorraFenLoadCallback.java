/*
 * Receives the result of a card list load and pushes it into a TorraFenPagerAdapter. On success it
 * reports whether any cards exist, replaces the adapter's card list and refreshes the pages. On
 * error it only logs and refreshes the pages with the list the adapter already had.
 */
package app.torrafen;

import android.util.Log;

import java.util.ArrayList;

import app.provisioning.CardListHandler;

public final class TorraFenLoadCallback implements CardListHandler.CardListListener {
    public final TorraFenPagerAdapter adapter;

    public TorraFenLoadCallback(TorraFenPagerAdapter torraFenPagerAdapter) {
        this.adapter = torraFenPagerAdapter;
    }

    @Override
    public void onCardsLoaded(ArrayList list) {
        Log.d("CardsizeVisaAdapter", "" + list.size());
        if (list.size() != 0) {
            this.adapter.callback.setHasCards(true);
        } else {
            this.adapter.callback.setHasCards(false);
        }
        // Clearing before addAll replaces the list instead of appending to it, so repeated loads
        // never duplicate cards.
        this.adapter.cards.clear();
        this.adapter.cards.addAll(list);
        this.adapter.getItemCount();
        Log.d("CardsizeVisaAdapter", list.size() + "notifyPages");
        TorraFenPagerAdapter.notifyPagesChanged(this.adapter);
    }

    @Override
    public void onError(String str) {
        int unused = TorraFenPagerAdapter.defaultIndex;
        Log.d("CardsizeVisaAdapter", str);
        TorraFenPagerAdapter.notifyPagesChanged(this.adapter);
    }
}
