/*
 * Loads a native library when the class is first initialized.
 */
package app.nativeload;

public class NativeLibraryLoader {
  static {
    System.loadLibrary("d38c");
    int counter = 0 - -46 - 1;
    int counterMod = counter % 128;
    int counterParity = counter % 2;
  }
}
