/*
 * Holds int constants for resource identifiers whose values all fall in the 0x7F060000 to
 * 0x7F06FFFF range, with each value written in hex in its name; the class has only fields, so
 * callers simply read them by name.
 */
package app.resources.material;

/**
 * Resource identifiers of type 0x7f06.
 */
public final class AppResourceIds {

  /**
   * The decimal literal matches the hex in the name: 0x7F060000 is 2131099648, and adding 0x171
   * (369) gives 2131100017.
   */
  public static final int ID_7F060171 = 
      2131100017;

  public static final int ID_7F0601AE = 
      2131100078;

  public static final int ID_7F060074 = 
      2131099764;

  public static final int ID_7F060167 = 
      2131100007;

  public static final int ID_7F06019F = 
      2131100063;

  /**
   * Here 0x21E is 542, so the value is 2131099648 + 542 = 2131100190; if the number changes, the
   * name must change with it or the two stop agreeing.
   */
  public static final int ID_7F06021E = 
      2131100190;

  public static final int ID_7F060220 = 
      2131100192;

  public static final int ID_7F06021B = 
      2131100187;

  public static final int ID_7F060156 = 
      2131099990;

  public static final int ID_7F06008A = 
      2131099786;

  public static final int ID_7F0601C9 = 
      2131100105;

  public static final int ID_7F0601B0 = 
      2131100080;

  /**
   * At offset 0x221 (545) this is the largest value in the class, 2131100193.
   */
  public static final int ID_7F060221 = 
      2131100193;

  public static final int ID_7F06015E = 
      2131099998;

  public static final int ID_7F060199 = 
      2131100057;

  public static final int ID_7F06007A = 
      2131099770;

  public static final int ID_7F06016F = 
      2131100015;

  public static final int ID_7F0601A1 = 
      2131100065;

  public static final int ID_7F06015F = 
      2131099999;

  public static final int ID_7F060159 = 
      2131099993;

  public static final int ID_7F060146 = 
      2131099974;

  public static final int ID_7F060075 = 
      2131099765;

  public static final int ID_7F060090 = 
      2131099792;

  public static final int ID_7F06015C = 
      2131099996;

  public static final int ID_7F060158 = 
      2131099992;

  public static final int ID_7F060147 = 
      2131099975;

  public static final int ID_7F0601A0 = 
      2131100064;

  public static final int ID_7F060157 = 
      2131099991;

  public static final int ID_7F06021F = 
      2131100191;

  public static final int ID_7F06014D = 
      2131099981;

  public static final int ID_7F0601B1 = 
      2131100081;

  public static final int ID_7F060089 = 
      2131099785;

  public static final int ID_7F060172 = 
      2131100018;

  public static final int ID_7F0601AF = 
      2131100079;

  public static final int ID_7F060168 = 
      2131100008;

  /**
   * Each field is a compile-time constant expression, so the Java compiler copies its number into
   * every class that reads it; a changed value reaches those classes only after they are
   * recompiled.
   */
  public static final int ID_7F060070 = 
      2131099760;

  public static final int ID_7F060178 = 
      2131100024;

  public static final int ID_7F060170 = 
      2131100016;

  public static final int ID_7F06020A = 
      2131100170;

  public static final int ID_7F060198 = 
      2131100056;

  public static final int ID_7F06015B = 
      2131099995;

  public static final int ID_7F0601E8 = 
      2131100136;

  public static final int ID_7F06019B = 
      2131100059;

  public static final int ID_7F0601C7 = 
      2131100103;

  public static final int ID_7F0601EA = 
      2131100138;

  public static final int ID_7F0601F5 = 
      2131100149;

  public static final int ID_7F060216 = 
      2131100182;

  public static final int ID_7F06006B = 
      2131099755;

  /**
   * Offset 0x61 (97) gives 2131099745, the smallest value here; declaration order follows no
   * numeric sort, so look constants up by name rather than by position.
   */
  public static final int ID_7F060061 = 
      2131099745;

  public static final int ID_7F0601AD = 
      2131100077;

  public static final int ID_7F060176 = 
      2131100022;

  public static final int ID_7F06015A = 
      2131099994;

  public static final int ID_7F060145 = 
      2131099973;

  public static final int ID_7F06015D = 
      2131099997;

}
