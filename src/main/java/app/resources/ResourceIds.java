/*
 * Holds a fixed table of named integer constants and integer arrays, with no methods, logic or
 * mutable fields of its own. The scalar fields are compile-time constants from 0 to 123, and many
 * values recur under different letter suffixes. The arrays hold integers from two bands, one
 * around 16.84 million and one around 2.13 billion, and four of them are empty. Since nothing is
 * computed, the rules to keep are the literal values, each array's length and the order of its
 * elements.
 */
package app.resources;

/**
 * Declared final with only static members, so callers refer to entries by qualified name, such as
 * ResourceIds.index7a, and no subclass can hide or add fields under this type.
 */
public final class ResourceIds {
    /**
     * Each int field here is a constant variable, so javac copies its value into every class that
     * reads it; after changing a number, the reading classes must be recompiled too, or they keep
     * the old value.
     */
    public static final int index75a = 75;

    /**
     * Shares the value 9 with index9b, index9c and index9d; the suffix only keeps the names
     * distinct, and an == comparison cannot tell these fields apart.
     */
    public static final int index9a = 9;

    public static final int index7a = 7;

    /**
     * Equal to index7a, so the two cannot both be case labels in one switch statement, because
     * javac rejects a duplicate case constant 7.
     */
    public static final int index7b = 7;

    public static final int index6a = 6;

    /**
     * Zero is a valid first index for every non-empty array below, but reading attrs0a, attrs0b,
     * attrs0c or attrs0d at index 0 throws ArrayIndexOutOfBoundsException because those arrays
     * have length zero.
     */
    public static final int index0a = 0;

    public static final int index8a = 8;

    public static final int index56a = 56;

    public static final int index17a = 17;

    /**
     * Used as an index, 120 reaches only the arrays with at least 121 entries, attrs127, attrs124
     * and attrs122, whose last indexes are 126, 123 and 121; attrs115 already ends at index 114.
     */
    public static final int index120 = 120;

    public static final int index58a = 58;

    public static final int index22a = 22;

    public static final int index101a = 101;

    public static final int index78a = 78;

    /**
     * 117 lies past the end of attrs115, whose valid indexes run from 0 to 114, so attrs115[117]
     * would throw, while attrs127, attrs124 and attrs122 accept it.
     */
    public static final int index117 = 117;

    public static final int index89a = 89;

    public static final int index71a = 71;

    /**
     * 2 is one past the last index of each two-entry array, attrs2a through attrs2j, so reading
     * any of them at 2 throws; the longer arrays accept it.
     */
    public static final int index2a = 2;

    /**
     * 30 is one past the last index of attrs30, which runs from 0 to 29, so as an index it fits
     * only arrays with more than 30 entries, such as attrs76.
     */
    public static final int index30a = 30;

    public static final int index66a = 66;

    public static final int index11a = 11;

    public static final int index96a = 96;

    public static final int index6b = 6;

    public static final int index3a = 3;

    public static final int index69a = 69;

    public static final int index84a = 84;

    public static final int index3b = 3;

    public static final int index94a = 94;

    public static final int index83a = 83;

    public static final int index87a = 87;

    public static final int index26a = 26;

    public static final int index94b = 94;

    public static final int index5a = 5;

    public static final int index37 = 37;

    public static final int index9b = 9;

    public static final int index16a = 16;

    public static final int index31a = 31;

    public static final int index2b = 2;

    public static final int index1a = 1;

    /**
     * Like index117, 116 falls beyond both attrs115 and attrs108, which stop at indexes 114 and
     * 107.
     */
    public static final int index116 = 116;

    public static final int index0b = 0;

    public static final int index64a = 64;

    public static final int index80a = 80;

    public static final int index18a = 18;

    public static final int index76a = 76;

    public static final int index42a = 42;

    /**
     * 105 fits attrs108, indexes 0 to 107, as well as the longer arrays; counting from zero,
     * attrs108[105] is 2130904330.
     */
    public static final int index105a = 105;

    public static final int index54a = 54;

    public static final int index17b = 17;

    public static final int index29a = 29;

    public static final int index4a = 4;

    public static final int index62a = 62;

    public static final int index4b = 4;

    public static final int index68a = 68;

    public static final int index89b = 89;

    public static final int index56b = 56;

    public static final int index65a = 65;

    public static final int index35a = 35;

    public static final int index32a = 32;

    public static final int index28a = 28;

    public static final int index19a = 19;

    public static final int index43a = 43;

    public static final int index101b = 101;

    public static final int index1b = 1;

    public static final int index39a = 39;

    public static final int index34a = 34;

    public static final int index10a = 10;

    public static final int index64b = 64;

    public static final int index62b = 62;

    public static final int index0c = 0;

    public static final int index91a = 91;

    public static final int index22b = 22;

    public static final int index8b = 8;

    public static final int index75b = 75;

    public static final int index55a = 55;

    public static final int index10b = 10;

    public static final int index99a = 99;

    public static final int index26b = 26;

    public static final int index1c = 1;

    /**
     * 12 is one past the last index of each twelve-entry array, attrs12a, attrs12b and attrs12c,
     * so it is out of range for all three.
     */
    public static final int index12 = 12;

