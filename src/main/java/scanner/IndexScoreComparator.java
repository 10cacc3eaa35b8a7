package scanner;



import java.util.Comparator;

/**
 * Orders index values by their score in the shared array.
 */
public final class IndexScoreComparator<T> implements Comparator<T> {
	public final float[] scores;

	public IndexScoreComparator(final float[] scores) {
		this.scores = scores;
	}

	// Both values are indices into scores; the scores are compared in reverse argument order.
	@Override
	public int compare(T t1, T t2) {
		// Values must be Numbers holding valid indices, else ClassCastException or
		// ArrayIndexOutOfBoundsException.
		final int index1 = ((Number) t1).intValue();
		final int index2 = ((Number) t2).intValue();
		return Float.compare(scores[index2], scores[index1]);
	}
}
