// Stand-in for the DCBP card network's server (the wallet SDK's remote management), on the token
// provider stand-in (tokenserver.TokenProviderServer): paths as the SDK's RequestQueue,
// RemoteManagement and CardResetClient send them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tokenserver.TokenProviderServer;

import static backend.Call.obj;
import static backend.Call.ok;
import static backend.Store.s;

/**
 * A wallet installation is known by its paymentAppInstanceId. Activating it registers a wallet
 * with the token provider; digitizing one of the bank's cards (by its uuid) makes a token, whose
 * DCBP profile and single-use keys wait as service requests until the wallet opens a remote
 * management session (after a push). Suspend, resume, delete and replenish go to the token
 * provider by the digitized card id, and a replenishment's keys wait like the first ones.
 */
final class CardNetworkApiHandler {
    private CardNetworkApiHandler() {
    }

    static final String AID = "A0000000041010";

    private static final class Wallet {
        final String walletId;
        final List<JsonObject> pending = new ArrayList<>();
        /** digitized card id -> token provider's card id */
        final Map<String, String> tokens = new LinkedHashMap<>();
        int nextRequest = 1;

        Wallet(String walletId) {
            this.walletId = walletId;
        }

        void queue(String context, String serviceData) {
            pending.add(obj("serviceRequestId", "SR" + nextRequest++, "context", context, "serviceData", serviceData));
        }
    }

    private static final Map<String, Wallet> wallets = new LinkedHashMap<>();

    static void register(BackendServer server) {
        server.post("v2/activate", CardNetworkApiHandler::activate);
        server.post("v2/digitize", CardNetworkApiHandler::digitize);
        server.post("v2/requestSession", CardNetworkApiHandler::session);
        server.post("v2/suspend", c -> change(c, "SUSPENDED"));
        server.post("v2/resume", c -> change(c, "ACTIVE"));
        server.post("v2/delete", c -> change(c, "DELETED"));
        server.post("v2/replenish", CardNetworkApiHandler::replenish);
        server.post("v2/wipewallet", CardNetworkApiHandler::wipe);
        server.post("v2/resetapi", CardNetworkApiHandler::wipe);
    }

    private static TokenProviderServer tokens() {
        return TokenProviderServer.getInstance();
    }

    private static ApiError refused(TokenProviderServer.ServerException e) {
        return ApiError.bad(ApiError.BAD_REQUEST, e.getMessage());
    }

    private static Wallet wallet(String appId) {
        synchronized (wallets) {
            Wallet wallet = wallets.get(appId);
            if (wallet == null) throw ApiError.bad(ApiError.BAD_REQUEST, "Wallet not activated");
            return wallet;
        }
    }

    private static JsonObject activate(Call c) {
        String appId = c.need("paymentAppInstanceId");
        c.need("activationCode");
        String walletId = tokens().registerWallet(appId);
        synchronized (wallets) {
            if (!wallets.containsKey(appId)) wallets.put(appId, new Wallet(walletId));
        }
        return ok(obj("walletId", walletId));
    }

    /** The bank's card named by externalCardId (its uuid) becomes a token in this wallet. */
    private static JsonObject digitize(Call c) {
        Wallet wallet = wallet(c.need("paymentAppInstanceId"));
        String externalId = c.need("externalCardId");
        JsonObject card = c.store.first("cards", "uuid", externalId);
        if (card == null) throw new ApiError(404, ApiError.NOT_FOUND, "Card not found");
        String exp = s(card, "exp").replace("/", "");
        try {
            TokenProviderServer.CardProfile token = tokens().provision(wallet.walletId, s(card, "pan"), exp, s(card, "holder"));
            List<TokenProviderServer.Credential> keys = tokens().activate(token.tokenizedCardId, token.activationCode);
            String dcId = token.tokenPan + "FFFF";
            synchronized (wallets) {
                wallet.tokens.put(dcId, token.tokenizedCardId);
                wallet.queue("PROVISIONCP", profile(dcId, token, externalId));
                queueKeys(wallet, dcId, keys);
            }
            return ok(obj("digitizedCardId", dcId));
        } catch (TokenProviderServer.ServerException e) {
            throw refused(e);
        }
    }

    private static void queueKeys(Wallet wallet, String dcId, List<TokenProviderServer.Credential> keys) {
        for (TokenProviderServer.Credential key : keys) {
            String atc = String.format("%04X", key.atc);
            // The unpredictable-number key of the credential is derived from its session key.
            String umd = hex(java.util.Arrays.copyOf(TokenProviderServer.mac(key.sessionKey, "UMD".getBytes()), 16));
            wallet.queue("PROVISIONSUK", obj("SUK_ID", atc, "DC_ID", dcId, "ATC", atc, "SK_CL_MD", hex(key.sessionKey), "SUK_CL_UMD", umd,
                    "SUK_INFO", "00", "IDN", "00000000", "HASH", "00").toString());
        }
    }

    /** The requests waiting for the wallet, handed out once. */
    private static JsonObject session(Call c) {
        Wallet wallet = wallet(c.need("cmsMPAId"));
        JsonArray requests = new JsonArray();
        synchronized (wallets) {
            for (JsonObject request : wallet.pending) requests.add(request);
            wallet.pending.clear();
        }
        return ok(obj("serviceRequests", requests));
    }

    private static String token(Wallet wallet, String dcId) {
        String token;
        synchronized (wallets) {
            token = wallet.tokens.get(dcId);
        }
        if (token == null) throw new ApiError(404, ApiError.NOT_FOUND, "Unknown digitized card " + dcId);
        return token;
    }