    public static final int index16b = 16;

    public static final int index70a = 70;

    public static final int index63a = 63;

    public static final int index68b = 68;

    public static final int index1d = 1;

    public static final int index60a = 60;

    public static final int index36 = 36;

    public static final int index3c = 3;

    public static final int index18b = 18;

    public static final int index5b = 5;

    public static final int index97a = 97;

    /**
     * Three fields hold 102, with suffixes a, b and c; searching for the number alone finds all
     * three, so trace a single use by its field name.
     */
    public static final int index102a = 102;

    public static final int index66b = 66;

    public static final int index86a = 86;

    public static final int index9c = 9;

    public static final int index103a = 103;

    public static final int index41a = 41;

    public static final int index23a = 23;

    public static final int index20a = 20;

    public static final int index66c = 66;

    public static final int index92a = 92;

    public static final int index88a = 88;

    public static final int index98a = 98;

    public static final int index73a = 73;

    public static final int index28b = 28;

    public static final int index26c = 26;

    public static final int index38a = 38;

    public static final int index16c = 16;

    public static final int index25a = 25;

    public static final int index74a = 74;

    public static final int index67a = 67;

    public static final int index24a = 24;

    public static final int index113a = 113;

    public static final int index20b = 20;

    public static final int index57a = 57;

    public static final int index66d = 66;

    public static final int index88b = 88;

    public static final int index67b = 67;

    public static final int index95a = 95;

    public static final int index1e = 1;

    public static final int index54b = 54;

    public static final int index16d = 16;

    public static final int index18c = 18;

    public static final int index6c = 6;

    public static final int index5c = 5;

    public static final int index53a = 53;

    /**
     * 122 equals the length of attrs122, which makes it one past that array's end, while attrs124
     * and attrs127 accept it as an index.
     */
    public static final int index122 = 122;

    public static final int index47a = 47;

    public static final int index80b = 80;

    public static final int index84b = 84;

    public static final int index39b = 39;

    public static final int index78b = 78;

    public static final int index7c = 7;

    public static final int index20c = 20;

    public static final int index3d = 3;

    public static final int index6d = 6;

    public static final int index61a = 61;

    public static final int index74b = 74;

    public static final int index14a = 14;

    public static final int index112a = 112;

    public static final int index25b = 25;

    public static final int index35b = 35;

    public static final int index6e = 6;

    public static final int index87b = 87;

    public static final int index2c = 2;

    public static final int index9d = 9;

    public static final int index56c = 56;

    public static final int index2d = 2;

    public static final int index97b = 97;

    public static final int index1f = 1;

    public static final int index69b = 69;

    public static final int index81a = 81;

    public static final int index55b = 55;

    public static final int index50a = 50;

    public static final int index0d = 0;

    public static final int index46a = 46;

    public static final int index33a = 33;

    public static final int index53b = 53;

    public static final int index72a = 72;

    public static final int index3e = 3;

    public static final int index1g = 1;

    public static final int index73b = 73;

    public static final int index4c = 4;

    public static final int index33b = 33;

    public static final int index61b = 61;

    /**
     * 107 is the last valid index of attrs108, and attrs108[107] is that array's final entry,
     * 2130904369.
     */
    public static final int index107a = 107;

    public static final int index106a = 106;

    public static final int index8c = 8;

    public static final int index18d = 18;

    public static final int index30b = 30;

    public static final int index49a = 49;

    public static final int index90a = 90;

    public static final int index100a = 100;

    public static final int index81b = 81;

    public static final int index28c = 28;

    public static final int index71b = 71;

    public static final int index5d = 5;

    public static final int index77a = 77;

    public static final int index98b = 98;

    public static final int index65b = 65;

    public static final int index86b = 86;

    public static final int index29b = 29;

    public static final int index109a = 109;

    public static final int index93a = 93;

    public static final int index44a = 44;

    public static final int index22c = 22;

    public static final int index31b = 31;

    public static final int index67c = 67;

    public static final int index7d = 7;

    public static final int index52a = 52;

    public static final int index10c = 10;

    public static final int index15a = 15;

    public static final int index62c = 62;

    public static final int index23b = 23;

    public static final int index11b = 11;

    public static final int index44b = 44;

    public static final int index70b = 70;

    public static final int index14b = 14;

    public static final int index70c = 70;

    public static final int index102b = 102;

    public static final int index76b = 76;

    public static final int index82a = 82;

    public static final int index92b = 92;

    public static final int index83b = 83;

    public static final int index106b = 106;

    public static final int index79a = 79;

    public static final int index27a = 27;

    public static final int index19b = 19;

    public static final int index41b = 41;

    public static final int index72b = 72;

    public static final int index88c = 88;

    public static final int index97c = 97;

    public static final int index94c = 94;

    public static final int index1h = 1;

    public static final int index60b = 60;

    public static final int index19c = 19;

    public static final int index87c = 87;

    public static final int index0e = 0;

    public static final int index15b = 15;

    public static final int index0f = 0;

    public static final int index111a = 111;

    public static final int index54c = 54;

    /**
     * 110 is beyond attrs108, whose last index is 107, but within attrs115, attrs122, attrs124 and
     * attrs127.
     */
    public static final int index110 = 110;

