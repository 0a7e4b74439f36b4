/*
 * Holds only public constants with no methods: int positions and int arrays of ids, which callers
 * read directly. Every index value lies between 0 and 126, so each can address an entry of at
 * least one array, and the only range check is Java's own bounds check where a caller indexes. For
 * example, 126 fits only styleableAttrs13, the one array with 127 entries, while styleableAttrs4
 * and styleableAttrs8 are empty and reject every index. Arrays 1 to 9 are filled in their
 * declarations and arrays 10 to 34 in the static block, both once during class initialization.
 */
package app.styles;

// Attribute indices and the styleable attribute id arrays they index into.
public final class StyleableIds
{
    /**
     * A compile-time constant, so javac copies the value 13 into every class that reads it; a
     * change here reaches those classes only after they are recompiled. As a position, 13 needs an
     * array of at least 14 entries, such as styleableAttrs29 (14), styleableAttrs22 (23) or
     * styleableAttrs1 (29); used on styleableAttrs5 (6 entries) it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int attrIndex1 = 13;

    /**
     * Fields are ordered by name as text, not by number, so attrIndex10 follows attrIndex1 and
     * attrIndex2 comes after attrIndex199; find them by name rather than by place.
     */
    public static final int attrIndex10 = 2;

    /**
     * Several indices share one value (attrIndex10, attrIndex100 and attrIndex13 are all 2), but
     * they are separate constants, so changing one leaves the others unchanged.
     */
    public static final int attrIndex100 = 2;

    public static final int attrIndex101 = 16;

    public static final int attrIndex102 = 12;

    public static final int attrIndex103 = 4;

    public static final int attrIndex104 = 16;

    public static final int attrIndex105 = 14;

    public static final int attrIndex106 = 25;

    public static final int attrIndex107 = 26;

    public static final int attrIndex108 = 7;

    public static final int attrIndex109 = 15;

    public static final int attrIndex11 = 7;

    /**
     * 126 is the largest index here and the last position of styleableAttrs13 (127 entries); the
     * next longest array, styleableAttrs31, has 30 entries, so using this index on any other array
     * throws.
     */
    public static final int attrIndex110 = 126;

    public static final int attrIndex111 = 4;

    public static final int attrIndex112 = 3;

    public static final int attrIndex113 = 22;

    /**
     * Position 0 is in range for every array except the empty styleableAttrs4 and styleableAttrs8;
     * for the one-entry arrays 2, 3, 14 and 25 it is the only valid index.
     */
    public static final int attrIndex114 = 0;

    /**
     * 28 is the last position of styleableAttrs1 (29 entries) and also fits styleableAttrs31 and
     * styleableAttrs13; attrIndex173 has the same value.
     */
    public static final int attrIndex115 = 28;

    public static final int attrIndex116 = 21;

    public static final int attrIndex117 = 27;

    public static final int attrIndex118 = 20;

    public static final int attrIndex119 = 15;

    public static final int attrIndex12 = 10;

    public static final int attrIndex120 = 2;

    public static final int attrIndex121 = 0;

    public static final int attrIndex122 = 6;

    public static final int attrIndex123 = 15;

    public static final int attrIndex124 = 25;

    public static final int attrIndex125 = 0;

    public static final int attrIndex126 = 17;

    public static final int attrIndex127 = 1;

    public static final int attrIndex128 = 1;

    public static final int attrIndex129 = 10;

    public static final int attrIndex13 = 2;

    public static final int attrIndex130 = 0;

    public static final int attrIndex131 = 2;

    public static final int attrIndex132 = 0;

    public static final int attrIndex133 = 9;

    /**
     * 86 is larger than every array length except styleableAttrs13's 127, so this index too can
     * only address that array.
     */
    public static final int attrIndex134 = 86;

    public static final int attrIndex135 = 4;

    public static final int attrIndex136 = 4;

    public static final int attrIndex137 = 8;

    public static final int attrIndex138 = 1;

    public static final int attrIndex139 = 7;

    public static final int attrIndex14 = 4;

    public static final int attrIndex140 = 0;

    public static final int attrIndex141 = 14;

    public static final int attrIndex142 = 3;

    public static final int attrIndex143 = 3;

    public static final int attrIndex144 = 11;

