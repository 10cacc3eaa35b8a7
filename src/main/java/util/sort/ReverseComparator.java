/*
 * Sorts SortEntry objects by descending priority, because the compared priorities come from the
 * arguments in swapped order.
 */
package util.sort;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class ReverseComparator implements Comparator
{
  @Override
  public int compare(Object b, Object a)
  {
    return Intrinsics.compare(((SortEntry) a).priority, ((SortEntry) b).priority);
  }
}
