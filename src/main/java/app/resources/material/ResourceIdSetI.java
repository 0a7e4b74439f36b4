/*
 * Holds constant int resource identifiers of type 0x03 as public static final fields, with no
 * methods. Each value is 0x7F030000 (2130903040) plus the entry number in the last three hex
 * digits of the name, so the decimal literal and the name must agree. Groups of nearby entries,
 * such as 0x44C to 0x450 and 0x1B4 to 0x1B8, are spread across the file rather than kept together.
 */
package app.resources.material;

// Resource identifiers of type 0x7f03.
public final class ResourceIdSetI {

  /**
   * The base 0x7F030000 is 2130903040, and adding 0x3B4 (948) gives 2130903988. A name and its
   * value must change together.
   */
  public static final int ID_7F0303B4 =
      2130903988;

  /**
   * The highest entry here, 0x4F9 (1273), gives 2130904313. The lowest, 0x3A in ID_7F03003A, gives
   * 2130903098.
   */
  public static final int ID_7F0304F9 =
      2130904313;

  /**
   * 0x8F is 143, so 2130903040 + 143 = 2130903183.
   */
  public static final int ID_7F03008F =
      2130903183;

  public static final int ID_7F030329 =
      2130903849;

  public static final int ID_7F0304A6 =
      2130904230;

  public static final int ID_7F030146 =
      2130903366;

  public static final int ID_7F030123 =
      2130903331;

  public static final int ID_7F03031D =
      2130903837;

  public static final int ID_7F03044F =
      2130904143;

  public static final int ID_7F0300D6 =
      2130903254;

  public static final int ID_7F030354 =
      2130903892;

  public static final int ID_7F0304D0 =
      2130904272;

  public static final int ID_7F030325 =
      2130903845;

  public static final int ID_7F0301B7 =
      2130903479;

  public static final int ID_7F030137 =
      2130903351;

  public static final int ID_7F0300C8 =
      2130903240;

  public static final int ID_7F030129 =
      2130903337;

  public static final int ID_7F03030F =
      2130903823;

  public static final int ID_7F0301B6 =
      2130903478;

  public static final int ID_7F03013D =
      2130903357;

  public static final int ID_7F0304C4 =
      2130904260;

  public static final int ID_7F0301B4 =
      2130903476;

  public static final int ID_7F030142 =
      2130903362;

  public static final int ID_7F0300E5 =
      2130903269;

  public static final int ID_7F0303FE =
      2130904062;

  public static final int ID_7F03034A =
      2130903882;

  public static final int ID_7F030058 =
      2130903128;

  /**
   * The declarations are not in numeric order: 0x44D comes after 0x058 and before 0x371.
   */
  public static final int ID_7F03044D =
      2130904141;

  public static final int ID_7F030371 =
      2130903921;

  public static final int ID_7F03044E =
      2130904142;

  public static final int ID_7F030264 =
      2130903652;

  /**
   * 0x450 is 1104, giving 2130904144. Its neighbours 0x44C to 0x44F are declared at scattered
   * points, so checking a range for gaps means sorting the entries first.
   */
  public static final int ID_7F030450 =
      2130904144;

  public static final int ID_7F030044 =
      2130903108;

  public static final int ID_7F03003A =
      2130903098;

  /**
   * 0x4F5 is 1269, giving 2130904309, four below the highest entry.
   */
  public static final int ID_7F0304F5 =
      2130904309;

  public static final int ID_7F03044C =
      2130904140;

  /**
   * 0x1B8 is 440, giving 2130903480.
   */
  public static final int ID_7F0301B8 =
      2130903480;

  public static final int ID_7F03012A =
      2130903338;

  public static final int ID_7F030310 =
      2130903824;

}
