package session;

/** What the wallet's cached enrolment session holds for the screens (core.SessionCache). */
public enum SessionType {
    NONE,
    ELIGIBILITY_TERMS_AND_CONDITIONS
}