    public static final int index105b = 105;

    public static final int index7e = 7;

    public static final int index34b = 34;

    public static final int index0g = 0;

    public static final int index113b = 113;

    public static final int index55c = 55;

    public static final int index24b = 24;

    public static final int index71c = 71;

    public static final int index118 = 118;

    public static final int index71d = 71;

    public static final int index47b = 47;

    public static final int index46b = 46;

    public static final int index15c = 15;

    public static final int index13a = 13;

    public static final int index18e = 18;

    public static final int index104a = 104;

    public static final int index51a = 51;

    public static final int index7f = 7;

    public static final int index57b = 57;

    public static final int index21a = 21;

    public static final int index23c = 23;

    public static final int index109b = 109;

    public static final int index30c = 30;

    public static final int index77b = 77;

    public static final int index25c = 25;

    public static final int index49b = 49;

    public static final int index100b = 100;

    public static final int index48a = 48;

    public static final int index81c = 81;

    public static final int index57c = 57;

    public static final int index83c = 83;

    public static final int index8d = 8;

    public static final int index32b = 32;

    public static final int index40a = 40;

    public static final int index5e = 5;

    public static final int index27b = 27;

    public static final int index2e = 2;

    public static final int index19d = 19;

    public static final int index43b = 43;

    public static final int index27c = 27;

    public static final int index105c = 105;

    public static final int index23d = 23;

    public static final int index3f = 3;

    public static final int index104b = 104;

    public static final int index1i = 1;

    public static final int index54d = 54;

    public static final int index3g = 3;

    public static final int index59a = 59;

    public static final int index59b = 59;

    public static final int index103b = 103;

    public static final int index77c = 77;

    public static final int index73c = 73;

    public static final int index90b = 90;

    public static final int index74c = 74;

    public static final int index15d = 15;

    public static final int index93b = 93;

    public static final int index68c = 68;

    public static final int index98c = 98;

    public static final int index107b = 107;

    public static final int index68d = 68;

    public static final int index24c = 24;

    public static final int index119 = 119;

    /**
     * 123 is the largest value among these fields and the last valid index of attrs124, where
     * attrs124[123] is 2130904369; it is out of range for attrs122, whose last index is 121.
     */
    public static final int index123 = 123;

    public static final int index13b = 13;

    public static final int index2f = 2;

    public static final int index82b = 82;

    public static final int index0h = 0;

    public static final int index4d = 4;

    public static final int index60c = 60;

    public static final int index64c = 64;

    public static final int index79b = 79;

    public static final int index104c = 104;

    public static final int index14c = 14;

    public static final int index58b = 58;

    public static final int index29c = 29;

    public static final int index40b = 40;

    public static final int index1j = 1;

    public static final int index76c = 76;

    public static final int index63b = 63;

    public static final int index107c = 107;

    public static final int index92c = 92;

    public static final int index69c = 69;

    public static final int index3h = 3;

    public static final int index58c = 58;

    public static final int index6f = 6;

    public static final int index80c = 80;

    public static final int index0i = 0;

    public static final int index25d = 25;

    public static final int index5f = 5;

    public static final int index60d = 60;

    public static final int index31c = 31;

    public static final int index22d = 22;

    public static final int index50b = 50;

    public static final int index95b = 95;

    public static final int index4e = 4;

    public static final int index106c = 106;

    public static final int index32c = 32;

    public static final int index75c = 75;

    public static final int index16e = 16;

    public static final int index69d = 69;

    public static final int index99b = 99;

    public static final int index64d = 64;

    public static final int index33c = 33;

    public static final int index89c = 89;

    public static final int index85a = 85;

    public static final int index4f = 4;

    /**
     * 114 is the last valid index of attrs115, where attrs115[114] is 2130903767; one higher would
     * throw for that array.
     */
    public static final int index114a = 114;

    public static final int index82c = 82;

    public static final int index0j = 0;

    public static final int index85b = 85;

    public static final int index4g = 4;

    public static final int index108a = 108;

    public static final int index15e = 15;

    public static final int index29d = 29;

    public static final int index79c = 79;

    public static final int index59c = 59;

    public static final int index111b = 111;

    public static final int index61c = 61;

    public static final int index85c = 85;

    public static final int index3i = 3;

    public static final int index19e = 19;

    public static final int index22e = 22;

    public static final int index17c = 17;

    public static final int index26d = 26;

    public static final int index55d = 55;

    /**
     * 121 is the last valid index of attrs122; counting its entries from zero, attrs122[121] is
     * 2130904332.
     */
    public static final int index121 = 121;

    public static final int index67d = 67;

    public static final int index2g = 2;

    public static final int index30d = 30;

    public static final int index31d = 31;

    public static final int index114b = 114;

    public static final int index91b = 91;

    public static final int index17d = 17;

    public static final int index33d = 33;

    public static final int index56d = 56;

    public static final int index65c = 65;

    public static final int index4h = 4;

    public static final int index95c = 95;

    public static final int index45a = 45;

    public static final int index8e = 8;

    public static final int index72c = 72;

    public static final int index108b = 108;

    public static final int index96b = 96;

