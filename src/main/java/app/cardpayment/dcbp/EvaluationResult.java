package app.cardpayment.dcbp;

import java.util.List;

/**
 * The most severe outcome of a conditions check with every violation found.
 */
public final class EvaluationResult {

    private final Outcome outcome;
    private final List<Violation> violations;

    public EvaluationResult(Outcome outcome, List<Violation> violations) {
        this.outcome = outcome;
        this.violations = violations;
    }

    public Outcome getOutcome() {
        return outcome;
    }

    public List<Violation> getViolations() {
        return violations;
    }
}
