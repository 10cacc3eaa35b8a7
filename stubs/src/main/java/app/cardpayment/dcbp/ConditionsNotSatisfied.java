// Stand-in for a passport/eID APDU engine's parsed refused call (conditions of use not satisfied) (vendor code not served by any
// registry); the app's handlers read none of its members.
package app.cardpayment.dcbp;

public final class ConditionsNotSatisfied {
}
