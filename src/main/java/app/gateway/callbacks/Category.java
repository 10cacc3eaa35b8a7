package app.gateway.callbacks;

/** Rank of a gateway entry. */
public enum Category {
    PRIMARY, SECONDARY, TERTIARY
}
