package solbefen;

/**
 * Component contract used by the SolbeFen base fragment during its single injection.
 */
public interface SolbeFenComponent {
    void inject();
}
