package app.transform;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * Maps a (line index, character range) pair to that slice of the given lines.
 */
public final class LineSliceFunction implements Function1<Pair<Integer, IntRange>, CharSequence> {

    public final List lines;
    public final int kind;

    public LineSliceFunction(List lines, int kind) {
        this.lines = lines;
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Pair<Integer, IntRange> slice) {
        return StringsKt.substring((String) lines.get(slice.getFirst()), slice.getSecond());
    }
}
