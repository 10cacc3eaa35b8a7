package scanner;

/**
 * Injector of the card scanner's screen; the fragment component implements it. The scanner's
 * screen has no injected members, so it declares none.
 */
public interface ScannerInjector {
}
