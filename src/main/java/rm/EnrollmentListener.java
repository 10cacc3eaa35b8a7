package rm;

/**
 * Follows a card's enrolment (the wallet screen's enrollmentListener); called on the main thread.
 * detail is the wallet id, the digital card id or the error message that came with the state.
 */
public interface EnrollmentListener {
    void onStateChanged(EnrollmentState state, String detail);
}
