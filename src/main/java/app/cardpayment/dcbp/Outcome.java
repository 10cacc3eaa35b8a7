package app.cardpayment.dcbp;

/**
 * Result of the conditions-of-use check, from least to most severe.
 */
public enum Outcome {
    AGREE(0), DECLINE(1), ABORT(2), ERROR(3);

    private final int severityLevel;

    Outcome(int severityLevel) {
        this.severityLevel = severityLevel;
    }

    public int getSeverityLevel() {
        return severityLevel;
    }
}
