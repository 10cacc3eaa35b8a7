/*
 * Pairs a card repository with a mutable list of cards that starts empty and is filled by callers.
 */
package app.card3;

import java.util.ArrayList;

import app.card.repository.CardRepository;

import uz.agrobank.mobile.newDataModel.card.dataCard.Card;

public final class CardHolder {

    public final CardRepository repository;
    public final ArrayList<Card> cards;

    public CardHolder(CardRepository repository) {
        this.repository = repository;
        this.cards = new ArrayList<>();
    }
}
