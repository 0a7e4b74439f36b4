/*
 * Holds eight int constants in the 0x7F07xxxx range, each named by its value in hex.
 */
package app.resources.material;

// Resource identifiers of type 0x7f07.
public final class ResourceIdSetE {

  /**
   * 0x7F070000 is 2131165184, and adding 0x42F (1071) gives 2131166255.
   */
  public static final int ID_7F07042F =
      2131166255;

  public static final int ID_7F070438 =
      2131166264;

  public static final int ID_7F070432 =
      2131166258;

  public static final int ID_7F070430 =
      2131166256;

  public static final int ID_7F070434 =
      2131166260;

  public static final int ID_7F0702DF =
      2131165919;

  public static final int ID_7F0702DD =
      2131165917;

  public static final int ID_7F0701B3 =
      2131165619;



}