    public static final int attrIndex145 = 122;

    public static final int attrIndex146 = 12;

    public static final int attrIndex147 = 3;

    public static final int attrIndex148 = 6;

    public static final int attrIndex149 = 0;

    public static final int attrIndex15 = 13;

    public static final int attrIndex150 = 17;

    public static final int attrIndex151 = 7;

    public static final int attrIndex152 = 0;

    public static final int attrIndex153 = 1;

    public static final int attrIndex154 = 1;

    public static final int attrIndex155 = 19;

    public static final int attrIndex156 = 2;

    public static final int attrIndex157 = 20;

    public static final int attrIndex158 = 2;

    public static final int attrIndex159 = 7;

    public static final int attrIndex16 = 17;

    public static final int attrIndex160 = 3;

    public static final int attrIndex161 = 124;

    public static final int attrIndex162 = 13;

    public static final int attrIndex163 = 2;

    public static final int attrIndex164 = 6;

    public static final int attrIndex165 = 5;

    public static final int attrIndex166 = 1;

    public static final int attrIndex167 = 1;

    public static final int attrIndex168 = 1;

    public static final int attrIndex169 = 121;

    public static final int attrIndex17 = 2;

    public static final int attrIndex170 = 3;

    public static final int attrIndex171 = 11;

    public static final int attrIndex172 = 18;

    public static final int attrIndex173 = 28;

    public static final int attrIndex174 = 3;

    public static final int attrIndex175 = 4;

    public static final int attrIndex176 = 0;

    public static final int attrIndex177 = 6;

    public static final int attrIndex178 = 117;

    public static final int attrIndex179 = 1;

    public static final int attrIndex18 = 11;

    public static final int attrIndex180 = 1;

    public static final int attrIndex181 = 11;

    public static final int attrIndex182 = 0;

    public static final int attrIndex183 = 24;

    public static final int attrIndex184 = 0;

    public static final int attrIndex185 = 2;

    public static final int attrIndex186 = 0;

    public static final int attrIndex187 = 9;

    public static final int attrIndex188 = 4;

    public static final int attrIndex189 = 5;

    public static final int attrIndex19 = 0;

    public static final int attrIndex190 = 0;

    public static final int attrIndex191 = 0;

    public static final int attrIndex192 = 4;

    public static final int attrIndex193 = 123;

    public static final int attrIndex194 = 5;

    public static final int attrIndex195 = 12;

    public static final int attrIndex196 = 3;

    public static final int attrIndex197 = 6;

    public static final int attrIndex198 = 5;

    public static final int attrIndex199 = 1;

    public static final int attrIndex2 = 3;

    public static final int attrIndex20 = 4;

    public static final int attrIndex200 = 27;

    public static final int attrIndex201 = 13;

    public static final int attrIndex202 = 0;

    public static final int attrIndex203 = 1;

    public static final int attrIndex21 = 2;

    public static final int attrIndex22 = 2;

    public static final int attrIndex23 = 14;

    public static final int attrIndex24 = 22;

    public static final int attrIndex25 = 2;

    public static final int attrIndex26 = 12;

    public static final int attrIndex27 = 1;

    public static final int attrIndex28 = 3;

    public static final int attrIndex29 = 12;

    public static final int attrIndex3 = 2;

    public static final int attrIndex30 = 11;

    /**
     * 29 is the last position of styleableAttrs31 (30 entries) and one past the end of
     * styleableAttrs1, whose last position is 28; apart from styleableAttrs13, no other array
     * reaches it.
     */
    public static final int attrIndex31 = 29;

    public static final int attrIndex32 = 14;

    public static final int attrIndex33 = 20;

    public static final int attrIndex34 = 8;

    public static final int attrIndex35 = 9;

    public static final int attrIndex36 = 1;

    public static final int attrIndex37 = 8;

    public static final int attrIndex38 = 1;

    public static final int attrIndex39 = 5;

    public static final int attrIndex4 = 8;

    public static final int attrIndex40 = 16;

    public static final int attrIndex41 = 3;

    public static final int attrIndex42 = 12;

    public static final int attrIndex43 = 13;

    public static final int attrIndex44 = 21;

    public static final int attrIndex45 = 1;

    public static final int attrIndex46 = 4;

