/*
 * Immutable holder pairing a ResultCode2 profile with a TransactionRecord token.
 */
package app.cardpayment.dcbp;

public class ProfileTokenPair {
    private final TransactionRecord token;
    private final ResultCode2 profile;

    /**
     * The profile comes first in the parameters, while the token is the first field assigned.
     */
    public ProfileTokenPair(ResultCode2 profile, TransactionRecord token) {
        this.token = token;
        this.profile = profile;
    }

    public ResultCode2 getProfile() {
        return profile;
    }

    public TransactionRecord getToken() {
        return token;
    }
}
