/*
 * Decides how a provisioning service message reaches a PushPayloadTask's service, based on the CVM
 * registry state and the stored cardholder verification method. run treats the registry as usable
 * when it is READY or ACTIVE. With a usable registry, the key is forwarded for biometrics, device
 * keyguard, or a wallet PIN with an active PinSession, and an empty key is sent otherwise. An
 * unusable registry forwards the key too, and every path logs and reports decoded strings first.
 */
package app.device;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;


import app.cipher2.CounterState;
import app.codec2.Logger2;
import mapping.CvmRegistry;
import zallania.PinSession;
import reporting.Reporter;
import settings.WalletSettings;
import signing.RegistryState;

import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceMessage;

public final class PaymentVerificationTask implements Runnable {

    /**
     * sequence and counter are static and shared by every instance; run advances them mod 128 on
     * the forwarding paths of a usable registry.
     */
    public static int sequence;
    public static int counter = 1;
    public final PushPayloadTask outer;

    /**
     * Key passed to onServerMessage with the message, except on the fallback path for other
     * verification methods, which passes an empty string.
     */
    public final String messageKey;
    public final ProvisioningServiceMessage message;

    public PaymentVerificationTask(PushPayloadTask outerInstance, String message,
                                            ProvisioningServiceMessage messageData) {
        this.outer = outerInstance;
        this.messageKey = message;
        this.message = messageData;
    }

    // Decodes a string with a rolling key derived from the key string, key and xor key.
    public static String decode(String paramEncodedString, int paramKey, char paramXORKey, String paramKeyString)
    {
        // The key string needs at least four chars, since the loop reads and writes keyArr at
        // indexes 0 to 3.
        char[] keyArr = paramKeyString.toCharArray();
        char[] modKeyArr = "".toCharArray();
        char[] strArr = paramEncodedString.toCharArray();

        synchronized (CounterState.lock) {
            keyArr = keyArr.clone();
            modKeyArr = modKeyArr.clone();
            keyArr[0] = (char)(paramXORKey ^ keyArr[0]);
            modKeyArr[2] += (char) paramKey;
            int length = strArr.length;
            char[] resultStr = new char[length];
            CounterState.counter = 0;
            while (CounterState.counter < length) {
                int position = CounterState.counter;
                int tmpIdx = (position + 2) % 4;
                int tmpIdxStep = (position + 3) % 4;
                // Each step mixes the key slot at position % 4 with the modifier at (position + 2)
                // % 4, mod 65535, then writes new values into slot (position + 3) % 4 of both
                // arrays, so every output depends on all earlier steps; at position 0 it reads
                // slots 0 and 2 and updates slot 3.
                int tmpKeyMul = keyArr[position % 4] * 32718;
                char modKey = modKeyArr[tmpIdx];
                char mixed = (char) ((tmpKeyMul + modKey) % 65535);
                modKeyArr[tmpIdxStep] = (char) (((keyArr[tmpIdxStep]) * 32718 + (modKey)) % 65535);
                keyArr[tmpIdxStep] = mixed;
                int current = CounterState.counter;
                // The long constant promotes the xor to long; the char cast keeps the low 16 bits
                // of its mix with the rolling key and the input char.
                resultStr[current] = (char) (mixed ^ strArr[current] ^ 0x3f862590a39c452fL);
                CounterState.counter = current + 1;
            }
            return new String(resultStr);
        }
    }

