/*
 * Orders detection boxes by the vertical center of their rectangle, ascending.
 */
package app.detection;


import java.util.Comparator;

public final class CenterYComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T o1, T o2) {
		return Float.compare(((DetectionBox) o1).rect.centerY(), ((DetectionBox) o2).rect.centerY());
	}
}
