/*
 * Groups fixed attribute id arrays, in the shape styleable lookups take, with plain int constants
 * numbered 0 to 11 that are declared between the arrays. An index is in range only for an array
 * with more entries than its value.
 */
package resids;

public final class StyleAttrs {
  /**
   * Five ids, so valid indexes run from 0 to 4.
   */
  public static final int[] colorAttrs = new int[] {
      16843173, 16843551, 16844359, 2130903092, 2130903687
  };

  public static final int appNameText = 0;

  /**
   * Seven ids, indexes 0 to 6.
   */
  public static final int[] dialogAttrs = new int[] {
      2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586
  };

  public static final int storageTitle = 1;

  public static final int closeContent = 2;

  /**
   * Ten ids, indexes 0 to 9.
   */
  public static final int[] cardAttrs = new int[] {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130903578, 2130903587, 2130903588, 2130903589, 2130904337
  };

  public static final int albumTitle = 3;

  public static final int permissionTips = 4;

  /**
   * Twelve ids, so every constant here from 0 to 11 is in range.
   */
  public static final int[] viewAttrs = new int[] {
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
  };

  public static final int settingsText = 5;

  public static final int okText = 6;

  public static final int regularContent = 7;

  public static final int openSettingText = 8;

  public static final int confirmText = 9;

  public static final int cancelText = 10;

  public static final int privacyTitle = 11;

  /**
   * Twelve ids, indexes 0 to 11.
   */
  public static final int[] buttonAttrs = new int[] {
      16842948, 16842987, 16842993, 2130903524, 2130903525, 2130903526, 2130903527, 2130903528, 2130903696, 2130904006, 2130904064, 2130904132
  };

  /**
   * Two ids, so only indexes 0 and 1 are valid.
   */
  public static final int[] iconAttrs = new int[] {
      16843173, 16844052
  };
}