    public static final int attrIndex47 = 8;

    public static final int attrIndex48 = 10;

    public static final int attrIndex49 = 2;

    public static final int attrIndex5 = 3;

    public static final int attrIndex50 = 7;

    public static final int attrIndex51 = 18;

    public static final int attrIndex52 = 0;

    public static final int attrIndex53 = 5;

    public static final int attrIndex54 = 23;

    public static final int attrIndex55 = 2;

    public static final int attrIndex56 = 10;

    public static final int attrIndex57 = 120;

    public static final int attrIndex58 = 5;

    public static final int attrIndex59 = 1;

    public static final int attrIndex6 = 6;

    public static final int attrIndex60 = 0;

    public static final int attrIndex61 = 7;

    public static final int attrIndex62 = 0;

    public static final int attrIndex63 = 8;

    /**
     * The eleven values 116 to 126 belong to attrIndex64, 178, 88, 74, 57, 169, 145, 193, 161, 91
     * and 110 in that order, each value used once, so positions 116 to 126 of styleableAttrs13
     * each have exactly one name.
     */
    public static final int attrIndex64 = 116;

    public static final int attrIndex65 = 19;

    public static final int attrIndex66 = 18;

    public static final int attrIndex67 = 4;

    public static final int attrIndex68 = 5;

    public static final int attrIndex69 = 5;

    public static final int attrIndex7 = 5;

    public static final int attrIndex70 = 0;

    public static final int attrIndex71 = 22;

    public static final int attrIndex72 = 15;

    public static final int attrIndex73 = 0;

    public static final int attrIndex74 = 119;

    public static final int attrIndex75 = 0;

    public static final int attrIndex76 = 2;

    public static final int attrIndex77 = 7;

    public static final int attrIndex78 = 0;

    public static final int attrIndex79 = 10;

    public static final int attrIndex8 = 15;

    public static final int attrIndex80 = 3;

    public static final int attrIndex81 = 13;

    public static final int attrIndex82 = 26;

    public static final int attrIndex83 = 2;

    public static final int attrIndex84 = 10;

    public static final int attrIndex85 = 0;

    public static final int attrIndex86 = 15;

    public static final int attrIndex87 = 3;

    public static final int attrIndex88 = 118;

    public static final int attrIndex89 = 9;

    public static final int attrIndex9 = 9;

    public static final int attrIndex90 = 19;

    public static final int attrIndex91 = 125;

    public static final int attrIndex92 = 1;

    public static final int attrIndex93 = 14;

    public static final int attrIndex94 = 1;

    public static final int attrIndex95 = 6;

    public static final int attrIndex96 = 3;

    public static final int attrIndex97 = 14;

    public static final int attrIndex98 = 1;

    public static final int attrIndex99 = 2;

    /**
     * 29 ids at positions 0 to 28. Like every non-empty array here, its ids are in strictly
     * ascending order with no repeats inside the array.
     */
    public static final int[] styleableAttrs1 = {
            2130903115, 2130903122, 2130903123, 2130903382, 2130903383, 2130903384, 2130903385, 2130903386, 2130903387, 2130903425, 2130903445, 2130903446, 2130903477, 2130903606, 2130903613, 2130903619, 2130903620, 2130903624, 2130903642, 2130903665, 2130903789, 2130903916, 2130903968, 2130903975, 2130903976, 2130904161, 2130904165, 2130904293, 2130904306
            };

    /**
     * Declared blank final, so Java requires the static block to assign it exactly once; the same
     * holds for every styleableAttrs field from 10 to 34. final fixes only the reference, and any
     * code can still write the elements.
     */
    public static final int[] styleableAttrs10;

    public static final int[] styleableAttrs11;

    public static final int[] styleableAttrs12;

    public static final int[] styleableAttrs13;

    public static final int[] styleableAttrs14;

    public static final int[] styleableAttrs15;

    public static final int[] styleableAttrs16;

    public static final int[] styleableAttrs17;

    public static final int[] styleableAttrs18;

    public static final int[] styleableAttrs19;

    /**
     * One entry, so only position 0 is valid; its single id is also the first entry of
     * styleableAttrs19.
     */
    public static final int[] styleableAttrs2 = {
            16842931
            };

    public static final int[] styleableAttrs20;

