/*
 * Storage contract for digitized card profiles, per-card state, tokens and references,
 * registration credentials, and key material held as ByteBlock values such as session, backup,
 * active and single-use keys. Most operations take a card id or a key block and declare some mix
 * of checked exceptions such as NotInitializedException, InvalidInputException and
 * CryptoException. A handful of queries and bulk clears declare none.
 */
package app.cardpayment.dcbp;

import com.valbelix.cbp.dao.TransactionCredentialStatus;
import com.valbelix.cbp.dao.card.DigitizedCardProfileWrapper;
import com.valbelix.cbp.dao.card.ProfileState;
import com.valbelix.cbp.dao.credentials.SingleUseKey;

import java.util.List;

public interface CardProfileStore {
    List<CardTransaction> listCards(String cardId) throws NotInitializedException, InvalidInputException;

    /**
     * The only method here that declares AlreadyProvisionedException, so code storing a profile
     * must handle that case separately.
     */
    void saveCardProfile(DigitizedCardProfileWrapper profile) throws CryptoException, InvalidInputException, NotInitializedException, AlreadyProvisionedException;

    /**
     * Takes a SingleUseKey object rather than a raw ByteBlock and is the only method declaring
     * CardErrorException.
     */
    void storeSingleUseKey(SingleUseKey key) throws CardErrorException, InvalidInputException, CryptoException;

    void saveCredential(RegistrationStatus status) throws InvalidInputException;

    void saveSessionKey(ByteBlock key) throws CryptoException, InvalidInputException;

    void updateStatus(String cardId, ByteBlock key, TransactionCredentialStatus.Status status) throws InvalidInputException;

    void linkCard(String cardId, String reference) throws InvalidInputException;

    boolean isReady();

    List<String> listCardIds() throws NotInitializedException;

    void deleteSessionKey(ByteBlock key) throws CryptoException, InvalidInputException;

    void deleteCard(String cardId) throws InvalidInputException;

    void linkToken(String cardId, String token) throws NotInitializedException, InvalidInputException;

    String getToken(String cardId) throws InvalidInputException;

    /**
     * The only method that declares LdeException; clearAll and removeAllKeys declare no checked
     * exceptions at all.
     */
    void resetStore() throws LdeException;

    void saveKeyBackup(ByteBlock key) throws CryptoException, InvalidInputException;

    void clearAll();

    void removeKey(ByteBlock key) throws NotInitializedException, InvalidInputException;

    void removeCard(String cardId) throws InvalidInputException;

    int countKeys(String cardId) throws NotInitializedException, InvalidInputException;

    ByteBlock getActiveKey() throws NotInitializedException, CryptoException, InvalidInputException;

    void activateKey(ByteBlock key) throws CryptoException, InvalidInputException;

    void refresh() throws CryptoException, InvalidInputException;

    void archiveKey(ByteBlock key) throws NotInitializedException, InvalidInputException;

    void disableCard(String cardId) throws InvalidInputException;

    /**
     * Deprecated; getActiveKey, getBackupKey and getSessionKey also return a ByteBlock with the
     * same three checked exceptions.
     */
    @Deprecated
    ByteBlock loadLegacyKey() throws NotInitializedException, CryptoException, InvalidInputException;

    void enableCard(String cardId) throws InvalidInputException;

    /**
     * peekKey, getNextKey and getDefaultKey return key blocks without any checked exception,
     * unlike the other key getters.
     */
    ByteBlock peekKey();

    void suspendCard(String cardId) throws CryptoException, InvalidInputException;

    ByteBlock getNextKey();

    void resumeCard(String cardId) throws CryptoException, InvalidInputException, NotInitializedException;

    ProfileState getCardState(String cardId) throws InvalidInputException;

    String getDeviceId();

    String getCardReference(String cardId) throws InvalidInputException;

    void clearCache() throws NotInitializedException;

    ByteBlock loadKey(String cardId) throws InvalidInputException, NotInitializedException;

    void flushQueue() throws NotInitializedException;

    ByteBlock getDefaultKey();

    void markCardUsed(String cardId) throws InvalidInputException;

    void synchronize() throws NotInitializedException;

    /**
     * Returns an array rather than a List of credential statuses for one card; updateStatus
     * changes the status for a card and key pair.
     */
    TransactionCredentialStatus[] getTransactionStatuses(String cardId) throws InvalidInputException;

    RegistrationStatus getCredentials();

    boolean hasCard(String cardId) throws NotInitializedException;

    void removeAllKeys();

    void deleteCardProfile(String cardId) throws InvalidInputException;

    long getLastSyncTime();

    ByteBlock getBackupKey() throws NotInitializedException, CryptoException, InvalidInputException;

    ByteBlock getSessionKey() throws NotInitializedException, CryptoException, InvalidInputException;
}
