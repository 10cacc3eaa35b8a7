package util.sort;

/** An entry that ReverseComparator orders by priority, highest first. */
public final class SortEntry {
    public int priority;
}
