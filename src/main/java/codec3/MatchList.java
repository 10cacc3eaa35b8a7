/*
 * Searches a list of ProvisioningResponse entries in order for a key. The constructor stores the
 * given list reference as it is. Two public counters advance modulo 128 on each step, and their
 * parity chooses the path firstMatch takes.
 */
package codec3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MatchList {
  public static int matchState;
  public static int lastMatchState = 1;
  public final List<ProvisioningResponse> entries;

  public MatchList(ArrayList arrayList) {
    entries = arrayList;
  }

  // Returns the first non-null match of the entries for the key.
  public final ProvisioningResponse firstMatch(ScrambledString key) {
    int current = matchState;
    // (a & b) + (a | b) equals a + b, so next is current + 0x65 (101).
    int next = (current & 0x65) + (current | 0x65);
    lastMatchState = next % 128;
    int parity = next % 2;
    List<ProvisioningResponse> list = entries;
    if (parity != 0) {
      Iterator<ProvisioningResponse> it = list.iterator();
      while (true) {
        if (!it.hasNext()) {
          int last = lastMatchState;
          int done = (last & 0x41) + (last | 0x41);
          matchState = done % 128;
          int doneParity = done % 2;
          // Reached when the list is empty or no entry matched.
          return null;
        }
        int step = matchState + 123;
        lastMatchState = step % 128;
        int stepParity = step % 2;
        // Each entry decides the match itself; the first non-null result wins, so list order sets
        // priority.
        ProvisioningResponse found = it.next().match(key);
        if (found != null) {
          int hit = lastMatchState + 15;
          matchState = hit % 128;
          if (hit % 2 == 0) {
            return found;
          }
          throw null;
        }
        int state = matchState;
        // (x ^ y) + ((x & y) << 1) is also x + y, so miss is state + 0x63.
        int miss = (state ^ 0x63) + ((state & 0x63) << 1);
        lastMatchState = miss % 128;
        int missParity = miss % 2;
      }
    }
    list.iterator();
    throw null;
  }
}
