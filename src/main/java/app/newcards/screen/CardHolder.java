/*
 * Immutable holder for one RemoteDataSource, set in the constructor.
 */
package app.newcards.screen;

import app.remote.RemoteDataSource;

public final class CardHolder {

  public final RemoteDataSource cardInfo;

  public CardHolder(RemoteDataSource cardInfo) {
    this.cardInfo = cardInfo;
  }
}
