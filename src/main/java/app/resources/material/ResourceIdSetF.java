package app.resources.material;

// Resource identifiers of type 0x7f0e.
public final class ResourceIdSetF {

  /**
   * Entry 0x0000 adds nothing, so the value is exactly the base 0x7F0E0000.
   */
  public static final int ID_7F0E0000 =
      2131623936;


}
