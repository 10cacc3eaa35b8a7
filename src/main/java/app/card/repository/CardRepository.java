/*
 * Read access to cards: all cards, pending cards, or one card found by token id.
 */
package app.card.repository;

import java.util.List;

import uz.agrobank.mobile.newDataModel.card.dataCard.Card;

public interface CardRepository {

    List<Card> getAllCards();

    List<Card> getPendingCards();

    Card getCardById(String tokenId);
}
