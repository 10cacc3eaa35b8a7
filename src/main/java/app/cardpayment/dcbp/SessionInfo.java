/*
 * Card store over SqliteCardStore, serving both the remote-management and the business-logic
 * interfaces. Most methods pass straight through to the store. Many of them first call
 * requireReady, which throws until save has initialised the environment. getRecords builds the
 * payment engine's card records and remembers which key ids each record holds. On the next call,
 * deleteUsedKeys compares those ids with the keys each record still has left and deletes the used
 * ones from the store. Session and backup mobile keys share one key set id. The last sync time
 * lives apart from the store, in SharedPreferences.
 */
package app.cardpayment.dcbp;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.valbelix.cbp.dao.TransactionCredentialStatus;
import com.valbelix.cbp.dao.card.DigitizedCardProfile;
import com.valbelix.cbp.dao.card.DigitizedCardProfileWrapper;
import com.valbelix.cbp.dao.card.ProfileState;
import com.valbelix.cbp.dao.credentials.SingleUseKey;
import com.valbelix.cbp.dao.profile.MostData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The DCBP network's card store (LDE) over the card database: the remote-management side
 * (CardProfileStore: profiles, single-use keys, card states, token references) and the
 * business-logic side (CardRepository: the card records the payment engine answers a terminal
 * with). CardComponent hands out the one instance as both.
 */
public class SessionInfo implements CardProfileStore, CardRepository {

    /**
     * Type labels under which insertMobileKey and getMobileKey keep the session and backup keys.
     * Both use keySetId() and an empty string for their other lookup arguments.
     */
    private static final String MOBILE_KEY_TYPE_SESSION = "session";
    private static final String MOBILE_KEY_TYPE_BACKUP = "backup";
    /**
     * Preference key for the last sync time in milliseconds since the epoch. refresh and
     * synchronize write it; getLastSyncTime reads it.
     */
    private static final String LAST_SYNC = "lastSync";

    private final SqliteCardStore store;
    private final AppContext appContext;
    private final Logger2 logger;
    /**
     * The records handed to the payment engine, with the ids of the keys each still holds here: a
     * key the engine has used since is deleted from the store.
     */
    private final Map<CardRecord, List<String>> handedOut = new java.util.WeakHashMap<>();

    public SessionInfo(SqliteCardStore store, AppContext appContext, Logger2 logger) {
        this.store = store;
        this.appContext = appContext;
        this.logger = logger;
    }

    /**
     * Opens the private preferences file named DCBP through the application context on each call.
     */
    private SharedPreferences preferences() {
        return appContext.getContext().getSharedPreferences("DCBP", Context.MODE_PRIVATE);
    }

    /**
     * Guard for the calls that need an initialised wallet. isReady compares the store's init state
     * with INITIALIZED, so before save these calls throw instead of touching the store.
     */
    private void requireReady() throws NotInitializedException {
        if (!isReady()) {
            throw new NotInitializedException("The card store is not initialized");
        }
    }

    // ---- business logic: the card records ----