    public static final int[] styleableAttrs21;

    public static final int[] styleableAttrs22;

    public static final int[] styleableAttrs23;

    public static final int[] styleableAttrs24;

    public static final int[] styleableAttrs25;

    public static final int[] styleableAttrs26;

    public static final int[] styleableAttrs27;

    public static final int[] styleableAttrs28;

    public static final int[] styleableAttrs29;

    /**
     * Again a single entry, with 0 as the only valid position.
     */
    public static final int[] styleableAttrs3 = {
            16843071
            };

    public static final int[] styleableAttrs30;

    public static final int[] styleableAttrs31;

    public static final int[] styleableAttrs32;

    public static final int[] styleableAttrs33;

    public static final int[] styleableAttrs34;

    /**
     * Empty array of length 0: any index, even 0, throws ArrayIndexOutOfBoundsException, and a
     * loop over it runs zero times.
     */
    public static final int[] styleableAttrs4 = {
            
            };

    /**
     * 6 ids at positions 0 to 5. Five of them (2130903115, 2130903122, 2130903606, 2130904165 and
     * 2130904306) also appear in styleableAttrs1, at positions 0, 1, 13, 26 and 28 there, so the
     * same id has a different position in each array.
     */
    public static final int[] styleableAttrs5 = {
            2130903115, 2130903122, 2130903296, 2130903606, 2130904165, 2130904306
            };

    /**
     * 2 entries, at positions 0 and 1.
     */
    public static final int[] styleableAttrs6 = {
            2130903499, 2130903648
            };

    /**
     * 8 entries, at positions 0 to 7.
     */
    public static final int[] styleableAttrs7 = {
            16842994, 2130903203, 2130903204, 2130903778, 2130903779, 2130903912, 2130904052, 2130904056
            };

    /**
     * Also empty, so it behaves the same as styleableAttrs4 for every index.
     */
    public static final int[] styleableAttrs8 = {
            
            };

    /**
     * 4 entries, at positions 0 to 3.
     */
    public static final int[] styleableAttrs9 = {
            16843033, 2130904076, 2130904291, 2130904292
            };

