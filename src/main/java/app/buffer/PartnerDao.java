package app.buffer;

/**
 * A node of a payload holder (its left/right node and node list); no caller reads one.
 */
public final class PartnerDao {
}