    /**
     * One record per stored profile: its id and binding id are the digitized card id, its
     * external ids and data come from the profile's card metadata (MOST data, whose card
     * reference is the app's external card id). The first key carries its contactless session
     * key; a suspended card has no keys to pay with. The store keeps only the wallet's current
     * cards, so the active records are all of them.
     */
    @Override
    public List<CardRecord> getRecords(boolean activeOnly) {
        List<CardRecord> records = new ArrayList<>();
        // Before initialisation the engine gets an empty list, not an exception.
        if (!isReady()) {
            return records;
        }
        try {
            // Used keys are purged before the records are rebuilt, so the keys added below are
            // only those still unused.
            deleteUsedKeys();
            for (Map.Entry<String, DigitizedCardProfile> entry : store.getCardProfiles().entrySet()) {
                String cardId = entry.getKey();
                DigitizedCardProfile profile = entry.getValue();
                // A profile without metadata is parsed as an empty JSON object. MostData then
                // carries no external card, and externalIds stays empty.
                String data = profile.getCardMetadata() == null ? "{}" : profile.getCardMetadata();
                MostData mostData = new JsonCodec<>(MostData.class).deserialize(data.getBytes());
                String externalIds = mostData == null || mostData.getExternalCard() == null ? "" : mostData.getExternalCard().getCardRef();
                CardRecord record = new CardRecord(cardId, cardId, externalIds, data, profile, new Request(null, null, false));
                List<String> keyIds = new ArrayList<>();
                // A suspended card's record is still returned, but with no keys and an empty id
                // list.
                if (store.getCardState(cardId) != ProfileState.SUSPENDED) {
                    // getSingleUseKey gives the key that goes first, and getSingleUseKeys then
                    // adds the rest. The first key is skipped by id so it is not listed twice, and
                    // keyIds keeps the same order as the record's keys.
                    SingleUseKey first = store.getSingleUseKey(cardId);
                    if (first != null) {
                        record.addKey(first);
                        keyIds.add(first.getId().asString());
                        for (SingleUseKey key : store.getSingleUseKeys(cardId)) {
                            if (!key.getId().equals(first.getId())) {
                                record.addKey(key);
                                keyIds.add(key.getId().asString());
                            }
                        }
                    }
                }
                // handedOut is a WeakHashMap, so an entry lasts only as long as the record is
                // still reachable elsewhere.
                synchronized (handedOut) {
                    handedOut.put(record, keyIds);
                }
                records.add(record);
            }
        } catch (CryptoException | InvalidInputException e) {
            logger.error(e, "Card records not readable");
        }
        return records;
    }

    /**
     * The engine uses a record's keys from the first on: those gone from a record handed out are
     * used, and leave the store.
     */
    private void deleteUsedKeys() throws InvalidInputException {
        synchronized (handedOut) {
            for (Map.Entry<CardRecord, List<String>> entry : handedOut.entrySet()) {
                List<String> keyIds = entry.getValue();
                // Example: keyIds holds [k1, k2, k3] and the record reports 1 remaining key. k1
                // and k2 are taken from the front and deleted from the store, leaving [k3]. The
                // list shrinks in place, so a later call deletes only keys used since.
                while (keyIds.size() > entry.getKey().getRemainingKeys()) {
                    store.deleteSingleUseKey(entry.getKey().getCardId(), keyIds.remove(0));
                }
            }
        }
    }

    @Override
    public void save(InitParams initParams) throws AlreadyInitializedException, InvalidInputException {
        // The environment is set up first, then the wallet is marked REGISTER under the new MPA
        // id. If initEnvironment throws, no wallet state is written.
        store.initEnvironment(initParams);
        store.setWalletState(initParams.cmsMpaId.asString(), RegistrationStatus.REGISTER);
    }

    // ---- remote management: profiles and keys ----

    @Override
    public List<CardTransaction> listCards(String cardId) throws NotInitializedException, InvalidInputException {
        requireReady();
        return store.getTransactions(cardId);
    }

    @Override
    public void saveCardProfile(DigitizedCardProfileWrapper profile) throws CryptoException, InvalidInputException, NotInitializedException {
        requireReady();
        store.addCardProfile(profile);
    }

    @Override
    public void storeSingleUseKey(SingleUseKey key) throws CardErrorException, InvalidInputException, CryptoException {
        String cardId = key.getDigitizedCardId().asString();
        // The key is filed under the digitized card id it carries, whatever the card's state.
        store.insertSingleUseKey(cardId, key);
        // A stored card that receives keys is ready to pay, unless it is suspended.
        if (store.getCardState(cardId) == ProfileState.UNINITIALIZED) {
            store.setCardInitialized(cardId);
        }
    }

    @Override
    public void saveCredential(RegistrationStatus status) throws InvalidInputException {
        store.setWalletState(store.getMpaId(), status);
    }

    @Override
    public void saveSessionKey(ByteBlock key) throws CryptoException, InvalidInputException {
        store.insertMobileKey(key, keySetId(), "", MOBILE_KEY_TYPE_SESSION);
    }

    /**
     * Mobile keys are filed under the mobile key set id, or under the MPA id while no key set id
     * is stored. Saving and reading both go through this method, so they agree on where a key
     * lives.
     */
    private String keySetId() {
        String keySetId = store.getMobileKeySetId();
        return keySetId != null ? keySetId : store.getMpaId();
    }

