/*
 * Two shared StringKey constants that other classes refer to by name.
 */
package app.constants;

import security.StringKey;

public interface DefaultNames
{
	public final StringKey defaultName = new StringKey("");
	public final StringKey fallbackName = new StringKey("");
}
