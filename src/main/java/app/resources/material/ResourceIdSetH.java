/*
 * Holds six int constants in the 0x7F05xxxx range, each named by its value in hex.
 */
package app.resources.material;

// Resource identifiers of type 0x7f05.
public final class ResourceIdSetH {

  public static final int ID_7F050264 =
      2131034724;

  public static final int ID_7F050268 =
      2131034728;

  public static final int ID_7F050265 =
      2131034725;

  public static final int ID_7F05024D =
      2131034701;

  public static final int ID_7F050234 =
      2131034676;

  /**
   * 0x78 is 120, so this value is 2131034112 + 120 = 2131034232.
   */
  public static final int ID_7F050078 =
      2131034232;


}