    @Override
    public void updateStatus(String cardId, ByteBlock atc, TransactionCredentialStatus.Status status) throws InvalidInputException {
        // The ATC bytes are read big-endian into one int. For the bytes 0x01 0x2C, the counter
        // becomes 0x012C, which is 300.
        int counter = 0;
        for (int i = 0; i < atc.length(); i++) {
            counter = (counter << 8) | (atc.byteAt(i) & 0xFF);
        }
        // The status is filed under the card's token reference, not its card id, and stamped with
        // the current time. getTransactionStatuses looks it up the same way.
        store.saveCredentialStatus(new TransactionCredentialStatus(counter, status.name(), DateFormatter.format(new Date())), store.getTokenReference(cardId));
    }

    @Override
    public void linkCard(String cardId, String reference) throws InvalidInputException {
        store.insertTokenReference(reference, cardId);
    }

    @Override
    public boolean isReady() {
        return store.getInitState() == InitState.INITIALIZED;
    }

    @Override
    public List<String> listCardIds() throws NotInitializedException {
        requireReady();
        try {
            // The profile map is keyed by digitized card id. The ids are copied into a new list,
            // so the caller may change it.
            return new ArrayList<>(store.getCardProfiles().keySet());
        } catch (CryptoException | InvalidInputException e) {
            logger.error(e, "Card profiles not readable");
            return new ArrayList<>();
        }
    }

    @Override
    public void deleteSessionKey(ByteBlock key) throws CryptoException, InvalidInputException {
        // Only the key currently stored as the session key is replaced, by a block of the same
        // length from ByteBlock.ofLength. Any other key leaves the store as it was.
        if (key.equals(getSessionKeyOrNull())) {
            store.insertMobileKey(ByteBlock.ofLength(key.length()), keySetId(), "", MOBILE_KEY_TYPE_SESSION);
        }
    }

    /**
     * Turns lookup errors into null for the interface methods that do not declare them.
     */
    private ByteBlock getSessionKeyOrNull() {
        try {
            return store.getMobileKey(keySetId(), "", MOBILE_KEY_TYPE_SESSION);
        } catch (InvalidInputException | CryptoException e) {
            return null;
        }
    }

    @Override
    public void deleteCard(String cardId) throws InvalidInputException {
        // The card's single-use keys and transactions are deleted before the card row itself, each
        // by card id.
        store.deleteSuksForCard(cardId);
        store.deleteTransactionsForCard(cardId);
        store.deleteCard(cardId);
    }

    @Override
    public void linkToken(String cardId, String token) throws NotInitializedException, InvalidInputException {
        requireReady();
        store.insertTokenReference(token, cardId);
    }

    @Override
    public String getToken(String cardId) throws InvalidInputException {
        return store.getTokenReference(cardId);
    }

    @Override
    public void resetStore() throws LdeException {
        store.resetToInstalledState();
    }

    @Override
    public void saveKeyBackup(ByteBlock key) throws CryptoException, InvalidInputException {
        store.insertMobileKey(key, keySetId(), "", MOBILE_KEY_TYPE_BACKUP);
    }

    @Override
    public void clearAll() {
        store.clearCardData();
    }

    /**
     * Drops the single-use keys of the card: it can no longer pay until it gets new ones.
     */
    @Override
    public void removeKey(ByteBlock cardId) throws NotInitializedException, InvalidInputException {
        requireReady();
        store.deleteSuksForCard(cardId.asString());
    }

    @Override
    public void removeCard(String cardId) throws InvalidInputException {
        deleteCard(cardId);
    }

    @Override
    public int countKeys(String cardId) throws NotInitializedException, InvalidInputException {
        requireReady();
        return store.countSuks(cardId);
    }

    @Override
    public ByteBlock getActiveKey() throws NotInitializedException, CryptoException, InvalidInputException {
        requireReady();
        return store.getMobileKey(keySetId(), "", MOBILE_KEY_TYPE_SESSION);
    }

    @Override
    public void activateKey(ByteBlock key) throws CryptoException, InvalidInputException {
        saveSessionKey(key);
    }

    @Override
    public void refresh() throws CryptoException, InvalidInputException {
        // Only records the current time as the last sync; the store is not touched.
        preferences().edit().putLong(LAST_SYNC, System.currentTimeMillis()).apply();
    }

