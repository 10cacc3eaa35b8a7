package app.cipher2;

// The four substitution tables that TableCipher.substitute reads. Their contents are key material
// that the recovered sources do not hold, so the tables stay zero-filled: strings the code hides
// behind this cipher stay encoded.
public final class CipherTables {

    public static final CipherTables instance = new CipherTables();

    public final int[][] sBoxes = new int[4][256];
}