    /**
     * index1k is the eleventh field holding 1, after index1a through index1j; index 1 is out of
     * range only for the one-entry arrays attrs1a through attrs1g and for the four empty arrays.
     */
    public static final int index1k = 1;

    public static final int index78c = 78;

    public static final int index45b = 45;

    public static final int index91c = 91;

    public static final int index32d = 32;

    public static final int index21b = 21;

    public static final int index42b = 42;

    public static final int index102c = 102;

    public static final int index51b = 51;

    public static final int index101c = 101;

    public static final int index96c = 96;

    public static final int index38b = 38;

    public static final int index34c = 34;

    public static final int index5g = 5;

    public static final int index13c = 13;

    public static final int index2h = 2;

    public static final int index17e = 17;

    public static final int index65d = 65;

    public static final int index28d = 28;

    public static final int index100c = 100;

    public static final int index8f = 8;

    public static final int index90c = 90;

    public static final int index21c = 21;

    public static final int index24d = 24;

    public static final int index52b = 52;

    public static final int index4i = 4;

    public static final int index6g = 6;

    public static final int index48b = 48;

    /**
     * Eleven fields, index0a through index0k, hold 0, so an expression using any of them compiles
     * to the same literal.
     */
    public static final int index0k = 0;

    public static final int index112b = 112;

    /**
     * Array fields are not constant variables: they are built by the class initializer, which runs
     * when one of them is first read, and every caller sees the same array object. This one has 29
     * ascending entries, and 2130903382 through 2130903387 appear at indexes 3 to 8, the same run
     * that attrs30 holds at indexes 5 to 10.
     */
    public static final int[] attrs29 = {
            2130903115, 2130903122, 2130903123, 2130903382, 2130903383, 2130903384, 2130903385,
            2130903386, 2130903387, 2130903425, 2130903445, 2130903446, 2130903477, 2130903606, 2130903613,
            2130903619, 2130903620, 2130903624, 2130903642, 2130903665, 2130903789, 2130903916, 2130903968,
            2130903975, 2130903976, 2130904161, 2130904165, 2130904293, 2130904306
    };

    /**
     * A one-element array, so 0 is its only valid index; its value 16842931 is also the first
     * entry of attrs4f.
     */
    public static final int[] attrs1a = {
            16842931
    };

    /**
     * Its single value 16843071 also appears in attrs124, attrs115, attrs108 and attrs122, always
     * among their smaller-band entries.
     */
    public static final int[] attrs1b = {
            16843071
    };

    /**
     * Empty: its length is 0, a for-each loop over it runs zero times and any index read throws.
     * attrs0b, attrs0c and attrs0d are also empty but are separate objects, so == between any two
     * of them is false.
     */
    public static final int[] attrs0a = {

    };

    /**
     * Five of its six values also appear in attrs29, but at other positions, so an index into one
     * array does not carry over to the other: 2130904165 is attrs6a[4] but attrs29[26]. The
     * remaining value, 2130903296, is not in attrs29.
     */
    public static final int[] attrs6a = {
            2130903115, 2130903122, 2130903296, 2130903606, 2130904165, 2130904306
    };

    /**
     * Two entries, so the valid indexes are 0 and 1; attrs2a[1] is 2130903648.
     */
    public static final int[] attrs2a = {
            2130903499, 2130903648
    };

    /**
     * Sorted ascending, which puts the one smaller-band value, 16842994, at index 0, ahead of the
     * seven larger-band values.
     */
    public static final int[] attrs8a = {
            16842994, 2130903203, 2130903204, 2130903778, 2130903779, 2130903912, 2130904052,
            2130904056
    };

    /**
     * Holds the same six values in the same order as attrs6f, but as distinct arrays:
     * Arrays.equals(attrs6b, attrs6f) is true while attrs6b == attrs6f is false.
     */
    public static final int[] attrs6b = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    /**
     * 16843161 at index 1 here is also attrs4a[0] and the only entry of attrs1e.
     */
    public static final int[] attrs2b = {
            16842960, 16843161
    };

    /**
     * After the value it shares with attrs2b, its remaining three entries are consecutive:
     * 16843849, 16843850 and 16843851.
     */
    public static final int[] attrs4a = {
            16843161, 16843849, 16843850, 16843851
    };

    public static final int[] attrs4b = {
            16843033, 2130904076, 2130904291, 2130904292
    };

    /**
     * One smaller-band value at index 0, followed by the three consecutive values 2130904286 to
     * 2130904288 at indexes 1 to 3.
     */
    public static final int[] attrs4c = {
            16843074, 2130904286, 2130904287, 2130904288
    };

    /**
     * Shares its first entry, 16842804, with attrs22; after that the two arrays have nothing in
     * common.
     */
    public static final int[] attrs7a = {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };

    /**
     * Its last four entries, 2130903579, 2130903588, 2130904206 and 2130904261, are also the last
     * four of attrs16, at indexes 18 to 21 here and 12 to 15 there.
     */
    public static final int[] attrs22 = {
            16842804, 2130903109, 2130903110, 2130903111, 2130903112, 2130903113, 2130903458, 2130903459,
            2130903460, 2130903461, 2130903463, 2130903464, 2130903465, 2130903466, 2130903481, 2130903545,
            2130903579, 2130903588, 2130903691, 2130903771, 2130904206, 2130904261
    };

