package crypto.rsa;

import crypto.cvm.ActivityComponent;
import crypto.cvm.CvmSession;

public final class SignatureConfig {

    /**
     * Built once, when the class is loaded, and shared by every reader.
     */
    public static final CvmSession config = ActivityComponent.create(
            1,
            null,
            6);

    static {
        ActivityComponent.create(
                1,
                null,
                6);
    }
}