    private static JsonObject change(Call c, String state) {
        Wallet wallet = wallet(c.need("paymentAppInstanceId"));
        String dcId = c.need("digitizedCardId");
        String token = token(wallet, dcId);
        try {
            if (state.equals("SUSPENDED")) tokens().suspend(token);
            else if (state.equals("ACTIVE")) tokens().resume(token);
            else tokens().delete(token);
        } catch (TokenProviderServer.ServerException e) {
            throw refused(e);
        }
        return ok(obj("digitizedCardId", dcId, "state", state));
    }

    /** The replenish request names the card by its binding id (the digitized card id). */
    private static JsonObject replenish(Call c) {
        String dcId = c.need("bindingId");
        Wallet wallet = null;
        synchronized (wallets) {
            for (Wallet w : wallets.values()) if (w.tokens.containsKey(dcId)) wallet = w;
        }
        if (wallet == null) throw new ApiError(404, ApiError.NOT_FOUND, "Unknown digitized card " + dcId);
        try {
            List<TokenProviderServer.Credential> keys = tokens().replenish(token(wallet, dcId));
            synchronized (wallets) {
                queueKeys(wallet, dcId, keys);
            }
            return ok(obj("digitizedCardId", dcId, "keys", keys.size()));
        } catch (TokenProviderServer.ServerException e) {
            throw refused(e);
        }
    }

    private static JsonObject wipe(Call c) {
        String appId = c.need("paymentAppInstanceId");
        synchronized (wallets) {
            wallets.remove(appId);
        }
        return ok(obj("paymentAppInstanceId", appId));
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) out.append(String.format("%02X", b));
        return out.toString();
    }

    private static String hex(String text) {
        return hex(text.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
    }

    private static String tlv(String tag, String value) {
        return tag + String.format("%02X", value.length() / 2) + value;
    }

    /**
     * The token's DCBP profile: PPSE and payment application FCI, GPO answer (AIP 1980, one record
     * in SFI 1), the record with the token's track 2, PAN and CDOL1, and the card's metadata (MOST
     * data: the bank card it stands for, by the app's card id).
     */
    static String profile(String dcId, TokenProviderServer.CardProfile token, String externalId) {
        String ppseFci = tlv("6F", tlv("84", hex("2PAY.SYS.DDF01")) + tlv("A5", tlv("BF0C", tlv("61", tlv("4F", AID) + tlv("87", "01")))));
        String paymentFci = tlv("6F", tlv("84", AID) + tlv("A5", tlv("50", hex("DEBIT")) + tlv("9F38", "9F7E019F15029F3303")));
        String gpo = tlv("77", tlv("82", "1980") + tlv("94", "08010100"));
        String expiry = token.tokenExpiry.substring(2) + token.tokenExpiry.substring(0, 2);
        String track2 = token.tokenPan + "D" + expiry + "2010000000000000";
        if (track2.length() % 2 != 0) track2 += "F";
        String pan = token.tokenPan.length() % 2 == 0 ? token.tokenPan : token.tokenPan + "F";
        String record = tlv("70", tlv("57", track2) + tlv("5A", pan) + tlv("8C", "9F02069F03069F1A0295055F2A029A039C019F37049F35019F45029F4C089F3403"));
        String options = "{\"ackAlwaysRequiredIfCurrencyNotProvided\":false,\"ackAlwaysRequiredIfCurrencyProvided\":false,"
                + "\"ackAutomaticallyResetByApplication\":true,\"ackPreEntryAllowed\":true,\"pinAlwaysRequiredIfCurrencyNotProvided\":false,"
                + "\"pinAlwaysRequiredIfCurrencyProvided\":false,\"pinAutomaticallyResetByApplication\":true,\"pinPreEntryAllowed\":true}";
        JsonObject most = obj("externalCard", obj("cardRef", externalId, "cardNumberMasked", "**** " + token.panLastDigits,
                "expiryDate", token.tokenExpiry, "embossName", token.cardholderName, "cardProduct", "debit"));
        return "{\"DC_ID\":\"" + dcId + "\",\"CL_Supported\":true,"
                + "\"DC_CP_MPP\":{\"contactlessPaymentData\":{\"AID\":\"" + AID + "\",\"PPSE_FCI\":\"" + ppseFci
                + "\",\"paymentFCI\":\"" + paymentFci + "\",\"GPO_Response\":\"" + gpo
                + "\",\"CDOL1_RelatedDataLength\":43,\"CIAC_Decline\":\"000000\",\"CVR_MaskAnd\":\"FFFFFFFFFFFF\","
                + "\"issuerApplicationData\":\"0110A04001220000000000000000000000FF\",\"PIN_IV_CVC3_Track2\":\"0000\","
                + "\"alternateContactlessPaymentData\":{},"
                + "\"records\":[{\"SFI\":\"0C\",\"recordNumber\":\"01\",\"recordValue\":\"" + record + "\"}]},"
                + "\"cardRiskManagementData\":{\"additionalCheckTable\":\"00\",\"CRM_CountryCode\":\"0860\"}},"
                + "\"DC_CP_BL\":{\"cvmResetTimeout\":30,\"dualTapResetTimeout\":30,\"cardholderValidators\":{\"CVM\":\"MOBILE_PIN\"},"
                + "\"magstripeCvmIssuerOptions\":" + options + ",\"mChipCVM_IssuerOptions\":" + options + "},"
                + "\"MOST_DATA\":" + most + "}";
    }
}
