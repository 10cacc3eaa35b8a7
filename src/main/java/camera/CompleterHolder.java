package camera;

/**
 * A completer paired with a flag recording whether it has already been completed.
 */
public final class CompleterHolder {
    public o0.b_2.a_2<Void> completer = null;
    public boolean completed = false;
}
