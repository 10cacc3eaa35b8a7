// Stand-in for the token provider's server (wallet enrolment, card digitization, credential
// replenishment and remote notifications), which can't be had here. It runs in-process and keeps
// its own state: every answer is computed from the request and from what it has stored before.
package tokenserver;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class TokenProviderServer {

    public static final int CREDENTIALS_PER_BATCH = 5;

    /** The server refuses a request; code follows the provider's numbering. */
    public static final class ServerException extends Exception {
        public final int code;

        public ServerException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static final int ERR_WALLET_NOT_ENROLLED = 1001;
    public static final int ERR_INVALID_PAN = 1002;
    public static final int ERR_UNKNOWN_CARD = 1003;
    public static final int ERR_CARD_NOT_ACTIVE = 1004;
    public static final int ERR_WRONG_ACTIVATION_CODE = 1005;
    public static final int ERR_CARD_NOT_ELIGIBLE = 1006;
    public static final int ERR_CARD_ALREADY_DIGITIZED = 1007;

    public enum CardState { NOT_ACTIVATED, ACTIVE, SUSPENDED, DELETED }

    /** One single-use transaction credential (session key bound to an application counter). */
    public static final class Credential {
        public final int atc;
        public final byte[] sessionKey;

        Credential(int atc, byte[] sessionKey) {
            this.atc = atc;
            this.sessionKey = sessionKey;
        }
    }

    /** The card profile the server made for a digitized card. */
    public static final class CardProfile {
        public final String walletId;
        public final String tokenizedCardId;
        public final String digitalCardId;
        public final String tokenPan;
        public final String panLastDigits;
        public final String panExpiry;
        public final String tokenExpiry;
        public final String cardholderName;
        public final byte[] masterKey;
        public final String activationCode;
        CardState state = CardState.NOT_ACTIVATED;
        int nextAtc = 1;

        CardProfile(String walletId, String pan, String panExpiry, String cardholderName, String tokenPan,
                    String tokenExpiry, byte[] masterKey, String activationCode) {
            this.walletId = walletId;
            this.tokenizedCardId = UUID.randomUUID().toString();
            this.digitalCardId = "DC" + Integer.toHexString(tokenizedCardId.hashCode() & 0x7fffffff).toUpperCase();
            this.tokenPan = tokenPan;
            this.panLastDigits = pan.substring(pan.length() - 4);
            this.panExpiry = panExpiry;
            this.tokenExpiry = tokenExpiry;
            this.cardholderName = cardholderName;
            this.masterKey = masterKey;
            this.activationCode = activationCode;
        }

        public synchronized CardState getState() {
            return state;
        }

        public String getTokenLastDigits() {
            return tokenPan.substring(tokenPan.length() - 4);
        }
    }

    /** A remote notification queued for a wallet (card state change or credentials ready). */
    public static final class Notification {
        public final String tokenizedCardId;
        public final String type;
        public final String payload;

        Notification(String tokenizedCardId, String type, String payload) {
            this.tokenizedCardId = tokenizedCardId;
            this.type = type;
            this.payload = payload;
        }
    }

    /** A value-added service's instance prepared for a card token: its id and its profile. */
    public static final class VasInstance {
        public final String instanceId;
        public final byte[] profile;

        VasInstance(String instanceId, byte[] profile) {
            this.instanceId = instanceId;
            this.profile = profile;
        }
    }

    private static final TokenProviderServer INSTANCE = new TokenProviderServer();

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> wallets = new LinkedHashMap<>();
    private final Map<String, CardProfile> cards = new LinkedHashMap<>();
    private final Map<String, Queue<Notification>> notifications = new LinkedHashMap<>();
    private final byte[] transportKey = new byte[16];
    private int vasInstances;
    /** BINs (first six digits) whose issuers take part in tokenization. */
    private final java.util.Set<String> issuerBins = new java.util.HashSet<>();
    private int eligibilityChecks;

    private TokenProviderServer() {
        random.nextBytes(transportKey);
    }

    /** The key that issuers' value-added-service data travel under to the wallet. */
    public byte[] transportKey() {
        return transportKey.clone();
    }

    /**
     * Prepares a value-added service for an active card token: a new instance id and a profile that holds
     * the issuer's data (with the reference) followed by its MAC under the card's key.
     */
    public synchronized VasInstance prepareData(String tokenizedCardId, String referenceId, String payload)
            throws ServerException {
        CardProfile profile = card(tokenizedCardId);
        if (profile.state != CardState.ACTIVE) {
            throw new ServerException(ERR_CARD_NOT_ACTIVE, "card is " + profile.state);
        }
        byte[] data = (referenceId + "|" + payload).getBytes(StandardCharsets.UTF_8);
        byte[] mac = mac(profile.masterKey, data);
        byte[] out = java.util.Arrays.copyOf(data, data.length + mac.length);
        System.arraycopy(mac, 0, out, data.length, mac.length);
        vasInstances++;
        String instanceId = String.format("VAS%08d", vasInstances);
        notify(profile, "VAS_PREPARED", instanceId);
        return new VasInstance(instanceId, out);
    }

    public static TokenProviderServer getInstance() {
        return INSTANCE;
    }

    /** Registers a wallet for a device; the same device gets back the same wallet id. */
    public synchronized String registerWallet(String deviceFingerprint) {
        for (Map.Entry<String, String> entry : wallets.entrySet()) {
            if (entry.getValue().equals(deviceFingerprint)) {
                return entry.getKey();
            }
        }
        String walletId = "W" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase();
        wallets.put(walletId, deviceFingerprint);
        notifications.put(walletId, new ArrayDeque<>());
        return walletId;
    }

    public synchronized boolean isEnrolled(String walletId) {
        return walletId != null && wallets.containsKey(walletId);
    }

    /** Digitizes a funding card into a token with its own profile, key and activation code. */
    public synchronized CardProfile provision(String walletId, String pan, String panExpiry, String cardholderName)
            throws ServerException {
        if (!isEnrolled(walletId)) {
            throw new ServerException(ERR_WALLET_NOT_ENROLLED, "wallet not enrolled");
        }
        if (pan == null || !pan.matches("\\d{13,19}") || !luhn(pan)) {
            throw new ServerException(ERR_INVALID_PAN, "invalid card number");
        }
        StringBuilder tokenPan = new StringBuilder(pan.substring(0, 6));
        while (tokenPan.length() < pan.length() - 1) {
            tokenPan.append(random.nextInt(10));
        }
        tokenPan.append(luhnDigit(tokenPan.toString()));
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.YEAR, 3);
        String tokenExpiry = String.format("%02d%02d", expiry.get(Calendar.MONTH) + 1, expiry.get(Calendar.YEAR) % 100);
        byte[] key = new byte[16];
        random.nextBytes(key);
        String code = String.format("%06d", random.nextInt(1000000));
        CardProfile profile = new CardProfile(walletId, pan, panExpiry, cardholderName, tokenPan.toString(),
                tokenExpiry, key, code);
        cards.put(profile.tokenizedCardId, profile);
        notify(profile, "ACTIVATION_CODE", code);
        return profile;
    }

    /** Activates a provisioned token when the code matches the one made for it. */
    public synchronized List<Credential> activate(String tokenizedCardId, String activationCode) throws ServerException {
        CardProfile profile = card(tokenizedCardId);
        if (!profile.activationCode.equals(activationCode)) {
            throw new ServerException(ERR_WRONG_ACTIVATION_CODE, "wrong activation code");
        }
        profile.state = CardState.ACTIVE;
        notify(profile, "ACTIVATED", profile.digitalCardId);
        return issue(profile);
    }

    /** A new batch of transaction credentials, continuing the card's counter. */
    public synchronized List<Credential> replenish(String tokenizedCardId) throws ServerException {
        CardProfile profile = card(tokenizedCardId);
        if (profile.state != CardState.ACTIVE) {
            throw new ServerException(ERR_CARD_NOT_ACTIVE, "card is " + profile.state);
        }
        List<Credential> batch = issue(profile);
        notify(profile, "REPLENISHED", String.valueOf(batch.size()));
        return batch;
    }

    public synchronized void suspend(String tokenizedCardId) throws ServerException {
        changeState(tokenizedCardId, CardState.ACTIVE, CardState.SUSPENDED);
    }

    public synchronized void resume(String tokenizedCardId) throws ServerException {
        changeState(tokenizedCardId, CardState.SUSPENDED, CardState.ACTIVE);
    }

    public synchronized void delete(String tokenizedCardId) throws ServerException {
        CardProfile profile = card(tokenizedCardId);
        profile.state = CardState.DELETED;
        notify(profile, "DELETED", profile.digitalCardId);
    }

    public synchronized CardProfile getCard(String tokenizedCardId) throws ServerException {
        return card(tokenizedCardId);
    }

    /**
     * A new access token for an active card, found by its digital card id (or its token id), as the
     * server's JSON answer: status 200, the card id, the token and its lifetime in seconds.
     */
    public synchronized String accessToken(String digitalCardId) throws ServerException {
        CardProfile profile = null;
        for (CardProfile candidate : cards.values()) {
            if (candidate.digitalCardId.equals(digitalCardId) || candidate.tokenizedCardId.equals(digitalCardId)) {
                profile = candidate;
            }
        }
        if (profile == null) {
            throw new ServerException(ERR_UNKNOWN_CARD, "unknown card " + digitalCardId);
        }
        if (profile.state != CardState.ACTIVE) {
            throw new ServerException(ERR_CARD_NOT_ACTIVE, "card is " + profile.state);
        }
        byte[] token = new byte[16];
        random.nextBytes(token);
        StringBuilder hex = new StringBuilder();
        for (byte b : token) {
            hex.append(String.format("%02X", b));
        }
        return "{\"status\":200,\"cardId\":\"" + digitalCardId + "\",\"accessToken\":\"" + hex
                + "\",\"expiresIn\":3600}";
    }

    /** An issuer enrols its BIN (the first six digits of its cards) for tokenization. */
    public synchronized void addIssuerBin(String bin) {
        issuerBins.add(bin);
    }

    /**
     * Whether a funding card can be digitized into the wallet, as the server's JSON answer. The wallet
     * must be enrolled and the number valid; the card must not already be a live token of this wallet;
     * its BIN must be enrolled by its issuer or be the BIN of a card the server has tokenized before.
     * An eligible card gets a receipt and the terms and conditions the cardholder accepts.
     */
    public synchronized String checkEligibility(String walletId, String pan, String panExpiry) throws ServerException {
        if (!isEnrolled(walletId)) {
            throw new ServerException(ERR_WALLET_NOT_ENROLLED, "wallet not enrolled");
        }
        if (pan == null || !pan.matches("\\d{13,19}") || !luhn(pan)) {
            throw new ServerException(ERR_INVALID_PAN, "invalid card number");
        }
        String bin = pan.substring(0, 6);
        String lastDigits = pan.substring(pan.length() - 4);
        boolean binKnown = issuerBins.contains(bin);
        for (CardProfile profile : cards.values()) {
            boolean sameBin = profile.tokenPan.startsWith(bin);
            binKnown |= sameBin;
            if (sameBin && profile.walletId.equals(walletId) && profile.panLastDigits.equals(lastDigits)
                    && profile.state != CardState.DELETED
                    && (panExpiry == null || panExpiry.equals(profile.panExpiry))) {
                throw new ServerException(ERR_CARD_ALREADY_DIGITIZED, "card already digitized as " + profile.digitalCardId);
            }
        }
        if (!binKnown) {
            throw new ServerException(ERR_CARD_NOT_ELIGIBLE, "card range " + bin + " is not eligible");
        }
        eligibilityChecks++;
        String receipt = String.format("ER%08d", eligibilityChecks);
        return "{\"status\":\"200\",\"eligibilityReceipt\":\"" + receipt + "\",\"termsAndConditions\":{\"assetId\":\"TC-"
                + bin + "\",\"text\":\"<p>Terms and conditions for the card ending " + lastDigits
                + " in wallet " + walletId + ".</p>\"}}";
    }

    /** Takes the notifications queued for a wallet, oldest first. */
    public synchronized List<Notification> pollNotifications(String walletId) {
        Queue<Notification> queue = notifications.get(walletId);
        List<Notification> out = new ArrayList<>();
        while (queue != null && !queue.isEmpty()) {
            out.add(queue.poll());
        }
        return out;
    }

    /** Verifies a cryptogram made with the credential of the given counter. */
    public synchronized boolean verifyCryptogram(String tokenizedCardId, int atc, byte[] data, byte[] cryptogram)
            throws ServerException {
        CardProfile profile = card(tokenizedCardId);
        if (atc <= 0 || atc >= profile.nextAtc) {
            return false;
        }
        byte[] expected = mac(sessionKey(profile.masterKey, atc), data);
        return java.security.MessageDigest.isEqual(java.util.Arrays.copyOf(expected, 8), cryptogram);
    }

    public static byte[] mac(byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] sessionKey(byte[] masterKey, int atc) {
        return java.util.Arrays.copyOf(mac(masterKey, ByteBuffer.allocate(4).putInt(atc).array()), 16);
    }

    private List<Credential> issue(CardProfile profile) {
        List<Credential> batch = new ArrayList<>();
        for (int i = 0; i < CREDENTIALS_PER_BATCH; i++) {
            int atc = profile.nextAtc++;
            batch.add(new Credential(atc, sessionKey(profile.masterKey, atc)));
        }
        return batch;
    }

    private void changeState(String tokenizedCardId, CardState from, CardState to) throws ServerException {
        CardProfile profile = card(tokenizedCardId);
        if (profile.state != from) {
            throw new ServerException(ERR_CARD_NOT_ACTIVE, "card is " + profile.state);
        }
        profile.state = to;
        notify(profile, to.name(), profile.digitalCardId);
    }

    private CardProfile card(String tokenizedCardId) throws ServerException {
        CardProfile profile = tokenizedCardId == null ? null : cards.get(tokenizedCardId);
        if (profile == null) {
            throw new ServerException(ERR_UNKNOWN_CARD, "unknown card " + tokenizedCardId);
        }
        return profile;
    }

    private void notify(CardProfile profile, String type, String payload) {
        Queue<Notification> queue = notifications.get(profile.walletId);
        if (queue != null) {
            queue.add(new Notification(profile.tokenizedCardId, type, payload));
        }
    }

    static boolean luhn(String digits) {
        return luhnDigit(digits.substring(0, digits.length() - 1)) == digits.charAt(digits.length() - 1) - '0';
    }

    static int luhnDigit(String payload) {
        int sum = 0;
        boolean dbl = true;
        for (int i = payload.length() - 1; i >= 0; i--) {
            int d = payload.charAt(i) - '0';
            if (dbl) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
            dbl = !dbl;
        }
        return (10 - sum % 10) % 10;
    }

    static String utf8(byte[] b) {
        return new String(b, StandardCharsets.UTF_8);
    }
}
