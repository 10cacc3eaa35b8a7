package util2;

public final class ByteCodec {

    private ByteCodec() {
    }

    // Hash of an int array, or 0 for null; each element is folded in from the last to the first.
    public static int hashInts(int[] data) {
        if (data == null) {
            return 0;
        }
        int i = data.length;
        int hc = i + 1;
        while (--i >= 0) {
            hc *= 257;
            hc ^= data[i];
        }
        return hc;
    }
}
