package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import uz.agrobank.mobile.data.base.BaseResponse;
import uz.agrobank.mobile.newDataModel.card.dataCard.DataAllCardModel;
import uz.agrobank.mobile.newDataModel.deposit.allMyDeposit.AllMyDepositListModel;
import uz.agrobank.mobile.newDataModel.history.mainResponse.HistoryTransactionPagingResponse;

import static org.junit.Assert.assertEquals;

/** The backend stand-in's rules, through real HTTP on loopback. */
public class BackendServerTest {
    private BackendServer server;
    private int status;

    @Before
    public void start() throws Exception {
        server = new BackendServer(Store.load(Paths.get("stubs/backend-data.json"))).start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject post(String path, String token, String header, String body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        if (token != null) http.setRequestProperty("Authorization", "Bearer " + token);
        if (header != null) http.setRequestProperty("x-sms-token", header);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        status = http.getResponseCode();
        try (InputStream in = status < 400 ? http.getInputStream() : http.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The error_code of a failed answer, read the way the app reads it (message is a JSON string). */
    private static int errorCode(JsonObject answer) {
        return JsonParser.parseString(answer.get("message").getAsString()).getAsJsonObject().get("error_code").getAsInt();
    }

    private String logIn(String phone, String password) throws Exception {
        String sms = post("v1/auth/signup", null, null, "{\"phone\":\"" + phone + "\"}").getAsJsonObject("data").get("token").getAsString();
        post("v1/auth/checksms", null, null, "{\"token\":\"" + sms + "\",\"code\":\"" + server.store().lastCode(phone) + "\"}");
        return post("v1/auth/passwordverify", null, sms, "{\"password\":\"" + password + "\"}")
                .getAsJsonObject("data").getAsJsonObject("tokens").get("access_token").getAsString();
    }

    private long balance(String token, String uuid) throws Exception {
        return post("v2/cards/info", token, null, "{\"cardUuid\":\"" + uuid + "\"}").getAsJsonObject("data").get("balance").getAsLong();
    }

    @Test
    public void logInNeedsTheSmsCodeAndThePassword() throws Exception {
        JsonObject sent = post("v1/auth/signup", null, null, "{\"phone\":\"+998 90 123 45 67\"}");
        assertEquals(true, sent.getAsJsonObject("data").get("isRegistered").getAsBoolean());
        String sms = sent.getAsJsonObject("data").get("token").getAsString();
        String code = server.store().lastCode("998901234567");
        String wrong = code.equals("000000") ? "111111" : "000000";

        assertEquals(ApiError.WRONG_CODE, errorCode(post("v1/auth/checksms", null, null, "{\"token\":\"" + sms + "\",\"code\":\"" + wrong + "\"}")));
        assertEquals(400, status);
        assertEquals("password", post("v1/auth/checksms", null, null, "{\"token\":\"" + sms + "\",\"code\":\"" + code + "\"}")
                .getAsJsonObject("action").get("step").getAsString());
        assertEquals(ApiError.WRONG_PASSWORD, errorCode(post("v1/auth/passwordverify", null, sms, "{\"password\":\"nope123\"}")));
        String token = post("v1/auth/passwordverify", null, sms, "{\"password\":\"secret12\"}")
                .getAsJsonObject("data").getAsJsonObject("tokens").get("access_token").getAsString();

        assertEquals(3, post("v1/cards/getuserallcards", token, null, "{}").getAsJsonObject("data").getAsJsonArray("cards").size());
        post("v1/cards/getuserallcards", "not-a-token", null, "{}");
        assertEquals(401, status);
    }

    @Test
    public void transferMovesMoneyWithTheFeeAndAShortBalanceIsRefused() throws Exception {
        String token = logIn("998901234567", "secret12");
        JsonObject created = post("v2/p2p/create-new", token, null, "{\"cardFrom\":\"c-1\",\"cardTo\":\"8600987654321098\",\"amount\":1000000}");
        post("v1/p2p/accept", token, null, "{\"kassa_id\":" + created.getAsJsonObject("data").get("kassaId").getAsInt() + "}");
        assertEquals(200, status);
        // 10 000.00 sent to another client's card costs 0.5% more
        assertEquals(250000000 - 1000000 - 5000, balance(token, "c-1"));
        assertEquals(80000000 + 1000000, balance(logIn("998907654321", "qwerty99"), "c-4"));
        assertEquals(1, post("v2/cards/monitoring", token, null, "{\"cardId\":\"c-1\",\"page\":\"0\",\"size\":\"10\"}")
                .getAsJsonObject("data").getAsJsonArray("transactions").size());

        assertEquals(ApiError.SHORT_BALANCE, errorCode(post("v2/p2p/create-new", token, null,
                "{\"cardFrom\":\"c-2\",\"cardTo\":\"8600987654321098\",\"amount\":1500000}")));
        assertEquals(ApiError.UNKNOWN_CARD, errorCode(post("v2/p2p/create-new", token, null,
                "{\"cardFrom\":\"c-1\",\"cardTo\":\"8600000000000000\",\"amount\":100000}")));
        assertEquals(1500000, balance(token, "c-2"));
    }

    @Test
    public void aBlockedCardAndACardLimitRefuseATransfer() throws Exception {
        String token = logIn("998901234567", "secret12");
        String transfer = "{\"cardFrom\":\"c-1\",\"cardTo\":\"c-2\",\"amount\":1000000}";
        post("v1/cards/block", token, null, "{\"cardUuid\":\"c-1\"}");
        assertEquals(ApiError.CARD_BLOCKED, errorCode(post("v2/p2p/create-new", token, null, transfer)));
        post("v1/cards/block", token, null, "{\"cardUuid\":\"c-1\"}");
        post("v1/cards/cardLimitsSet", token, null, "{\"cardUuid\":\"c-1\",\"code\":\"perOperation\",\"value\":500000}");
        assertEquals(ApiError.LIMIT, errorCode(post("v2/p2p/create-new", token, null, transfer)));
        assertEquals(250000000, balance(token, "c-1"));
    }

    @Test
    public void depositTopUpMovesMoneyFromTheCard() throws Exception {
        String token = logIn("998901234567", "secret12");
        JsonObject held = post("v1/deposit/putMoneyDeposit", token, null, "{\"book_id\":\"501\",\"cardUuid\":\"c-1\",\"amount\":20000000}");
        post("v1/deposit/putMoneyDepositAccept", token, null, "{\"kassa_id\":" + held.getAsJsonObject("data").get("kassa_id").getAsInt() + "}");
        assertEquals(250000000 - 20000000, balance(token, "c-1"));
        assertEquals(70000000, post("v1/deposit/myDepositList", token, null, "{}").getAsJsonObject("data")
                .getAsJsonArray("response").get(0).getAsJsonObject().get("s_out").getAsLong());
        // the flexible deposit keeps its minimum of 100 000.00
        assertEquals(ApiError.SHORT_BALANCE, errorCode(post("v1/deposit/getMoneyDeposit", token, null,
                "{\"book_id\":\"501\",\"cardUuid\":\"c-1\",\"amount\":65000000}")));
    }

    @Test
    public void loanApplicationIsScoredByIncomeAndOpenLoans() throws Exception {
        String token = logIn("998901234567", "secret12");
        // income 8 000 000.00 a month: half of it, less the open loan's payment, pays off about
        // 30 300 000.00 over 12 months at 24%, rounded down to the 1 000 000.00 step
        String bpr = post("v1/velvitro/check", token, null, "{\"id\":1,\"amount\":5000000000,\"months\":12}")
                .getAsJsonObject("data").get("creditBody").getAsString();
        assertEquals(3000000000L, post("v1/velvitro/getScoring/" + bpr, token, null, "{}").getAsJsonObject("data")
                .getAsJsonObject("loanData").get("summa").getAsLong());
        post("v1/velvitro/chargingMoneyToCard/" + bpr, token, null, "{\"cardUuid\":\"c-1\",\"amount\":1000000000}");
        assertEquals(250000000 + 1000000000L, balance(token, "c-1"));

        JsonObject refused = post("v1/velvitro/check", token, null, "{\"id\":1,\"amount\":5000000000,\"months\":12,\"income\":200000000}");
        assertEquals("error_scoring", refused.getAsJsonObject("action").get("step").getAsString());
    }

    @Test
    public void answersParseIntoTheAppsModels() throws Exception {
        String token = logIn("998901234567", "secret12");
        Gson gson = new Gson();
        DataAllCardModel cards = gson.fromJson(post("v1/cards/getuserallcards", token, null, "{}"), DataAllCardModel.class);
        assertEquals("c-1", cards.getData().getCards().get(0).getUuid());
        assertEquals(Integer.valueOf(1), cards.getData().getCards().get(0).isMain());

        JsonObject created = post("v2/p2p/create-new", token, null, "{\"cardFrom\":\"c-1\",\"cardTo\":\"c-2\",\"amount\":300000}");
        post("v1/p2p/accept", token, null, "{\"kassa_id\":" + created.getAsJsonObject("data").get("kassaId").getAsInt() + "}");
        BaseResponse<HistoryTransactionPagingResponse> page = gson.fromJson(post("v2/cards/monitoring", token, null,
                "{\"cardId\":\"c-2\",\"page\":\"0\",\"size\":\"10\"}"),
                TypeToken.getParameterized(BaseResponse.class, HistoryTransactionPagingResponse.class).getType());
        assertEquals(Double.valueOf(3000.0 * 100), page.getData().getTransactions().get(0).getAmount());

        AllMyDepositListModel deposits = gson.fromJson(post("v1/deposit/myDepositList", token, null, "{}"), AllMyDepositListModel.class);
        assertEquals(Long.valueOf(50000000), deposits.getData().getResponse().get(0).getSOut());
    }
}