    @Override
    public final void run() {
        // Opaque counter updates; the even branch below always throws.
        int step = PushPayloadTask.flowState + 31;
        // flowState and flowCounter are shared static counters on PushPayloadTask; each step here
        // reads one of them and stores the result mod 128 in the other.
        PushPayloadTask.flowCounter = step % 128;
        PushPayloadTask task = outer;
        step = PushPayloadTask.flowState + 5;
        PushPayloadTask.flowCounter = step % 128;
        CvmRegistry registry = CvmRegistry.INSTANCE;
        boolean registered;
        // A registry that is not READY still counts as registered when its state is ACTIVE; any
        // other state sends run to the unregistered branch.
        if (registry.getState() != RegistryState.READY) {
            step = PushPayloadTask.flowCounter + 89;
            PushPayloadTask.flowState = step % 128;
            if (step % 2 == 0) {
                registry.getState();
                throw null;
            }
            registered = registry.getState() == RegistryState.ACTIVE;
        } else {
            registered = true;
        }
        step = PushPayloadTask.flowCounter + 17;
        PushPayloadTask.flowState = step % 128;
        String messageKey = this.messageKey;
        ProvisioningServiceMessage message = this.message;
        if (registered) {
            // The verification method comes from the wallet settings store and decides whether the
            // original key is forwarded.
            CHVerificationMethod method = WalletSettings.VerificationMethodStore.get();
            int next;
            done: {
                forwardKey: {
                    // A wallet PIN method forwards the key only while PinSession reports an active
                    // session; an inactive session falls through to the check below, where
                    // WALLET_PIN is neither biometrics nor keyguard and so takes the fallback
                    // path.
                    if (method == CHVerificationMethod.WALLET_PIN) {
                        PinSession.getInstance();
                        if (PinSession.isActive()) {
                            break forwardKey;
                        }
                    }
                    // Biometrics and device keyguard skip this block and break out to the
                    // key-forwarding path; every other method, including null, lands here.
                    if (method != CHVerificationMethod.BIOMETRICS
                            && method != CHVerificationMethod.DEVICE_KEYGUARD) {
                        int pinStep = PushPayloadTask.flowState + 39;
                        int toggled = PushPayloadTask.flowCounter = pinStep % 128;
                        int stateStep = toggled + 71;
                        PushPayloadTask.flowState = stateStep % 128;
                        String tag = PushPayloadTask.logTag;
                        int suppressor = (android.os.Process.myTid() >> 22) + 909365214;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Logger2.logTagged(tag,
                                decode("",
                                suppressor, (char) (51770 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                "").intern());
                        Logger2.log(decode("",
                                TextUtils.getOffsetAfter("", 0) + 652410009,
                                (char) (28330 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                "").intern(),
                                decode("",
                                1809320725 - TextUtils.getTrimmedLength(""),
                                (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 62971),
                                "").intern());
                        int wrapContent = TextUtils.indexOf("", '0', 0) + 1;
                        float maxVolume1 = AudioTrack.getMaxVolume();
                        Reporter.report(decode("", wrapContent,
                                (char) ((maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 49206),
                                "").intern(),
                                decode("",
                                android.os.Process.getGidForName("") + 1, (char) Gravity.getAbsoluteGravity(0, 0),
                                "").intern());
                        // Without a service the fallback path returns before sequence is updated.
                        if (PushPayloadTask.service(task) != null) {
                            int seqStep = sequence + 53;
                            counter = seqStep % 128;
                            // An empty string replaces messageKey here, so the service gets the
                            // message without its key.
                            PushPayloadTask.service(task).onServerMessage("", message);
                            next = counter + 51;
                            break done;
                        }
                        return;
                    }
                }
                Logger2.log(decode("",
                        ExpandableListView.getPackedPositionGroup(0L) + 652410009,
                        (char) (28330 - View.MeasureSpec.makeMeasureSpec(0, 0)), "").intern(),
                        decode("",
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 1809320725,
                        (char) (62971 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), "")
                        .intern());
                int flingKey = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Reporter.report(decode("", flingKey,
                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 49208),
                        "").intern(),
                        decode("",
                        -1 - (byte) KeyEvent.getModifierMetaStateMask(), (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                        "").intern());
                // When no service is attached the message is dropped and sequence keeps its old
                // value.
                if (PushPayloadTask.service(task) == null) {
                    return;
                }
                PushPayloadTask.service(task).onServerMessage(messageKey, message);
                // The key-forwarding path adds 59 rather than 51 before sequence is stored mod
                // 128.
                next = counter + 59;
            }
            sequence = next % 128;
        } else {
            // The unregistered branch logs and reports but leaves sequence and counter unchanged
            // before forwarding the key and message.
            Logger2.log(decode("",
                    652410009 - TextUtils.getOffsetAfter("", 0), (char) (28330 - (android.os.Process.myTid() >> 22)),
                    "").intern(),
                    decode("",
                    1809320725 - Drawable.resolveOpacity(0, 0),
                    (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 62971), "")
                    .intern());
            String tmpTag = decode("", ViewConfiguration.getScrollBarSize() >> 8,
                    (char) (TextUtils.indexOf("", "") + 49207), "").intern();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Reporter.report(tmpTag,
                    decode("",
                    1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    (char) (TextUtils.lastIndexOf("", '0', 0) + 1), "").intern());
            if (PushPayloadTask.service(task) != null) {
                PushPayloadTask.service(task).onServerMessage(messageKey, message);
            }
        }
    }
}
