package rm;

/**
 * Where the enrolment of a card into the wallet stands: the wallet's secure-enrolment (WSE) check,
 * the card's digitization, then its activation.
 */
public enum EnrollmentState {
    INACTIVE,
    WSE_CHECK_START,
    WSE_CHECK_ERROR,
    WSE_CHECK_FINISHED,
    DIGITIZATION_START,
    DIGITIZATION_ERROR,
    DIGITIZATION_PENDING_ACTIVATION,
    ACTIVATION_START,
    ACTIVATION_ERROR,
    ACTIVATION_FINISHED
}
