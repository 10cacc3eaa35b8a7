package cipher2;

/** Shared state of the inline string decoder in com.welrotec.mfs.mwsdk.payment.PaymentBusinessManager. */
public final class codec2 {
    public static final Object lock = new Object();
    public static int offset;
}