    /**
     * The card is gone from the store: its profile, keys and transaction log.
     */
    @Override
    public void archiveKey(ByteBlock cardId) throws NotInitializedException, InvalidInputException {
        requireReady();
        deleteCard(cardId.asString());
    }

    @Override
    public void disableCard(String cardId) throws InvalidInputException {
        store.suspendCard(cardId);
    }

    @Deprecated
    @Override
    public ByteBlock loadLegacyKey() throws NotInitializedException, CryptoException, InvalidInputException {
        return getActiveKey();
    }

    /**
     * Called when the card network has confirmed a suspension: the card stops paying.
     */
    @Override
    public void enableCard(String cardId) throws InvalidInputException {
        store.suspendCard(cardId);
    }

    @Override
    public ByteBlock peekKey() {
        return getSessionKeyOrNull();
    }

    @Override
    public void suspendCard(String cardId) throws CryptoException, InvalidInputException {
        store.suspendCard(cardId);
    }

    @Override
    public ByteBlock getNextKey() {
        return getSessionKeyOrNull();
    }

    /**
     * The card pays again (the network activated or resumed it).
     */
    @Override
    public void resumeCard(String cardId) throws CryptoException, InvalidInputException, NotInitializedException {
        requireReady();
        store.setCardInitialized(cardId);
    }

    @Override
    public ProfileState getCardState(String cardId) throws InvalidInputException {
        return store.getCardState(cardId);
    }

    @Override
    public String getDeviceId() {
        // ANDROID_ID from the system settings, read fresh on each call.
        return Settings.Secure.getString(appContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public String getCardReference(String cardId) throws InvalidInputException {
        return store.getTokenReference(cardId);
    }

    @Override
    public void clearCache() throws NotInitializedException {
        requireReady();
        store.clearCredentialStatuses();
    }

    @Override
    public ByteBlock loadKey(String cardId) throws InvalidInputException, NotInitializedException {
        requireReady();
        try {
            // Returns only the id of the card's next single-use key, or null when it has none. A
            // crypto error is rethrown as InvalidInputException with the same message.
            SingleUseKey key = store.getSingleUseKey(cardId);
            return key == null ? null : key.getId();
        } catch (CryptoException e) {
            throw new InvalidInputException(e.getMessage());
        }
    }

    @Override
    public void flushQueue() throws NotInitializedException {
        requireReady();
        store.deleteAllSuks();
    }

    @Override
    public ByteBlock getDefaultKey() {
        return getSessionKeyOrNull();
    }

    @Override
    public void markCardUsed(String cardId) throws InvalidInputException {
        store.setCardInitialized(cardId);
    }

    /**
     * Throws NotInitializedException until the wallet's environment has been saved; otherwise
     * notes the time of the synchronisation.
     */
    @Override
    public void synchronize() throws NotInitializedException {
        requireReady();
        preferences().edit().putLong(LAST_SYNC, System.currentTimeMillis()).apply();
    }

    @Override
    public TransactionCredentialStatus[] getTransactionStatuses(String cardId) throws InvalidInputException {
        // Looked up by token reference, as updateStatus files it.
        return store.getCredentialStatuses(store.getTokenReference(cardId));
    }

    @Override
    public RegistrationStatus getCredentials() {
        return store.getWalletState();
    }

    @Override
    public boolean hasCard(String cardId) throws NotInitializedException {
        requireReady();
        return store.cardExists(cardId);
    }

    @Override
    public void removeAllKeys() {
        store.deleteAllSuks();
    }

    @Override
    public void deleteCardProfile(String cardId) throws InvalidInputException {
        deleteCard(cardId);
    }

    @Override
    public long getLastSyncTime() {
        // Gives 0 when no sync time has been written.
        return preferences().getLong(LAST_SYNC, 0);
    }

    @Override
    public ByteBlock getBackupKey() throws NotInitializedException, CryptoException, InvalidInputException {
        requireReady();
        // Same key set as the session key, under the backup type label.
        return store.getMobileKey(keySetId(), "", MOBILE_KEY_TYPE_BACKUP);
    }

    @Override
    public ByteBlock getSessionKey() throws NotInitializedException, CryptoException, InvalidInputException {
        return getActiveKey();
    }
}