    /**
     * The longest array, with 127 entries and valid indexes 0 to 126: two smaller-band values at
     * indexes 0 and 1, then 125 larger-band values in ascending order.
     */
    public static final int[] attrs127 = {
            16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047,
            2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056,
            2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064,
            2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072,
            2130903073, 2130903074, 2130903078, 2130903087, 2130903088, 2130903089, 2130903090, 2130903108,
            2130903178, 2130903196, 2130903197, 2130903198, 2130903199, 2130903200, 2130903205, 2130903206,
            2130903240, 2130903250, 2130903333, 2130903334, 2130903335, 2130903337, 2130903338, 2130903339,
            2130903340, 2130903357, 2130903359, 2130903369, 2130903397, 2130903442, 2130903443, 2130903444,
            2130903448, 2130903453, 2130903470, 2130903471, 2130903474, 2130903475, 2130903476, 2130903619,
            2130903635, 2130903774, 2130903775, 2130903776, 2130903777, 2130903780, 2130903781, 2130903782,
            2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903943, 2130903944,
            2130903945, 2130903967, 2130903969, 2130903988, 2130903990, 2130903991, 2130903992, 2130904027,
            2130904028, 2130904029, 2130904030, 2130904067, 2130904068, 2130904172, 2130904229, 2130904231,
            2130904232, 2130904233, 2130904235, 2130904236, 2130904237, 2130904238, 2130904249, 2130904250,
            2130904308, 2130904309, 2130904311, 2130904312, 2130904364, 2130904378, 2130904379, 2130904380,
            2130904381, 2130904382, 2130904383, 2130904384, 2130904385, 2130904386, 2130904387
    };

    public static final int[] attrs1c = {
            2130903091
    };

    /**
     * Ten consecutive values, so attrs10a[i] equals 2130903225 + i for i from 0 to 9; for example,
     * attrs10a[9] is 2130903234.
     */
    public static final int[] attrs10a = {
            2130903225, 2130903226, 2130903227, 2130903228, 2130903229, 2130903230, 2130903231,
            2130903232, 2130903233, 2130903234
    };

    /**
     * Its first value, 16843173, is also attrs2d[0]; the other four do not appear in attrs2d.
     */
    public static final int[] attrs5a = {
            16843173, 16843551, 16844359, 2130903092, 2130903687
    };

    public static final int[] attrs4d = {
            16843015, 2130903201, 2130903207, 2130903208
    };

