package payment3;

import java.util.concurrent.CountDownLatch;

/**
 * Opens once the payment SDK's set-up has finished, or failed: whoever waits for the SDK waits on
 * its latch.
 */
public final class SetupBarrier {

    public static final SetupBarrier instance = new SetupBarrier();

    private final CountDownLatch latch = new CountDownLatch(1);

    private SetupBarrier() {
    }

    public CountDownLatch getLatch() {
        return latch;
    }
}
