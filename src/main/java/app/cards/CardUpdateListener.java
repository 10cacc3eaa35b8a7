/*
 * Callback contract that receives a card's list position together with its updated Card value.
 */
package app.cards;

import uz.agrobank.mobile.newDataModel.card.dataCard.Card;

public interface CardUpdateListener {
    void onCardUpdated(int position, Card updatedCard);
}
