/*
 * Checks a transaction against conditions of use by running a fixed series of abstract predicates
 * supplied by subclasses. Each failed check is recorded as a DeclineReason, and a single Outcome
 * is raised to the most severe one seen. The outcome starts at AGREE and can only rise in
 * severity, and every violation and outcome change is reported through the onViolation and
 * onOutcomeChanged hooks. Neither the list nor the outcome is ever reset, so a second evaluate on
 * the same instance adds to the first call's results.
 */
package app.cardpayment.dcbp;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for evaluating conditions of use validity.
 */
public abstract class ConditionsEvaluator {
    /**
     * Changed only by escalate, so its severity never decreases.
     */
    private Outcome result;
    private final List<DeclineReason> violations;

    public ConditionsEvaluator() {
        this.result = Outcome.AGREE;
        this.violations = new ArrayList();
    }

    public abstract void onViolation(DeclineReason violation);

    public abstract void onOutcomeChanged();

    public abstract boolean isRangeExceeded(TransactionValueLevel transactionValueLevel);

    public abstract boolean isTransit();
    public abstract boolean requiresCvm(TransactionData transactionData);

    public abstract boolean hasCredentials();
    public abstract boolean isContextMatching();
    public abstract boolean areConditionsAllowed();

    public final Outcome getResult() {
        return this.result;
    }

    public final EvaluationResult evaluate(TransactionData transactionData, boolean consent, boolean cardholder) {
        TransactionValueLevel level = transactionData.transactionRange;
        // All seven checks run without an early return, so one call can collect several reasons.
        // For example, missing consent plus missing credentials adds MISSING_CONSENT and then
        // CREDENTIALS_NOT_AVAILABLE, and the outcome ends at whichever of ABORT and DECLINE has
        // the higher severity level.
        if (isTransit()) {
            flagUnsupportedTransit();
        }
        if (!isContextMatching()) {
            flagContextMismatch();
        }
        if (!areConditionsAllowed()) {
            flagTransactionNotAllowed();
        }
        if (!consent) {
            flagMissingConsent();
        }
        // The predicate is evaluated before the cardholder flag, so requiresCvm and
        // isRangeExceeded are called even when cardholder verification is present. The flag only
        // waives the resulting violation.
        if (requiresCvm(transactionData) && !cardholder) {
            flagMissingCdCvm();
        }
        if (isRangeExceeded(level) && !cardholder) {
            flagCvmNotAccessible();
        }
        if (!hasCredentials()) {
            flagCredentialsUnavailable();
        }

        // Pairs the current outcome with the accumulated violation list.
        return buildResult();
    }

    /**
     * Uses a strict comparison: an outcome of equal severity neither replaces the current one nor
     * fires onOutcomeChanged, so among equal levels the first one reached stays. The boolean
     * reports whether a change happened.
     */
    private boolean escalate(Outcome outcome) {
        if (outcome.getSeverityLevel() > this.result.getSeverityLevel()) {
            this.result = outcome;
            onOutcomeChanged();
            return true;
        }
        return false;
    }

    /**
     * Each flag method calls this before escalate, so for a given check onViolation fires before
     * any onOutcomeChanged.
     */
    private void addViolation(DeclineReason violation) {
        this.violations.add(violation);
        onViolation(violation);
    }

    private EvaluationResult buildResult() {
        return new EvaluationResult(result, violations);
    }

    private void flagTransactionNotAllowed() {
        addViolation(DeclineReason.TRANSACTION_CONDITIONS_NOT_ALLOWED);
        escalate(Outcome.DECLINE);
    }

    private void flagCvmNotAccessible() {
        addViolation(DeclineReason.CREDENTIALS_NOT_ACCESSIBLE_WITHOUT_CVM);
        escalate(Outcome.ABORT);
    }

    private void flagCredentialsUnavailable() {
        addViolation(DeclineReason.CREDENTIALS_NOT_AVAILABLE);
        escalate(Outcome.DECLINE);
    }

    private void flagMissingCdCvm() {
        addViolation(DeclineReason.MISSING_CD_CVM);
        escalate(Outcome.ABORT);
    }

    private void flagMissingConsent() {
        addViolation(DeclineReason.MISSING_CONSENT);
        escalate(Outcome.ABORT);
    }

    private void flagContextMismatch() {
        addViolation(DeclineReason.CONTEXT_NOT_MATCHING);
        escalate(Outcome.ERROR);
    }

    private void flagUnsupportedTransit() {
        addViolation(DeclineReason.UNSUPPORTED_TRANSIT);
        escalate(Outcome.DECLINE);
    }
}
