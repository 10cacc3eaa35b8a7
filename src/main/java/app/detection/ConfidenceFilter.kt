/*
 * Predicate that keeps confidence values meeting a fixed cutoff.
 */
package app.detection

import kotlin.jvm.internal.Lambda

class ConfidenceFilter : Lambda<Boolean>(1), Function1<Float, Boolean> {

    val threshold: Float = 0.5f

    /**
     * Inclusive: exactly 0.5 passes.
     */
    override operator fun invoke(confidence: Float): Boolean =
        confidence >= threshold
}
