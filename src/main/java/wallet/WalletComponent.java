package wallet;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardManager;
import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.utils.async.AsyncResult;

import jd.ApiResponse;

/**
 * The wallet's card component (shrunk names kept: m = all cards, s = the default card of a payment type),
 * answering from the cards digitized into this wallet.
 */
public final class WalletComponent {
    private static final WalletComponent INSTANCE = new WalletComponent();

    private WalletComponent() {
    }

    public static WalletComponent getInstance() {
        return INSTANCE;
    }

    /** The token ids of the wallet's cards (error 1015 while device verification is not set up). */
    public ApiResponse<String[]> m() {
        return of(DigitalizedCardManager.getAllCards(null));
    }

    /** The token id of the default card for the payment type, or the wallet's error when there is none. */
    public ApiResponse<String> s(PaymentType type) {
        return of(DigitalizedCardManager.getDefault(type, null));
    }

    private static <T> ApiResponse<T> of(AsyncResult<T> result) {
        return result.isSuccessful() ? new ApiResponse<>(result.getResult())
                : new ApiResponse<>(null, result.getErrorCode(), result.getErrorMessage(), null);
    }
}
