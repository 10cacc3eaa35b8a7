package app.util.holder;

/** The shared instance SingletonHolder hands out; the tree calls no member of it. */
public final class ComponentBase {
}
