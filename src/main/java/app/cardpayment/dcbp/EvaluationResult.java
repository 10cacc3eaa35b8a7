package app.cardpayment.dcbp;

import java.util.List;

/**
 * The most severe outcome of a conditions check with every violation found.
 */
public final class EvaluationResult {

    private final Outcome outcome;
    private final List<DeclineReason> violations;

    public EvaluationResult(Outcome outcome, List<DeclineReason> violations) {
        this.outcome = outcome;
        this.violations = violations;
    }

    public Outcome getOutcome() {
        return outcome;
    }

    public List<DeclineReason> getViolations() {
        return violations;
    }
}
