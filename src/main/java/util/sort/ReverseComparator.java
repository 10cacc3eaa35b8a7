package util.sort;

import androidx.activity.p_2;

import java.util.Comparator;

public final class ReverseComparator implements Comparator
{
  @Override
  public int compare(Object b, Object a)
  {
    return p_2.m(((SortEntry) a).priority, ((SortEntry) b).priority);
  }
}
