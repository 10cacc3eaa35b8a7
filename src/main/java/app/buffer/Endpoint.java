package app.buffer;

/**
 * A slot of a payload holder (its slot list); no caller reads one.
 */
public final class Endpoint {
}
