/*
 * Holds constant int resource identifiers of type 0x02, with entries from 0x09 to 0x1F, each equal
 * to 0x7F020000 (2130837504) plus its entry number.
 */
package app.resources.material;

// Resource identifiers of type 0x7f02.
public final class ResourceIdSetJ {

  /**
   * 0x7F020000 is 2130837504, and adding 0x0C (12) gives 2130837516.
   */
  public static final int ID_7F02000C =
      2130837516;

  /**
   * 0x1F is 31, giving 2130837535, the highest entry here.
   */
  public static final int ID_7F02001F =
      2130837535;

  public static final int ID_7F02001D =
      2130837533;

  public static final int ID_7F02001C =
      2130837532;

  public static final int ID_7F02001E =
      2130837534;

  public static final int ID_7F02000B =
      2130837515;

  public static final int ID_7F02000A =
      2130837514;

  public static final int ID_7F020009 =
      2130837513;



}
