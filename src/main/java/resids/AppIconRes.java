/*
 * Holds the single fixed integer resource id for the app icon.
 */
package resids;

public final class AppIconRes {
  public static final int appIconRes = 2131231058;
}
