/*
 * Holds fixed integer resource ids for the storage, recharge, gallery, album, setting and camera
 * icons, one constant each.
 */
package resids;

public final class IconRes {
  public static final int iconStorage = 2131099799;

  public static final int iconRecharge = 2131099810;

  public static final int iconGallery = 2131099808;

  public static final int iconAlbum = 2131099809;

  public static final int iconSetting = 2131099800;

  public static final int iconCamera = 2131099798;
}
