package token;

/** Created once with the wallet's service locator; it holds no state of its own. */
public final class TokenUndertaker {
}
