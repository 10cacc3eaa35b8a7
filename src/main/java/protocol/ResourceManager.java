/*
 * Declares shared constants in the protocol package, each a one-element byte array holding a
 * single byte value. Other classes read them through the interface name or by implementing it, and
 * the interface holds no methods.
 */
package protocol;

// Single-byte tag values
public interface ResourceManager {

    /**
     * Each constant wraps exactly one byte, so it can be used directly wherever a byte array is
     * expected.
     */
    static final public byte[] byteValue1 = {0x01};
    static final public byte[] byteValue2 = {0x02};
    static final public byte[] byteValue3 = {0x03};
    static final public byte[] byteValue4 = {0x04};
    static final public byte[] byteValue5 = {0x05};
    static final public byte[] byteValue6 = {0x06};
    static final public byte[] byteValue8 = {0x08};
    static final public byte[] byteValue9 = {0x09};
    static final public byte[] byteValue11 = {0x0B};
    /**
     * The number in a constant's name does not always equal its value: this one holds 0x20.
     */
    static final public byte[] byteValue10 = {0x20};

    static final public byte[] byteValue12 = {0x0C};
    static final public byte[] byteValue13 = {0x0D};
    static final public byte[] byteValue14 = {0x0E};
    static final public byte[] byteValue15 = {0x0F};
    static final public byte[] byteValue16 = {0x10};

    /**
     * This group also places byteValue25, holding 0x19, beside 0x11 and 0x12.
     */
    static final public byte[] byteValue17 = {0x11};
    static final public byte[] byteValue18 = {0x12};
    static final public byte[] byteValue25 = {0x19};

    /**
     * Values 0x13 through 0x18 follow in order.
     */
    static final public byte[] byteValue19 = {0x13};
    static final public byte[] byteValue20 = {0x14};
    static final public byte[] byteValue21 = {0x15};
    static final public byte[] byteValue22 = {0x16};
    static final public byte[] byteValue23 = {0x17};
    static final public byte[] byteValue24 = {0x18};

}
