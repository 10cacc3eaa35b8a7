package feature;

/** The features app.mapping2.FeatureSwitchMap switches over, in its order of entries. */
public enum Feature {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}
