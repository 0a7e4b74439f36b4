/*
 * Holds constant int resource identifiers of type 0x10 as public static final fields. Each value
 * is 0x7F100000 plus the entry number from its name. The entries fall into two clusters, 0x3F to
 * 0x6D and 0x1BE to 0x1E2, which are mixed together in declaration order.
 */
package app.resources.material;

// Resource identifiers of type 0x7f10.
public final class ResourceIdSetK {

  /**
   * The base 0x7F100000 is 2131755008, and adding 0x46 (70) gives 2131755078.
   */
  public static final int ID_7F100046 =
      2131755078;

  /**
   * 0x1CA is 458, so 2131755008 + 458 = 2131755466.
   */
  public static final int ID_7F1001CA =
      2131755466;

  /**
   * 0x6D is 109, giving 2131755117, the top of the lower cluster.
   */
  public static final int ID_7F10006D =
      2131755117;

  public static final int ID_7F100056 =
      2131755094;

  public static final int ID_7F1001DE =
      2131755486;

  public static final int ID_7F1001C0 =
      2131755456;

  public static final int ID_7F100048 =
      2131755080;

  public static final int ID_7F1001BE =
      2131755454;

  /**
   * This is the highest entry here: 0x1E2 is 482, giving 2131755490.
   */
  public static final int ID_7F1001E2 =
      2131755490;

  public static final int ID_7F1001DD =
      2131755485;

  public static final int ID_7F1001C1 =
      2131755457;

  public static final int ID_7F1001CF =
      2131755471;

  public static final int ID_7F1001C4 =
      2131755460;

  public static final int ID_7F10005C =
      2131755100;

  public static final int ID_7F100045 =
      2131755077;

  public static final int ID_7F1001E0 =
      2131755488;

  public static final int ID_7F100044 =
      2131755076;

  /**
   * This is the lowest entry here: 0x3F is 63, so 2131755008 + 63 = 2131755071.
   */
  public static final int ID_7F10003F =
      2131755071;

  public static final int ID_7F1001DF =
      2131755487;

  public static final int ID_7F1001BF =
      2131755455;



}
