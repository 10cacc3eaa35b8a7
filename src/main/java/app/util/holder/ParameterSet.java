package app.util.holder;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds a name, a value and a map of options.
 */

public final class ParameterSet {

  /**
   * Name of the entry.
   */
  public final String name;

  /**
   * Value of the entry.
   */
  public final String value;

  /**
   * Parameters within the entry.
   */
  public final Map<String, String> options;

  /**
   * Creates a parameter set.
   *
   * @param name    name of the entry
   * @param value   value for the entry
   * @param options optional parameters
   */
  public ParameterSet(final String name, final String value, final HashMap options) {
    this.name = name;
    this.value = value;
    this.options = options;
  }
}
