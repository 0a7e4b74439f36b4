/*
 * Holds three int constants in the 0x7F09xxxx range.
 */
package app.resources.material;

// Resource identifiers of type 0x7f09.
public final class ResourceIdSetG {

  public static final int ID_7F09002B =
      2131296299;

  public static final int ID_7F09001F =
      2131296287;

  /**
   * 0x7F090000 is 2131296256, and adding 2 gives 2131296258.
   */
  public static final int ID_7F090002 =
      2131296258;


}
