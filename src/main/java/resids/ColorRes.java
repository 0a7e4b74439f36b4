/*
 * Holds the single fixed integer resource id for the primary color.
 */
package resids;

public final class ColorRes {
  public static final int colorPrimary = 2130903997;
}
