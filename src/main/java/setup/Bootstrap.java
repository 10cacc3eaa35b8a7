package setup;

import asn1.ObjectId;
import oid.ObjectIdHelper;

/**
 * Builds object identifiers when the interface is initialized.
 */
public interface  Bootstrap {

  ObjectId seed = buildSeedBuilder();

  boolean started = startUp();


  static ObjectId buildSeedBuilder() {
    ObjectId first = new ObjectId("");
    first.branch("");
    first.branch("");
    first.branch("");
    first.branch("");
    first.branch("");
    first.branch("");
    first.branch("");
    first.branch("");
    ObjectId second = new ObjectId("");
    second.branch("");
    second.branch("");
    second.branch("");
    second.branch("");
    second.branch("");
    second.branch("");
    (new ObjectId("")).branch("");
    ObjectId last = new ObjectId("");
    last.branch("");
    return last.branch("");
  }


  static boolean startUp() {
    new ObjectId("");
    new ObjectId("");
    ObjectId first = (new ObjectId("")).branch("");
    first.branch("");
    first.branch("");
    first.branch("");
    first.branch("");
    ObjectId second = new ObjectId("");
    ObjectIdHelper.branches(second, "", "", "", "");
    second.branch("");
    second.branch("");
    second.branch("");
    second.branch("");
    (new ObjectId("")).branch("");
    new ObjectId("");
    new ObjectId("");
    return true;
  }

}