    static {
        // The static block runs once, after the declaration initializers above, and fills arrays
        // 10 to 34 in textual order. Inserting or removing an id shifts every later position in
        // that array, so an index that points past the change then reads a different id.
        styleableAttrs10 = (new int[] {
            16843074, 2130904286, 2130904287, 2130904288
        });
        // 7 entries, at positions 0 to 6.
        styleableAttrs11 = (new int[] {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
        });
        // 22 entries at positions 0 to 21. Its last four ids (2130903579, 2130903588, 2130904206
        // and 2130904261) are also the last four of styleableAttrs30, where they sit at positions
        // 12 to 15 instead of 18 to 21.
        styleableAttrs12 = (new int[] {
            16842804, 2130903109, 2130903110, 2130903111, 2130903112, 2130903113, 2130903458, 2130903459, 2130903460, 2130903461, 
            2130903463, 2130903464, 2130903465, 2130903466, 2130903481, 2130903545, 2130903579, 2130903588, 2130903691, 2130903771, 
            2130904206, 2130904261
        });
        // The largest array, with 127 entries at positions 0 to 126, and the only one long enough
        // for indices above 29, such as attrIndex134 (86) and attrIndex110 (126).
        styleableAttrs13 = (new int[] {
            16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 
            2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 
            2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 
            2130903071, 2130903072, 2130903073, 2130903074, 2130903078, 2130903087, 2130903088, 2130903089, 2130903090, 2130903108, 
            2130903178, 2130903196, 2130903197, 2130903198, 2130903199, 2130903200, 2130903205, 2130903206, 2130903240, 2130903250, 
            2130903333, 2130903334, 2130903335, 2130903337, 2130903338, 2130903339, 2130903340, 2130903357, 2130903359, 2130903369, 
            2130903397, 2130903442, 2130903443, 2130903444, 2130903448, 2130903453, 2130903470, 2130903471, 2130903474, 2130903475, 
            2130903476, 2130903619, 2130903635, 2130903774, 2130903775, 2130903776, 2130903777, 2130903780, 2130903781, 2130903782, 
            2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903943, 2130903944, 2130903945, 2130903967, 
            2130903969, 2130903988, 2130903990, 2130903991, 2130903992, 2130904027, 2130904028, 2130904029, 2130904030, 2130904067, 
            2130904068, 2130904172, 2130904229, 2130904231, 2130904232, 2130904233, 2130904235, 2130904236, 2130904237, 2130904238, 
            2130904249, 2130904250, 2130904308, 2130904309, 2130904311, 2130904312, 2130904364, 2130904378, 2130904379, 2130904380, 
            2130904381, 2130904382, 2130904383, 2130904384, 2130904385, 2130904386, 2130904387
        });
        // A single entry, so only index 0 fits.
        styleableAttrs14 = (new int[] {
            2130903091
        });
        styleableAttrs15 = (new int[] {
            16843016, 2130903237, 2130903238, 2130903239
        });
        styleableAttrs16 = (new int[] {
            16843015, 2130903201, 2130903207, 2130903208
        });
        styleableAttrs17 = (new int[] {
            2130903101, 2130903102, 2130903154, 2130903332, 2130903462, 2130903593, 2130904066, 2130904274
        });
        // 9 entries, at positions 0 to 8.
        styleableAttrs18 = (new int[] {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130903446, 2130903451, 2130903862, 2130904048
        });
        styleableAttrs19 = (new int[] {
            16842931, 16842996, 16842997, 16843137
        });
        styleableAttrs20 = (new int[] {
            16843436, 16843437
        });
        styleableAttrs21 = (new int[] {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
        });
        // 23 entries, at positions 0 to 22.
        styleableAttrs22 = (new int[] {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 
            16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903077, 2130903093, 2130903381, 2130903630, 2130903631, 
            2130903924, 2130904046, 2130904314
        });
        styleableAttrs23 = (new int[] {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903973, 2130904155
        });
        styleableAttrs24 = (new int[] {
            16843126, 16843465, 2130903932
        });
        styleableAttrs25 = (new int[] {
            2130904139
        });
        styleableAttrs26 = (new int[] {
            2130903934, 2130903940
        });
        // 17 entries, at positions 0 to 16.
        styleableAttrs27 = (new int[] {
            16842970, 16843039, 16843296, 16843364, 2130903289, 2130903372, 2130903434, 2130903595, 2130903632, 2130903693, 
            2130903984, 2130903985, 2130904025, 2130904026, 2130904160, 2130904169, 2130904370
        });
        styleableAttrs28 = (new int[] {
            16842930, 16843126, 16843131, 16843362, 2130903968
        });
        // 14 entries, at positions 0 to 13; attrIndex1 (13) is its last valid position.
        styleableAttrs29 = (new int[] {
            16843044, 16843045, 16843074, 2130904051, 2130904069, 2130904170, 2130904171, 2130904173, 2130904280, 2130904281, 
            2130904282, 2130904319, 2130904326, 2130904327
        });
        styleableAttrs30 = (new int[] {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 
            16843692, 16844165, 2130903579, 2130903588, 2130904206, 2130904261
        });
        // 30 entries at positions 0 to 29, the longest array after styleableAttrs13. The ids
        // 2130903382 to 2130903387 sit at positions 5 to 10 here but at 3 to 8 in styleableAttrs1,
        // so a position that is right for one array does not carry over to another.
        styleableAttrs31 = (new int[] {
            16842927, 16843072, 2130903202, 2130903321, 2130903322, 2130903382, 2130903383, 2130903384, 2130903385, 2130903386, 
            2130903387, 2130903789, 2130903791, 2130903855, 2130903863, 2130903913, 2130903914, 2130903968, 2130904161, 2130904163, 
            2130904164, 2130904293, 2130904297, 2130904298, 2130904299, 2130904300, 2130904301, 2130904302, 2130904304, 2130904305
        });
        styleableAttrs32 = (new int[] {
            16842752, 16842970, 2130903936, 2130903939, 2130904272
        });
        styleableAttrs33 = (new int[] {
            16842964, 2130903124, 2130903125
        });
        // The last assignment in the block; 3 entries at positions 0 to 2. Once it completes,
        // class initialization is finished and every styleableAttrs field holds an array.
        styleableAttrs34 = (new int[] {
            16842960, 16842994, 16842995
        });
    }
}
