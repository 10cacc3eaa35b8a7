package identification.capture;

import kotlin.jvm.functions.Function0;
import settings.AppConfig;

/** The support number the face screen's advice offers to call: the organisation's, or none. */
public final class ActivationState implements Function0<Object> {
    public static final ActivationState INSTANCE = new ActivationState();

    @Override
    public Object invoke() {
        String phone = AppConfig.INSTANCE.getOrganizationDetails().getPhoneNumber();
        return phone == null ? "" : phone;
    }
}
