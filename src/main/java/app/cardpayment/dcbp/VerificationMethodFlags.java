/*
 * Builds a three-byte flag block from DeclineReason lists, and getPoscii returns it prefixed with
 * the two-byte POSCII_TAG. Several public factories are aliases: fromReasons and fromReasonsAlt
 * call fromContextFlags, both WithCdCvm variants call buildWithCdCvm, and
 * fromContextFlagsWithCdCvm and fromContextFlagsStrict call buildFlags. Every setter and
 * clearFlags touches only the middle byte, so bytes zero and two stay zero.
 */
package app.cardpayment.dcbp;

import java.util.List;

public class VerificationMethodFlags {

  public static final byte[] POSCII_TAG = new byte[]{(byte) 0xdf, 0x4b};
  public static final int POSCII_LENGTH = 3;

  public static VerificationMethodFlags fromReasons(List<DeclineReason> listOfReasonsOfFailure) {
    return fromContextFlags(listOfReasonsOfFailure);
  }

  public static VerificationMethodFlags fromReasonsWithCdCvm (boolean isCdCvmDelegated, List<DeclineReason> listOfReasonsOfFailure) {
    return buildWithCdCvm(isCdCvmDelegated, listOfReasonsOfFailure);
  }

  public static VerificationMethodFlags fromReasonsAlt (List<DeclineReason> listOfReasonsOfFailure) {
    return fromContextFlags(listOfReasonsOfFailure);
  }

  public static VerificationMethodFlags fromReasonsAltWithCdCvm (boolean isCdCvmDelegated, List<DeclineReason> listOfReasonsOfFailure) {
    return buildWithCdCvm(isCdCvmDelegated, listOfReasonsOfFailure);
  }

  /**
   * CONTEXT_NOT_MATCHING sets 0x08, MISSING_CONSENT sets 0x02, and both credential reasons set
   * 0x01; other reasons are ignored. Bits are ORed, so duplicates change nothing, and an empty
   * list leaves all bytes zero. For example, [MISSING_CONSENT, CONTEXT_NOT_MATCHING] gives 00 0A
   * 00.
   */
  public static VerificationMethodFlags fromContextFlags(List<DeclineReason> statusFails) {

    VerificationMethodFlags newInstance = VerificationMethodFlags.create();

    for (DeclineReason r : statusFails) {

      switch (r) {
        case CONTEXT_NOT_MATCHING:
          newInstance.setContextNotMatching();
          break;
        case CREDENTIALS_NOT_ACCESSIBLE_WITHOUT_CVM:
        case MISSING_CD_CVM:
          newInstance.setCredentialsRequired();
          break;
        case MISSING_CONSENT:
          newInstance.setConsentMissing();
          break;
        default:
          break;
      }
    }

    return newInstance;
  }

  public static VerificationMethodFlags fromContextFlagsWithCdCvm (boolean hasCdCvmKeys, List<DeclineReason> listOfReasonsOfFailure) {
    return buildFlags(hasCdCvmKeys, listOfReasonsOfFailure);
  }

  public static VerificationMethodFlags fromContextFlagsStrict (boolean isCdCvmAvailable, List<DeclineReason> listOfReasonsOfFailure) {
    return buildFlags(isCdCvmAvailable, listOfReasonsOfFailure);
  }

  /**
   * Can set only two bits. 0x10 is set when hasCdCvm holds and MISSING_CD_CVM is absent. 0x08 is
   * set for CONTEXT_NOT_MATCHING unless UNSUPPORTED_TRANSIT is present. For example, true with
   * [CONTEXT_NOT_MATCHING] gives 0x18, and adding UNSUPPORTED_TRANSIT gives 0x10.
   */
  private static VerificationMethodFlags buildFlags(boolean hasCdCvm, List<DeclineReason> listOfReasonsOfFailure) {

    VerificationMethodFlags result = VerificationMethodFlags.create();

    if (hasCdCvm && !listOfReasonsOfFailure.contains(DeclineReason.MISSING_CD_CVM)) {
      result.setCdCvmDelegated();
    }

    if (listOfReasonsOfFailure.contains(DeclineReason.UNSUPPORTED_TRANSIT)) {
      return result;
    }

    if (listOfReasonsOfFailure.contains(DeclineReason.CONTEXT_NOT_MATCHING)) {
      result.setContextNotMatching();
    }

    return result;
  }

  /**
   * Takes the fromContextFlags bits and adds 0x10 when hasCdCvm holds and MISSING_CD_CVM is
   * absent. For example, true with [MISSING_CD_CVM] gives 0x01 alone.
   */
  public static VerificationMethodFlags buildWithCdCvm(boolean hasCdCvm, List<DeclineReason> reasons) {
    VerificationMethodFlags result = fromContextFlags(reasons);
    if (hasCdCvm && !reasons.contains(DeclineReason.MISSING_CD_CVM)) {
      result.setCdCvmDelegated();
    }
    return result;
  }


  private static VerificationMethodFlags newInstance() {
    return new VerificationMethodFlags();
  }

  public static VerificationMethodFlags create() {
    return newInstance();
  }

  /**
   * Returns null rather than an instance with no flags set.
   */
  public static VerificationMethodFlags empty() {
    return null;
  }

  public static VerificationMethodFlags createDefault() {
    return newInstance();
  }

  private final byte[] flags;

  {
    // Every instance gets three zeroed bytes, whichever factory creates it.
    flags = new byte[POSCII_LENGTH];
  }


  /**
   * Clears only the middle byte, the one all setters write.
   */
  public final void clearFlags(){
    flags[1] = 0x00;
  }

  public final void setCredentialsRequired() {
    flags[1] |= (1);
  }

  public final void setConsentMissing() {
    flags[1] |= (1 << 1);
  }

  public final void setContextNotMatching() {
    flags[1] |= (1 << 3);
  }

  public final void setOnlineRequired() {
    // Sets 0x04; none of this class's factories call it.
    flags[1] |= (1 << 2);
  }

  public final void setCdCvmDelegated(){
    flags[1] |= (1 << 4);
  }

  public final byte[] getFlags() {
    return flags;
  }

  public final byte[] getPoscii(){
    // Five bytes: the tag, then the three flag bytes, so flags 00 0A 00 follow the two tag bytes.
    return ByteUtils.concat(POSCII_TAG, flags);
  }
}
