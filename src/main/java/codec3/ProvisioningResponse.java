package codec3;

/**
 * A tagged entry of a {@link MatchList}: its tag and its value bytes; it matches a key equal to its tag.
 */
public final class ProvisioningResponse {
  public final ScrambledString tag;
  public final byte[] value;

  public ProvisioningResponse(ScrambledString tag, byte[] value) {
    this.tag = tag;
    this.value = value;
  }

  /** This entry when its tag is the key, else null. */
  public final ProvisioningResponse match(ScrambledString key) {
    return tag.equals(key) ? this : null;
  }
}
