package core;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.TermsAndConditions;

import session.SessionType;

/**
 * The wallet's cached enrolment session: what it holds (type) and, for an eligibility answer, the
 * terms the cardholder is shown before the card is digitized.
 */
public final class SessionCache {
    public volatile SessionType type = SessionType.NONE;
    public volatile TermsAndConditions termsAndConditions;
}
