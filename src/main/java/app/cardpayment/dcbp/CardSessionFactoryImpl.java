package app.cardpayment.dcbp;

/**
 * The DCBP network's token status tasks, run against its card store (lde, remote-management side)
 * and card records (business); DcbpCardService hands both over once they are injected.
 */
public class CardSessionFactoryImpl implements CardSessionFactory {

    CardProfileStore lde;
    CardRepository business;
    private final Logger2 logger;

    public CardSessionFactoryImpl(Logger2 logger) {
        this.logger = logger;
    }

    private String cardIdFor(String tokenUniqueReference) throws NotInitializedException, InvalidInputException {
        for (String cardId : lde.listCardIds()) {
            if (tokenUniqueReference.equals(lde.getToken(cardId))) {
                return cardId;
            }
        }
        return null;
    }

    /**
     * SUSPENDED suspends the token's card, ACTIVE makes it pay again, DEACTIVATED removes it; a
     * token this wallet does not hold changes nothing.
     */
    @Override
    public CardResponse create(final TokenStatusDetails tokenDetails) {
        return new CardResponse(logger) {
            @Override
            public void process() {
                try {
                    String cardId = cardIdFor(tokenDetails.tokenUniqueReference);
                    if (cardId == null) {
                        return;
                    }
                    if ("SUSPENDED".equals(tokenDetails.tokenStatus)) {
                        lde.suspendCard(cardId);
                    } else if ("ACTIVE".equals(tokenDetails.tokenStatus)) {
                        lde.resumeCard(cardId);
                    } else if ("DEACTIVATED".equals(tokenDetails.tokenStatus)) {
                        lde.deleteCard(cardId);
                    }
                } catch (Exception e) {
                    logger.error(e, "Token status not applied");
                }
            }
        };
    }
}
