/*
 * Sorts boxes by rectangle left edge; a non-DetectionBox argument fails the cast.
 */
package app.detection;


import java.util.Comparator;

public final class LeftEdgeComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T o1, T o2) {
		return Float.compare(((DetectionBox) o1).rect.left, ((DetectionBox) o2).rect.left);
	}
}
