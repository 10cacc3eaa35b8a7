/*
 * Runs as a task that, when the handler has a TSP event listener, reports a decoded key with name,
 * logs two decoded strings and passes value and extra to onSuccess. Each run also steps
 * roundCounter and stepCounter modulo 128. decode reverses a 16-round Feistel cipher over pairs of
 * ints, working in the static fields of TableCipher under its lock, with round and whitening keys
 * from a copy of keyTable.
 */
package provisioning;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.cipher2.TableCipher;
import app.codec2.Logger2;
import reporting.Reporter;

// 제공 완료 성공을 알리는 작업
public final class SuccessCallbackTask implements Runnable {
    public static int roundCounter = 0;
    public static int stepCounter = 1;
    public final String name;
    public final String value;
    public final String extra;
    public final ProvisioningHandler holder;

    /**
     * tspId is stored as name and only reported; cardId and message are handed to onSuccess.
     */
    public SuccessCallbackTask(ProvisioningHandler provisioningHandler, String tspId, String cardId, String message) {
        holder = provisioningHandler;
        name = tspId;
        value = cardId;
        extra = message;
    }

    @Override
    public final void run() {
        int roundCounter2 = roundCounter + 103;
        stepCounter = roundCounter2 % 128;
        int i = roundCounter2 % 2;
        if (ProvisioningHandler.getTspEventListener(holder) != null) {
            int roundCounter4 = roundCounter + 37;
            stepCounter = roundCounter4 % 128;
            int i3 = roundCounter4 % 2;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // A positive timeout has sign 1, so the key has 5 - 1 = 4 chars.
            String key = decode(new int[]{}, 5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            Reporter.report(key.intern(), name);
            // A packed position of 0 denotes a group, so getPackedPositionChild returns -1 and the
            // first string has 19 chars.
            Logger2.log(decode(new int[]{}, ExpandableListView.getPackedPositionChild(0L) + 20).intern(), decode(new int[]{}, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 9).intern());

            ProvisioningHandler.getTspEventListener(holder).onSuccess(value, extra);
        }
        // Uses stepCounter as the branch may have left it: from roundCounter 0, a listener gives
        // 37 + 77 = 114, while no listener gives 103 + 77 = 180, so 52.
        int roundCounter3 = stepCounter + 77;
        roundCounter = roundCounter3 % 128;
        int i2 = roundCounter3 % 2;
    }

    /**
     * Needs at least 18 entries: 16 round keys and 2 whitening keys, indexed in its reversed copy.
     */
    public static final int[] keyTable = {};

    // === 자체 복호 (Feistel 블록) ===
    public static String decode(int[] encryptedData, int outputLength) {
        // encryptedData must have an even length, since each step reads two ints; it yields twice
        // as many chars, and outputLength must not exceed that.
        synchronized (TableCipher.lock) {
            // 복호 자원
            char[] tempBuffer = new char[4];
            int groupedLength = encryptedData.length;
            char[] resultBuffer = new char[groupedLength << 1];      // 결과 문자열 버퍼

            // 키 복사(원본 유지)
            int[] keys = (int[]) keyTable.clone();

            // 2개 워드(4문자=64비트)씩 처리
            TableCipher.tableA = 0;
            while (TableCipher.tableA < groupedLength) {
                int packed0 = encryptedData[TableCipher.tableA];
                // Splitting each int into two chars and repacking them restores the same int.
                tempBuffer[0] = (char) (packed0 >>> 16);
                tempBuffer[1] = (char) (packed0);
                int packed1 = encryptedData[TableCipher.tableA + 1];
                tempBuffer[2] = (char) (packed1 >>> 16);
                tempBuffer[3] = (char) (packed1);

                TableCipher.tableB = (tempBuffer[0] << 16) + tempBuffer[1];
                TableCipher.tableC = (tempBuffer[2] << 16) + tempBuffer[3];

                // 키 순서 뒤집기
                TableCipher.reverseArray(keys);

                // 16 라운드: xor → 치환 → xor → swap
                int rounds = 0;
                // keys is reversed here, so keys[rounds] walks the copy from its far end; the
                // second reverseArray restores order for the next block.
                while (rounds < 16) {
                    TableCipher.tableB ^= keys[rounds];
                    TableCipher.tableC = TableCipher.substitute(TableCipher.tableB) ^ TableCipher.tableC;
                    int t = TableCipher.tableB;
                    TableCipher.tableB = TableCipher.tableC;
                    TableCipher.tableC = t;
                    rounds++;
                }

                // 라운드 종료 후 B/C 스왑
                int t2 = TableCipher.tableB;
                TableCipher.tableB = TableCipher.tableC;
                TableCipher.tableC = t2;

                // 화이트닝 제거
                TableCipher.tableC ^= keys[16];
                // Whitening is removed with keys[16] on tableC and keys[17] on tableB, indexed in
                // the reversed copy.
                TableCipher.tableB ^= keys[17];

                // 패킹 → 문자 4개
                tempBuffer[0] = (char) (TableCipher.tableB >>> 16);
                tempBuffer[1] = (char) (TableCipher.tableB);
                tempBuffer[2] = (char) (TableCipher.tableC >>> 16);
                tempBuffer[3] = (char) (TableCipher.tableC);

                // 키 원복
                TableCipher.reverseArray(keys);

                // 결과 버퍼에 기록
                int baseIndex = TableCipher.tableA << 1; // i<<1
                // baseIndex is tableA * 2 and tableA grows by 2, so the pair at 2 writes
                // resultBuffer[4..7].
                resultBuffer[baseIndex] = tempBuffer[0];
                resultBuffer[baseIndex + 1] = tempBuffer[1];
                resultBuffer[baseIndex + 2] = tempBuffer[2];
                resultBuffer[baseIndex + 3] = tempBuffer[3];

                TableCipher.tableA += 2;
            }

            // 유효 길이만큼 잘라서 문자열로
            return new String(resultBuffer, 0, outputLength);
        }
    }
}
