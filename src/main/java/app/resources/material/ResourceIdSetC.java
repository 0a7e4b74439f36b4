/*
 * Holds int constants whose values lie in the 0x7F080000 to 0x7F08FFFF range, each named by its
 * value in hex. Fields are listed in no numeric order, and neighbouring values such as 0x7F0801D8
 * to 0x7F0801E2 are scattered through the list.
 */
package app.resources.material;

// Resource identifiers of type 0x7f08.
public final class ResourceIdSetC {


  /**
   * 0x7F080000 is 2131230720, and adding 0x212 (530) gives 2131231250.
   */
  public static final int ID_7F080212 =
      2131231250;

  public static final int ID_7F08028A =
      2131231370;

  public static final int ID_7F0800C5 =
      2131230917;

  public static final int ID_7F08020B =
      2131231243;

  public static final int ID_7F080223 =
      2131231267;

  /**
   * 0x3E2 is 994, so this is 2131230720 + 994 = 2131231714, the largest value in the class.
   */
  public static final int ID_7F0803E2 =
      2131231714;

  public static final int ID_7F0801E2 =
      2131231202;

  public static final int ID_7F0801D9 =
      2131231193;

  public static final int ID_7F0802F9 =
      2131231481;

  public static final int ID_7F0802B3 =
      2131231411;

  public static final int ID_7F080209 =
      2131231241;

  public static final int ID_7F080221 =
      2131231265;

  public static final int ID_7F08010C =
      2131230988;

  public static final int ID_7F08020D =
      2131231245;

  public static final int ID_7F080225 =
      2131231269;

  public static final int ID_7F08020A =
      2131231242;

  public static final int ID_7F080203 =
      2131231235;

  public static final int ID_7F0801DD =
      2131231197;

  public static final int ID_7F0800C6 =
      2131230918;

  public static final int ID_7F0801DA =
      2131231194;

  public static final int ID_7F080206 =
      2131231238;

  public static final int ID_7F080201 =
      2131231233;

  public static final int ID_7F0801DF =
      2131231199;

  public static final int ID_7F080224 =
      2131231268;

  public static final int ID_7F0801EA =
      2131231210;

  public static final int ID_7F0801E0 =
      2131231200;

  public static final int ID_7F0802B4 =
      2131231412;

  /**
   * These fields are static final ints set from literals, so they can serve as switch case labels,
   * which Java requires to be compile-time constants; two labels with the same value in one switch
   * would not compile.
   */
  public static final int ID_7F0801D8 =
      2131231192;

  public static final int ID_7F080213 =
      2131231251;

  public static final int ID_7F0802A5 =
      2131231397;

  public static final int ID_7F08020C =
      2131231244;

  public static final int ID_7F0800A8 =
      2131230888;

  public static final int ID_7F080219 =
      2131231257;

  public static final int ID_7F080210 =
      2131231248;

  public static final int ID_7F0802FD =
      2131231485;

  public static final int ID_7F08021D =
      2131231261;

  public static final int ID_7F080205 =
      2131231237;

  public static final int ID_7F0802FA =
      2131231482;

  public static final int ID_7F080222 =
      2131231266;

  public static final int ID_7F0802F4 =
      2131231476;

  public static final int ID_7F0802FB =
      2131231483;

  public static final int ID_7F0802FC =
      2131231484;

  public static final int ID_7F0802FE =
      2131231486;

  public static final int ID_7F08009D =
      2131230877;

  /**
   * Offset 0x87 (135) gives 2131230855, the smallest value here.
   */
  public static final int ID_7F080087 =
      2131230855;

  public static final int ID_7F080226 =
      2131231270;

  public static final int ID_7F080217 =
      2131231255;

  public static final int ID_7F080204 =
      2131231236;

  public static final int ID_7F0801DC =
      2131231196;

  public static final int ID_7F080208 =
      2131231240;

}
