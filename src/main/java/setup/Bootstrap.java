/*
 * Builds ASN.1 object identifiers as the initializers of the interface fields seed and started,
 * which run once when the interface is initialized. ensureInitialized exists only so that calling
 * it forces that initialization. Each builder creates identifiers and derives branches from them.
 */
package setup;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * Builds object identifiers when the interface is initialized.
 */
public interface  Bootstrap {

  /**
   * Interface fields initialize in declaration order, so buildSeedBuilder runs before startUp.
   */
  ASN1ObjectIdentifier seed = buildSeedBuilder();

  boolean started = startUp();
  static void ensureInitialized() {} // initializes the interface (its fields' builders); app.scan.framework.NoOpFileSaver's initializer calls it


  /**
   * branch returns a new identifier and leaves its receiver unchanged, so results that are not
   * kept have no effect and only last's final branch is returned.
   */
  static ASN1ObjectIdentifier buildSeedBuilder() {
    ASN1ObjectIdentifier first = new ASN1ObjectIdentifier("");
    first.branch("");
    first.branch("");
    first.branch("");
    first.branch("");
    first.branch("");
    first.branch("");
    first.branch("");
    first.branch("");
    ASN1ObjectIdentifier second = new ASN1ObjectIdentifier("");
    second.branch("");
    second.branch("");
    second.branch("");
    second.branch("");
    second.branch("");
    second.branch("");
    (new ASN1ObjectIdentifier("")).branch("");
    ASN1ObjectIdentifier last = new ASN1ObjectIdentifier("");
    last.branch("");
    return last.branch("");
  }


  /**
   * Returns true once every constructor and branch call completes; an exception thrown here leaves
   * interface initialization as ExceptionInInitializerError.
   */
  static boolean startUp() {
    new ASN1ObjectIdentifier("");
    new ASN1ObjectIdentifier("");
    ASN1ObjectIdentifier first = (new ASN1ObjectIdentifier("")).branch("");
    first.branch("");
    first.branch("");
    first.branch("");
    first.branch("");
    ASN1ObjectIdentifier second = new ASN1ObjectIdentifier("");
    second.branch(""); second.branch(""); second.branch(""); second.branch("");
    second.branch("");
    second.branch("");
    second.branch("");
    second.branch("");
    (new ASN1ObjectIdentifier("")).branch("");
    new ASN1ObjectIdentifier("");
    new ASN1ObjectIdentifier("");
    return true;
  }

}
