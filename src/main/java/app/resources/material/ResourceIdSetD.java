/*
 * Holds constant int resource identifiers of type 0x11 as public static final fields, with no
 * methods and no shared mutable state. Every value is 0x7F110000 (2131820544) plus the last three
 * hex digits of its name. The fields appear in no numeric order, so an entry must be found by name
 * rather than by position.
 */
package app.resources.material;

// Resource identifiers of type 0x7f11.
public final class ResourceIdSetD {


  /**
   * The base 0x7F110000 is 2131820544, and adding 0x408 (1032) gives 2131821576. The type byte
   * 0x11 sits in bits 16 to 23, so it adds 0x11 × 65536 = 1114112 to 0x7F000000.
   */
  public static final int ID_7F110408 =
      2131821576;

  public static final int ID_7F1102DC =
      2131821276;

  public static final int ID_7F1103E4 =
      2131821540;

  public static final int ID_7F1103BD =
      2131821501;

  public static final int ID_7F110321 =
      2131821345;

  public static final int ID_7F1103DF =
      2131821535;

  /**
   * This is the highest entry here: 0x42C is 1068, so 2131820544 + 1068 = 2131821612.
   */
  public static final int ID_7F11042C =
      2131821612;

  public static final int ID_7F11031F =
      2131821343;

  public static final int ID_7F1103E6 =
      2131821542;

  public static final int ID_7F1103E1 =
      2131821537;

  public static final int ID_7F1103D7 =
      2131821527;

  public static final int ID_7F110326 =
      2131821350;

  public static final int ID_7F11031D =
      2131821341;

  public static final int ID_7F110322 =
      2131821346;

  public static final int ID_7F1103DD =
      2131821533;

  public static final int ID_7F1103D1 =
      2131821521;

  public static final int ID_7F110327 =
      2131821351;

  public static final int ID_7F1103C5 =
      2131821509;

  public static final int ID_7F1103BC =
      2131821500;

  public static final int ID_7F110320 =
      2131821344;

  /**
   * Consecutive entries differ by one in both forms: 0x409 is 1033, giving 2131821577, one above
   * ID_7F110408.
   */
  public static final int ID_7F110409 =
      2131821577;

  public static final int ID_7F1103E5 =
      2131821541;

  /**
   * 0x1F0 is 496, so 2131820544 + 496 = 2131821040.
   */
  public static final int ID_7F1101F0 =
      2131821040;

  public static final int ID_7F110420 =
      2131821600;

  public static final int ID_7F1103FD =
      2131821565;

  public static final int ID_7F110428 =
      2131821608;

  public static final int ID_7F1103D8 =
      2131821528;

  public static final int ID_7F1101C4 =
      2131820996;

  /**
   * This is the smallest entry here: 0x193 is 403, giving 2131820947.
   */
  public static final int ID_7F110193 =
      2131820947;

  public static final int ID_7F11040A =
      2131821578;

  public static final int ID_7F1103D3 =
      2131821523;

  public static final int ID_7F110325 =
      2131821349;

  public static final int ID_7F1103DE =
      2131821534;


}
