/*
 * Holds int constants whose values lie in the 0x7F0B0000 to 0x7F0BFFFF range, each named by its
 * own value in hex.
 */
package app.resources.material;

// Resource identifiers of type 0x7f0b.
public final class ResourceIdSetB {

  /**
   * 0x7F0B0000 is 2131427328, and adding 0x31 (49) yields 2131427377.
   */
  public static final int ID_7F0B0031 =
      2131427377;

  public static final int ID_7F0B00A5 =
      2131427493;

  public static final int ID_7F0B0061 =
      2131427425;

  /**
   * Offset 0xB4 (180) gives 2131427328 + 180 = 2131427508, the largest value in the class.
   */
  public static final int ID_7F0B00B4 =
      2131427508;

  public static final int ID_7F0B0033 =
      2131427379;

  public static final int ID_7F0B00AA =
      2131427498;

  public static final int ID_7F0B0065 =
      2131427429;

  public static final int ID_7F0B0032 =
      2131427378;

  public static final int ID_7F0B0062 =
      2131427426;

  public static final int ID_7F0B00B1 =
      2131427505;

  public static final int ID_7F0B00A8 =
      2131427496;

  public static final int ID_7F0B0066 =
      2131427430;

  public static final int ID_7F0B00A6 =
      2131427494;

  public static final int ID_7F0B00A4 =
      2131427492;

  public static final int ID_7F0B0060 =
      2131427424;

  public static final int ID_7F0B002A =
      2131427370;

  public static final int ID_7F0B00AE =
      2131427502;

  public static final int ID_7F0B0029 =
      2131427369;

  /**
   * Offset 0x25 (37) gives 2131427365, the smallest value here.
   */
  public static final int ID_7F0B0025 =
      2131427365;

  public static final int ID_7F0B00AD =
      2131427501;

  public static final int ID_7F0B0064 =
      2131427428;

  /**
   * 0xB3 is 179, so this value is 2131427507, one below ID_7F0B00B4.
   */
  public static final int ID_7F0B00B3 =
      2131427507;


}
