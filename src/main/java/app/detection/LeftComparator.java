/*
 * Orders detection boxes by the left coordinate of their rectangle, ascending.
 */
package app.detection;


import java.util.Comparator;

public final class LeftComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T o1, T o2) {
		return Float.compare(((DetectionBox) o1).rect.left, ((DetectionBox) o2).rect.left);
	}
}