    /**
     * 124 ascending entries, 27 from the smaller band and then 97 from the larger; the stretch
     * 2130903556 through 2130903574, with 2130903569 absent, also appears in attrs115, attrs108
     * and attrs122.
     */
    public static final int[] attrs124 = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903095, 2130903096,
            2130903155, 2130903156, 2130903157, 2130903236, 2130903377, 2130903378, 2130903457, 2130903556,
            2130903557, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564,
            2130903565, 2130903566, 2130903567, 2130903568, 2130903570, 2130903571, 2130903572, 2130903573,
            2130903574, 2130903596, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707,
            2130903708, 2130903709, 2130903710, 2130903711, 2130903712, 2130903713, 2130903714, 2130903715,
            2130903716, 2130903717, 2130903718, 2130903719, 2130903720, 2130903721, 2130903722, 2130903723,
            2130903724, 2130903725, 2130903726, 2130903727, 2130903728, 2130903729, 2130903730, 2130903731,
            2130903732, 2130903733, 2130903734, 2130903735, 2130903736, 2130903737, 2130903738, 2130903739,
            2130903740, 2130903741, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746, 2130903747,
            2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756,
            2130903757, 2130903760, 2130903767, 2130903904, 2130903905, 2130903951, 2130903960, 2130903965,
            2130903981, 2130903982, 2130903983, 2130904328, 2130904330, 2130904332, 2130904369
    };

    /**
     * Unlike attrs124, it has 2130903273 through 2130903277 and 2130903761 but lacks 2130903095
     * and 2130903096, so the two arrays line up only at the start: both hold 16842948 at index 0,
     * but attrs115[1] is 16842965 against 16842960 in attrs124.
     */
    public static final int[] attrs115 = {
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903155, 2130903156, 2130903157,
            2130903236, 2130903273, 2130903274, 2130903275, 2130903276, 2130903277, 2130903374, 2130903377,
            2130903378, 2130903556, 2130903557, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562,
            2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903570, 2130903571,
            2130903572, 2130903573, 2130903574, 2130903596, 2130903694, 2130903702, 2130903703, 2130903704,
            2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903712,
            2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903718, 2130903719, 2130903720,
            2130903721, 2130903722, 2130903723, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728,
            2130903729, 2130903730, 2130903731, 2130903732, 2130903733, 2130903734, 2130903735, 2130903736,
            2130903737, 2130903738, 2130903739, 2130903740, 2130903741, 2130903742, 2130903743, 2130903744,
            2130903745, 2130903746, 2130903747, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753,
            2130903754, 2130903755, 2130903756, 2130903757, 2130903760, 2130903761, 2130903767
    };

    /**
     * Four consecutive values, so attrs4e[i] is 2130903993 + i for i from 0 to 3.
     */
    public static final int[] attrs4e = {
            2130903993, 2130903994, 2130903995, 2130903996
    };

    public static final int[] attrs2c = {
            2130903380, 2130903964
    };

    /**
     * Compared with attrs124, it lacks values such as 2130903378 and 2130903705 through 2130903707
     * and adds 2130903906, so the two diverge at index 34, where attrs108 holds 2130903457 and
     * attrs124 holds 2130903378.
     */
    public static final int[] attrs108 = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903095, 2130903096,
            2130903155, 2130903156, 2130903157, 2130903236, 2130903377, 2130903457, 2130903556, 2130903557,
            2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565,
            2130903566, 2130903567, 2130903568, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574,
            2130903596, 2130903702, 2130903703, 2130903704, 2130903708, 2130903712, 2130903713, 2130903714,
            2130903717, 2130903718, 2130903719, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724,
            2130903725, 2130903726, 2130903727, 2130903728, 2130903731, 2130903736, 2130903737, 2130903740,
            2130903741, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746, 2130903747, 2130903749,
            2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757,
            2130903760, 2130903767, 2130903904, 2130903905, 2130903906, 2130903951, 2130903960, 2130903965,
            2130903981, 2130903982, 2130903983, 2130904328, 2130904330, 2130904332, 2130904369
    };

    /**
     * Holds 16843189 and 16843190 at indexes 13 and 14, which attrs124 lacks, so the shared
     * entries right after them sit two places later here: 16843551 is attrs122[15] but
     * attrs124[13].
     */
    public static final int[] attrs122 = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130903095, 2130903096, 2130903155, 2130903156, 2130903157, 2130903236, 2130903373, 2130903377,
            2130903378, 2130903438, 2130903457, 2130903556, 2130903557, 2130903558, 2130903559, 2130903560,
            2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903568,
            2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903596, 2130903702, 2130903703,
            2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711,
            2130903712, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903718, 2130903719,
            2130903721, 2130903722, 2130903723, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728,
            2130903729, 2130903730, 2130903731, 2130903732, 2130903733, 2130903734, 2130903735, 2130903736,
            2130903737, 2130903738, 2130903739, 2130903740, 2130903741, 2130903742, 2130903744, 2130903745,
            2130903746, 2130903747, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754,
            2130903755, 2130903756, 2130903757, 2130903760, 2130903767, 2130903904, 2130903905, 2130903951,
            2130903960, 2130903965, 2130903983, 2130904330, 2130904332
    };

    /**
     * Covers 2130903419 through 2130903428 except 2130903425, so attrs11a[7] is 2130903426 rather
     * than 2130903425; there are 11 entries in all.
     */
    public static final int[] attrs11a = {
            2130903104, 2130903419, 2130903420, 2130903421, 2130903422, 2130903423, 2130903424, 2130903426,
            2130903427, 2130903428, 2130903865
    };

    public static final int[] attrs8b = {
            2130903101, 2130903102, 2130903154, 2130903332, 2130903462, 2130903593, 2130904066,
            2130904274
    };

    /**
     * Seven consecutive values, so attrs7b[i] is 2130903580 + i for i from 0 to 6.
     */
    public static final int[] attrs7b = {
            2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586
    };

    /**
     * Ascending, with five values from each band, so attrs10b[5] is the first larger-band value,
     * 2130903578.
     */
    public static final int[] attrs10b = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130903578, 2130903587, 2130903588,
            2130903589, 2130904337
    };

    /**
     * Twelve entries, all from the smaller band; the last four, 16844048 to 16844051, are
     * consecutive.
     */
    public static final int[] attrs12a = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051
    };

    public static final int[] attrs2d = {
            16843173, 16844052
    };

    public static final int[] attrs14a = {
            2130903094, 2130903169, 2130903195, 2130903396, 2130903416, 2130903636, 2130903637,
            2130903638, 2130903639, 2130903933, 2130904009, 2130904010, 2130904017, 2130904371
    };

    /**
     * Begins with the ten consecutive values 16843551 to 16843560, then 16843770 and 16843840,
     * then seven larger-band values; attrs12c holds the same run starting one value later, at
     * 16843552.
     */
    public static final int[] attrs19a = {
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130903418, 2130903592, 2130903904, 2130903906, 2130904328, 2130904330,
            2130904332
    };

    /**
     * Matches attrs21b at indexes 0 to 15; after that attrs21a holds 2130904373 to 2130904377 and
     * attrs21b holds 2130904372 to 2130904376, so at index 16 they hold 2130904373 and 2130904372.
     */
    public static final int[] attrs21a = {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130903418, 2130903592, 2130903904, 2130903906, 2130904330, 2130904332, 2130904373,
            2130904374, 2130904375, 2130904376, 2130904377
    };

    public static final int[] attrs0b = {

    };

    /**
     * With length zero, Arrays.binarySearch on this array returns -1 for any key, since the
     * insertion point is 0.
     */
    public static final int[] attrs0c = {

    };

    public static final int[] attrs0d = {

    };

    /**
     * Twelve larger-band values; 2130903953 to 2130903956 are consecutive at indexes 6 to 9.
     */
    public static final int[] attrs12b = {
            2130903418, 2130903457, 2130903592, 2130903684, 2130903906, 2130903951, 2130903953, 2130903954,
            2130903955, 2130903956, 2130904059, 2130904330
    };

    /**
     * Its final entry at index 20 is 2130904376, one less than the final entry of attrs21a.
     */
    public static final int[] attrs21b = {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130903418, 2130903592, 2130903904, 2130903906, 2130904330, 2130904332, 2130904372,
            2130904373, 2130904374, 2130904375, 2130904376
    };

    /**
     * Thirteen larger-band values with three consecutive runs: 2130903906 to 2130903908,
     * 2130904334 to 2130904336 and 2130904366 to 2130904368.
     */
    public static final int[] attrs13 = {
            2130903592, 2130903906, 2130903907, 2130903908, 2130903925, 2130903927, 2130903928,
            2130904334, 2130904335, 2130904336, 2130904366, 2130904367, 2130904368
    };

    /**
     * 76 entries, of which nine smaller-band values fill indexes 0 to 8; the array ends with
     * 2130903857, 2130903861, 2130903870 and 2130903874, none of which occur in attrs124,
     * attrs115, attrs108 or attrs122.
     */
    public static final int[] attrs76 = {
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130903155, 2130903156, 2130903157, 2130903236, 2130903377, 2130903378, 2130903596, 2130903702,
            2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710,
            2130903711, 2130903712, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903718,
            2130903719, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724, 2130903725, 2130903726,
            2130903727, 2130903728, 2130903729, 2130903730, 2130903731, 2130903732, 2130903733, 2130903734,
            2130903735, 2130903737, 2130903738, 2130903739, 2130903740, 2130903741, 2130903742, 2130903743,
            2130903744, 2130903745, 2130903746, 2130903747, 2130903749, 2130903750, 2130903751, 2130903752,
            2130903753, 2130903754, 2130903755, 2130903756, 2130903757, 2130903760, 2130903767, 2130903857,
            2130903861, 2130903870, 2130903874
    };

    /**
     * Five smaller-band values, including the consecutive 16843046 to 16843048, then four
     * larger-band values.
     */
    public static final int[] attrs9a = {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130903446, 2130903451, 2130903862,
            2130904048
    };

    public static final int[] attrs4f = {
            16842931, 16842996, 16842997, 16843137
    };

    public static final int[] attrs2e = {
            16843436, 16843437
    };

    /**
     * Five of its values reappear in attrs23, but its last, 16843232, does not; in that range
     * attrs23 has 16843233 instead.
     */
    public static final int[] attrs6c = {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };

    /**
     * 23 ascending entries, 13 of them from the smaller band, with 16842754 at index 0.
     */
    public static final int[] attrs23 = {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903077, 2130903093, 2130903381,
            2130903630, 2130903631, 2130903924, 2130904046, 2130904314
    };

    /**
     * 16843052 to 16843057 fill indexes 1 to 6 consecutively, with one smaller value before them
     * and two larger-band values after.
     */
    public static final int[] attrs9b = {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903973,
            2130904155
    };

    /**
     * Six consecutive values, so attrs6d[5] is 2130903875 + 5 = 2130903880.
     */
    public static final int[] attrs6d = {
            2130903875, 2130903876, 2130903877, 2130903878, 2130903879, 2130903880
    };

    public static final int[] attrs10c = {
            2130903095, 2130903096, 2130903457, 2130903903, 2130903905, 2130903951, 2130903981,
            2130903982, 2130903983, 2130904330
    };

    /**
     * Eight consecutive values starting at 2130903893; the last, at index 7, is 2130903900.
     */
    public static final int[] attrs8c = {
            2130903893, 2130903894, 2130903895, 2130903896, 2130903897, 2130903898, 2130903899,
            2130903900
    };

    public static final int[] attrs2f = {
            2130903926, 2130903929
    };

    /**
     * 25 entries, nine from the smaller band and then 16 from the larger; 2130904266 is absent
     * between 2130904265 and 2130904267, which splits the final run into two.
     */
    public static final int[] attrs25 = {
            16842901, 16842902, 16842903, 16842904, 16842927, 16843087, 16843108, 16843692, 16844085,
            2130903175, 2130903176, 2130904019, 2130904244, 2130904245, 2130904246, 2130904247, 2130904248,
            2130904262, 2130904263, 2130904264, 2130904265, 2130904267, 2130904268, 2130904269, 2130904270
    };

    public static final int[] attrs6e = {
            2130903099, 2130903417, 2130903694, 2130903881, 2130903904, 2130904050
    };

    public static final int[] attrs2g = {
            2130903433, 2130903695
    };

    public static final int[] attrs3a = {
            2130904203, 2130904204, 2130904205
    };

    public static final int[] attrs2h = {
            2130903283, 2130904202
    };

    /**
     * Nineteen entries; 2130904070 to 2130904074 at indexes 11 to 15 and 2130904316 to 2130904318
     * at indexes 16 to 18 are consecutive runs.
     */
    public static final int[] attrs19b = {
            2130903107, 2130903454, 2130903455, 2130903456, 2130903770, 2130903853, 2130903860,
            2130903909, 2130903919, 2130903931, 2130904008, 2130904070, 2130904071, 2130904072, 2130904073,
            2130904074, 2130904316, 2130904317, 2130904318
    };

    /**
     * 16843126 at index 0 here is also attrs5c[1].
     */
    public static final int[] attrs3b = {
            16843126, 16843465, 2130903932
    };

    public static final int[] attrs1d = {
            2130904139
    };

    public static final int[] attrs5b = {
            16842972, 16843551, 2130903736, 2130903904, 2130904369
    };

    public static final int[] attrs2i = {
            2130903934, 2130903940
    };

    /**
     * Four smaller-band values at indexes 0 to 3, then thirteen larger-band values.
     */
    public static final int[] attrs17 = {
            16842970, 16843039, 16843296, 16843364, 2130903289, 2130903372, 2130903434, 2130903595,
            2130903632, 2130903693, 2130903984, 2130903985, 2130904025, 2130904026, 2130904160, 2130904169,
            2130904370
    };

    public static final int[] attrs5c = {
            16842930, 16843126, 16843131, 16843362, 2130903968
    };

    /**
     * Its second value, 2130903379, is also attrs5d[0].
     */
    public static final int[] attrs2j = {
            16842960, 2130903379
    };

    /**
     * Has the same contents as attrs6b, but each list is written out separately, so editing one
     * leaves the other unchanged.
     */
    public static final int[] attrs6f = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    public static final int[] attrs1e = {
            16843161
    };

    public static final int[] attrs1f = {
            2130903435
    };

    /**
     * Three smaller-band entries, then eleven larger-band ones, among them the consecutive
     * 2130904280 to 2130904282.
     */
    public static final int[] attrs14b = {
            16843044, 16843045, 16843074, 2130904051, 2130904069, 2130904170, 2130904171, 2130904173,
            2130904280, 2130904281, 2130904282, 2130904319, 2130904326, 2130904327
    };

    /**
     * Twelve smaller-band values at indexes 0 to 11, with 16842901 to 16842904 and 16843105 to
     * 16843108 consecutive, followed by the four larger-band values it shares with attrs22.
     */
    public static final int[] attrs16 = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130903579, 2130903588, 2130904206, 2130904261
    };

    /**
     * Overlaps attrs16 on 16842901 to 16842903 and 16843105 to 16843108 but has 16843087 between
     * them, so attrs14c[3] is 16843087 while attrs16[3] is 16842904.
     */
    public static final int[] attrs14c = {
            16842901, 16842902, 16842903, 16843087, 16843105, 16843106, 16843107, 16843108, 16843692,
            2130903175, 2130903176, 2130904252, 2130904262, 2130904263
    };

    /**
     * 30 entries, two of them from the smaller band; it holds 2130903382 to 2130903387 at indexes
     * 5 to 10, the run attrs29 holds at indexes 3 to 8.
     */
    public static final int[] attrs30 = {
            16842927, 16843072, 2130903202, 2130903321, 2130903322, 2130903382, 2130903383, 2130903384,
            2130903385, 2130903386, 2130903387, 2130903789, 2130903791, 2130903855, 2130903863, 2130903913,
            2130903914, 2130903968, 2130904161, 2130904163, 2130904164, 2130904293, 2130904297, 2130904298,
            2130904299, 2130904300, 2130904301, 2130904302, 2130904304, 2130904305
    };

    /**
     * Eleven smaller-band values followed by a single larger-band value, 2130904328, at index 11.
     */
    public static final int[] attrs12c = {
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130904328
    };

    public static final int[] attrs11b = {
            16842960, 2130903114, 2130903375, 2130903376, 2130903472, 2130903695, 2130903901, 2130903951,
            2130904133, 2130904329, 2130904331
    };

    /**
     * After 2130903379 at index 0, the values 2130903998 to 2130904001 are consecutive at indexes
     * 1 to 4.
     */
    public static final int[] attrs5d = {
            2130903379, 2130903998, 2130903999, 2130904000, 2130904001
    };

    /**
     * Starts with 16842752, the smallest value in any array here.
     */
    public static final int[] attrs5e = {
            16842752, 16842970, 2130903936, 2130903939, 2130904272
    };

    public static final int[] attrs3c = {
            16842964, 2130903124, 2130903125
    };

    /**
     * 16842994 and 16842995 at indexes 1 and 2 are consecutive; 16842994 is also attrs8a[0].
     */
    public static final int[] attrs3d = {
            16842960, 16842994, 16842995
    };

    /**
     * Fifteen entries, one smaller-band value at index 0 and then fourteen larger-band values, led
     * by 2130903040 and 2130903041.
     */
    public static final int[] attrs15 = {
            16842960, 2130903040, 2130903041, 2130903282, 2130903472, 2130903633, 2130903634, 2130903901,
            2130903906, 2130903930, 2130903951, 2130904034, 2130904329, 2130904354, 2130904365
    };

    /**
     * Its only value, 2130903374, also appears in attrs115 among that array's larger-band entries.
     */
    public static final int[] attrs1g = {
            2130903374
    };
}
