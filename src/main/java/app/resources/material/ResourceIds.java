/*
 * Keeps shared static data and no behaviour: 292 int constants and 135 int arrays of ids, with no
 * methods and no instance fields. A reader takes one array and one constant and uses the constant
 * as an index into the array, so the result depends on both together. No member here records which
 * constant goes with which array. Reading a constant does not start initialization of this class,
 * because a compile-time constant is resolved where it is used. The first access to any array
 * field runs the static initializer, which builds all 135 arrays once, in declaration order. Array
 * lengths range from empty to well over a hundred entries, so a constant that fits one array can
 * be out of range in another.
 */
package app.resources.material;

// Attribute id arrays and the index constants that point into them.
public final class ResourceIds
{
	/**
	 * Each value is a position inside one of the arrays below, not an id. That is why many
	 * constants share a value, such as 0, 1 or 2. A constant is only meaningful while it stays
	 * below the length of the array it is read against. 0 names the first entry and is the only
	 * valid position in a one-element array.
	 */
	public static final int RES_001 = 1;
	/**
	 * These are static final int fields set from literals, so they are compile-time constants. The
	 * Java compiler copies each value into every class that reads it. A changed value takes effect
	 * in those classes only after they are recompiled too.
	 */
	public static final int RES_002 = 7;
	/**
	 * 0 is in range for every array in this class except the empty RES_ARR_004. RES_003 and the
	 * other zero constants are therefore the only ones whose validity does not depend on how long
	 * a non-empty array is.
	 */
	public static final int RES_003 = 0;
	/**
	 * RES_004 has the same value as RES_002, so both select the same slot. Both resolve to the
	 * constant 7, so using both as case labels in one switch fails to compile as a duplicate
	 * label.
	 */
	public static final int RES_004 = 7;
	public static final int RES_005 = 0;
	/**
	 * Position 8 needs at least nine entries. RES_ARR_007 and RES_ARR_042 hold exactly eight, so 8
	 * is one past their end and the read throws. In the nine-entry RES_ARR_064 it gives the last
	 * id, 2130904048.
	 */
	public static final int RES_006 = 8;
	public static final int RES_007 = 2;
	public static final int RES_008 = 8;
	/**
	 * RES_006, RES_008 and RES_009 all equal 8 but stay separate names, so giving one of them a
	 * new value moves only the reads that use that name.
	 */
	public static final int RES_009 = 8;
	public static final int RES_010 = 1;
	/**
	 * Position 48 needs at least 49 entries. Only RES_ARR_018, RES_ARR_035, RES_ARR_036,
	 * RES_ARR_038, RES_ARR_063 and RES_ARR_125 are that long. The next longest, RES_ARR_026 with
	 * 42 entries, would throw.
	 */
	public static final int RES_011 = 48;
	public static final int RES_012 = 4;
	public static final int RES_013 = 6;
	public static final int RES_014 = 2;
	public static final int RES_015 = 19;
	public static final int RES_016 = 1;
	public static final int RES_017 = 1;
	public static final int RES_018 = 15;
	public static final int RES_019 = 5;
	/**
	 * 16 is the first position past the end of the 16-entry RES_ARR_123. It is the last slot of
	 * the 17-entry RES_ARR_046, where it reads 2130904359.
	 */
	public static final int RES_020 = 16;
	public static final int RES_021 = 1;
	public static final int RES_022 = 0;
	public static final int RES_023 = 10;
	public static final int RES_024 = 10;
	/**
	 * 41 is the last slot of RES_ARR_026, which holds 42 entries, and reads 2130904266 there.
	 * RES_055 has the same value.
	 */
	public static final int RES_025 = 41;
	public static final int RES_026 = 8;
	public static final int RES_027 = 14;
	public static final int RES_028 = 4;
	public static final int RES_029 = 3;
	public static final int RES_030 = 21;
	public static final int RES_031 = 0;
	public static final int RES_032 = 4;
	public static final int RES_033 = 1;
	public static final int RES_034 = 0;
	public static final int RES_035 = 53;
	public static final int RES_036 = 45;
	public static final int RES_037 = 4;
	public static final int RES_038 = 6;
	public static final int RES_039 = 47;
	public static final int RES_040 = 3;
	public static final int RES_041 = 11;
	public static final int RES_042 = 10;
	public static final int RES_043 = 29;
	public static final int RES_044 = 4;
	public static final int RES_045 = 2;
	public static final int RES_046 = 25;
	public static final int RES_047 = 6;
	public static final int RES_048 = 13;
	public static final int RES_049 = 2;
	public static final int RES_050 = 0;
	public static final int RES_051 = 12;
	public static final int RES_052 = 6;
	public static final int RES_053 = 0;
	public static final int RES_054 = 4;
	public static final int RES_055 = 41;
	public static final int RES_056 = 2;
	public static final int RES_057 = 4;
	public static final int RES_058 = 0;
	public static final int RES_059 = 20;
	public static final int RES_060 = 5;
	public static final int RES_061 = 13;
	public static final int RES_062 = 2;
	/**
	 * 64 needs an array of 65 or more entries. In RES_ARR_125 it reads 2130904166, two slots
	 * before that array's last position, 66.
	 */
	public static final int RES_063 = 64;
	public static final int RES_064 = 10;
	public static final int RES_065 = 15;
	public static final int RES_066 = 2;
	public static final int RES_067 = 24;
	public static final int RES_068 = 0;
	public static final int RES_069 = 60;
	public static final int RES_070 = 6;
	public static final int RES_071 = 20;
	public static final int RES_072 = 6;
	public static final int RES_073 = 7;
	public static final int RES_074 = 6;
	public static final int RES_075 = 16;
	public static final int RES_076 = 1;
	public static final int RES_077 = 2;
	public static final int RES_078 = 6;
	public static final int RES_079 = 17;
	public static final int RES_080 = 7;
	public static final int RES_081 = 14;
	public static final int RES_082 = 17;
	public static final int RES_083 = 10;
	public static final int RES_084 = 16;
	public static final int RES_085 = 4;
	public static final int RES_086 = 0;
	public static final int RES_087 = 7;
	public static final int RES_088 = 0;
	public static final int RES_089 = 15;
	public static final int RES_090 = 1;
	public static final int RES_091 = 2;
	public static final int RES_092 = 0;
	public static final int RES_093 = 2;
	public static final int RES_094 = 4;
	public static final int RES_095 = 39;
	public static final int RES_096 = 4;
	public static final int RES_097 = 62;
	public static final int RES_098 = 11;
	public static final int RES_099 = 18;
	public static final int RES_100 = 5;
	public static final int RES_101 = 2;
	public static final int RES_102 = 6;
	public static final int RES_103 = 1;
	public static final int RES_104 = 1;
	public static final int RES_105 = 3;
	public static final int RES_106 = 9;
	public static final int RES_107 = 15;
	public static final int RES_108 = 9;
	public static final int RES_109 = 14;
	public static final int RES_110 = 4;
	public static final int RES_111 = 14;
	public static final int RES_112 = 1;
	public static final int RES_113 = 3;
	/**
	 * 42 equals the length of RES_ARR_026, so against that array it is the first position past the
	 * end. Every array with fewer than 43 entries throws on it.
	 */
	public static final int RES_114 = 42;
	public static final int RES_115 = 2;
	public static final int RES_116 = 59;
	public static final int RES_117 = 51;
	public static final int RES_118 = 1;
	/**
	 * 22 is one past the last slot of the 22-entry arrays RES_ARR_017, RES_ARR_023 and
	 * RES_ARR_111, so the read throws there. It is in range for the 23-entry RES_ARR_031 and
	 * RES_ARR_085 and for every longer array.
	 */
	public static final int RES_119 = 22;
	/**
	 * RES_120 = 66 is the largest position among these constants. It fits only an array of at
	 * least 67 entries. Against anything shorter it throws ArrayIndexOutOfBoundsException at the
	 * read, not here.
	 */
	public static final int RES_120 = 66;
	/**
	 * Position 2 needs three entries. Against RES_ARR_052 it gives 16842961. Against the two-entry
	 * RES_ARR_053 it throws rather than falling through to a neighbouring id.
	 */
	public static final int RES_121 = 2;
	public static final int RES_122 = 12;
	public static final int RES_123 = 44;
	public static final int RES_124 = 5;
	public static final int RES_125 = 32;
	public static final int RES_126 = 2;
	public static final int RES_127 = 19;
	public static final int RES_128 = 35;
	public static final int RES_129 = 3;
	public static final int RES_130 = 8;
	public static final int RES_131 = 52;
	public static final int RES_132 = 4;
	public static final int RES_133 = 0;
	public static final int RES_134 = 15;
	public static final int RES_135 = 13;
	public static final int RES_136 = 8;
	public static final int RES_137 = 12;
	public static final int RES_138 = 20;
	public static final int RES_139 = 8;
	public static final int RES_140 = 20;
	public static final int RES_141 = 49;
	public static final int RES_142 = 2;
	public static final int RES_143 = 9;
	public static final int RES_144 = 3;
	/**
	 * 30 equals the length of RES_ARR_127, so it is one past that array's end. It first fits
	 * RES_ARR_096, which holds 35 entries.
	 */
	public static final int RES_145 = 30;
	public static final int RES_146 = 2;
	public static final int RES_147 = 1;
	public static final int RES_148 = 29;
	public static final int RES_149 = 9;
	public static final int RES_150 = 3;
	public static final int RES_151 = 27;
	public static final int RES_152 = 1;
	public static final int RES_153 = 4;
	public static final int RES_154 = 0;
	public static final int RES_155 = 0;
	public static final int RES_156 = 21;
	public static final int RES_157 = 9;
	public static final int RES_158 = 0;
	public static final int RES_159 = 5;
	public static final int RES_160 = 63;
	public static final int RES_161 = 3;
	public static final int RES_162 = 1;
	public static final int RES_163 = 14;
	public static final int RES_164 = 40;
	public static final int RES_165 = 0;
	public static final int RES_166 = 13;
	public static final int RES_167 = 8;
	public static final int RES_168 = 0;
	public static final int RES_169 = 39;
	public static final int RES_170 = 55;
	public static final int RES_171 = 5;
	/**
	 * RES_172, RES_173 and RES_174 are all 0, so each reads an array's first entry. For example,
	 * each gives 2130903477 from RES_ARR_043 and 2130904360 from RES_ARR_120.
	 */
	public static final int RES_172 = 0;
	public static final int RES_173 = 0;
	public static final int RES_174 = 0;
	public static final int RES_175 = 33;
	public static final int RES_176 = 20;
	public static final int RES_177 = 32;
	public static final int RES_178 = 1;
	public static final int RES_179 = 5;
	public static final int RES_180 = 9;
	public static final int RES_181 = 30;
	public static final int RES_182 = 1;
	public static final int RES_183 = 6;
	public static final int RES_184 = 7;
	public static final int RES_185 = 12;
	public static final int RES_186 = 35;
	public static final int RES_187 = 9;
	public static final int RES_188 = 11;
	public static final int RES_189 = 27;
	public static final int RES_190 = 1;
	public static final int RES_191 = 10;
	public static final int RES_192 = 21;
	public static final int RES_193 = 26;
	public static final int RES_194 = 0;
	public static final int RES_195 = 7;
	public static final int RES_196 = 3;
	public static final int RES_197 = 22;
	public static final int RES_198 = 16;
	public static final int RES_199 = 31;
	public static final int RES_200 = 9;
	public static final int RES_201 = 1;
	public static final int RES_202 = 7;
	public static final int RES_203 = 7;
	public static final int RES_204 = 1;
	public static final int RES_205 = 0;
	public static final int RES_206 = 17;
	public static final int RES_207 = 0;
	public static final int RES_208 = 6;
	public static final int RES_209 = 0;
	public static final int RES_210 = 18;
	public static final int RES_211 = 25;
	public static final int RES_212 = 10;
	public static final int RES_213 = 50;
	public static final int RES_214 = 8;
	public static final int RES_215 = 1;
	public static final int RES_216 = 5;
	public static final int RES_217 = 8;
	public static final int RES_218 = 9;
	public static final int RES_219 = 43;
	public static final int RES_220 = 46;
	public static final int RES_221 = 6;
	public static final int RES_222 = 0;
	public static final int RES_223 = 18;
	public static final int RES_224 = 19;
	public static final int RES_225 = 33;
	public static final int RES_226 = 19;
	public static final int RES_227 = 3;
	public static final int RES_228 = 56;
	public static final int RES_229 = 7;
	public static final int RES_230 = 0;
	public static final int RES_231 = 5;
	public static final int RES_232 = 0;
	public static final int RES_233 = 1;
	public static final int RES_234 = 2;
	public static final int RES_235 = 4;
	public static final int RES_236 = 36;
	public static final int RES_237 = 61;
	public static final int RES_238 = 2;
	public static final int RES_239 = 1;
	public static final int RES_240 = 2;
	public static final int RES_241 = 0;
	public static final int RES_242 = 26;
	public static final int RES_243 = 2;
	public static final int RES_244 = 16;
	public static final int RES_245 = 40;
	public static final int RES_246 = 11;
	public static final int RES_247 = 1;
	public static final int RES_248 = 7;
	public static final int RES_249 = 9;
	public static final int RES_250 = 36;
	public static final int RES_251 = 11;
	public static final int RES_252 = 12;
	public static final int RES_253 = 12;
	public static final int RES_254 = 5;
	public static final int RES_255 = 11;
	public static final int RES_256 = 3;
	public static final int RES_257 = 3;
	public static final int RES_258 = 1;
	/**
	 * 65 is the second-to-last slot of RES_ARR_125, where it reads 2130904167. The 76-entry
	 * RES_ARR_063 gives 2130903753 at the same position, so one constant yields different ids
	 * depending on the array.
	 */
	public static final int RES_259 = 65;
	public static final int RES_260 = 0;
	public static final int RES_261 = 19;
	public static final int RES_262 = 1;
	public static final int RES_263 = 2;
	public static final int RES_264 = 2;
	public static final int RES_265 = 22;
	public static final int RES_266 = 0;
	public static final int RES_267 = 1;
	public static final int RES_268 = 34;
	public static final int RES_269 = 23;
	public static final int RES_270 = 1;
	public static final int RES_271 = 31;
	public static final int RES_272 = 18;
	public static final int RES_273 = 7;
	/**
	 * 28 is the last slot of the 29-entry RES_ARR_001, reading 2130904306. Against any array of 28
	 * or fewer entries it throws.
	 */
	public static final int RES_274 = 28;
	public static final int RES_275 = 5;
	public static final int RES_276 = 37;
	public static final int RES_277 = 28;
	public static final int RES_278 = 24;
	public static final int RES_279 = 23;
	public static final int RES_280 = 3;
	public static final int RES_281 = 0;
	public static final int RES_282 = 3;
	public static final int RES_283 = 17;
	public static final int RES_284 = 54;
	public static final int RES_285 = 6;
	public static final int RES_286 = 5;
	public static final int RES_287 = 13;
	public static final int RES_288 = 38;
	public static final int RES_289 = 14;
	public static final int RES_290 = 1;
	public static final int RES_291 = 34;
	public static final int RES_292 = 37;
	/**
	 * Every array keeps its ids in ascending order. The constants above name positions, so
	 * inserting, removing or reordering an entry shifts every later position. The constants then
	 * quietly select a different id, with no compile or run-time error. For example, this array
	 * holds 29 entries (five rows of five plus four), so valid positions run 0 to 28, and
	 * 2130903477 sits at position 12. final fixes only the array reference. The elements stay
	 * writable, and a write is seen by every reader of this shared array, so these arrays are
	 * treated as read-only.
	 */
	public static final int[] RES_ARR_001 = new int[]{ 2130903115, 2130903122, 2130903123, 2130903382, 2130903383,
														  2130903384, 2130903385, 2130903386, 2130903387, 2130903425,
														  2130903445, 2130903446, 2130903477, 2130903606, 2130903613,
														  2130903619, 2130903620, 2130903624, 2130903642, 2130903665,
														  2130903789, 2130903916, 2130903968, 2130903975, 2130903976,
														  2130904161, 2130904165, 2130904293, 2130904306 };
	/**
	 * With a single entry, only position 0 is valid here. The same id also leads RES_ARR_040 and
	 * RES_ARR_065, where it is likewise at 0, but those arrays accept more positions.
	 */
	public static final int[] RES_ARR_002 = new int[]{ 16842931 };
	/**
	 * 16842931's neighbour 16843071 is the only entry here, at 0. It is also at 0 in RES_ARR_025
	 * but at 3 in RES_ARR_125 and at 4 in RES_ARR_128, so each array needs its own position for
	 * it.
	 */
	public static final int[] RES_ARR_003 = new int[]{ 16843071 };
	/**
	 * This array is empty, so no position is valid. Any indexed read throws
	 * ArrayIndexOutOfBoundsException, and a loop over it runs zero times.
	 */
	public static final int[] RES_ARR_004 = new int[]{};
	/**
	 * Positions 0 and 1 hold the same two ids as in RES_ARR_001, so constants of 0 or 1 read alike
	 * in both. From 2 on the arrays part: 2 gives 2130903296 here but 2130903123 there. 2130904306
	 * closes both, at 5 here and 28 there.
	 */
	public static final int[] RES_ARR_005 = new int[]{ 2130903115, 2130903122, 2130903296, 2130903606, 2130904165,
													   2130904306 };
	public static final int[] RES_ARR_006 = new int[]{ 2130903499, 2130903648 };
	/**
	 * Eight entries, positions 0 to 7. Its first id, 16842994, is at 1 in RES_ARR_121 and
	 * RES_ARR_135, so the constant that reads it here does not read it there.
	 */
	public static final int[] RES_ARR_007 = new int[]{ 16842994, 2130903203, 2130903204, 2130903778, 2130903779,
														  2130903912, 2130904052, 2130904056 };
	/**
	 * The contents match RES_ARR_116 entry for entry, but they are two distinct array objects. ==
	 * between them is false while Arrays.equals is true. A write into one is not seen through the
	 * other.
	 */
	public static final int[] RES_ARR_008 = new int[]{ 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
	public static final int[] RES_ARR_009 = new int[]{ 16842960, 16843161 };
	public static final int[] RES_ARR_010 = new int[]{ 16843161, 16843849, 16843850, 16843851 };
	/**
	 * Because the entries ascend, Arrays.binarySearch(RES_ARR_011, 2130903477) returns 3. That is
	 * yet another position for this id besides those noted at RES_ARR_043.
	 */
	public static final int[] RES_ARR_011 = new int[]{ 16842964, 16843919, 16844096, 2130903477, 2130903500, 2130903768,
														  2130903769, 2130904146 };
	/**
	 * The ids step by one with a gap: 2130904142 is absent, so position 2 holds 2130904143. The id
	 * at position p is therefore not the first id plus p once p reaches 2. The missing id appears
	 * in RES_ARR_075 instead.
	 */
	public static final int[] RES_ARR_012 = new int[]{ 2130904140, 2130904141, 2130904143, 2130904144 };
	public static final int[] RES_ARR_013 = new int[]{ 2130903762, 2130903763, 2130903764 };
	public static final int[] RES_ARR_014 = new int[]{ 16843033, 2130904076, 2130904291, 2130904292 };
	public static final int[] RES_ARR_015 = new int[]{ 16843074, 2130904286, 2130904287, 2130904288 };
	public static final int[] RES_ARR_016 = new int[]{ 16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
														  16843667 };
	/**
	 * 22 entries, positions 0 to 21. Its ids at 16, 17, 20 and 21 are also the last four of
	 * RES_ARR_123, where they sit at 12 to 15, so the two arrays need different constants for the
	 * same id.
	 */
	public static final int[] RES_ARR_017 = new int[]{
			16842804, 2130903109, 2130903110, 2130903111, 2130903112, 2130903113, 2130903458, 2130903459, 2130903460,
			2130903461, 2130903463, 2130903464, 2130903465, 2130903466, 2130903481, 2130903545, 2130903579, 2130903588,
			2130903691, 2130903771, 2130904206, 2130904261 };
	/**
	 * This is the longest array in the class. Positions in it can range far past those of the
	 * short arrays, so an index taken from another array does not carry over. The same holds the
	 * other way round.
	 */
	public static final int[] RES_ARR_018 = new int[]{
			16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048,
			2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056, 2130903057, 2130903058,
			2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067,
			2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903078, 2130903087,
			2130903088, 2130903089, 2130903090, 2130903108, 2130903178, 2130903196, 2130903197, 2130903198, 2130903199,
			2130903200, 2130903205, 2130903206, 2130903240, 2130903250, 2130903333, 2130903334, 2130903335, 2130903337,
			2130903338, 2130903339, 2130903340, 2130903357, 2130903359, 2130903369, 2130903397, 2130903442, 2130903443,
			2130903444, 2130903448, 2130903453, 2130903470, 2130903471, 2130903474, 2130903475, 2130903476, 2130903619,
			2130903635, 2130903774, 2130903775, 2130903776, 2130903777, 2130903780, 2130903781, 2130903782, 2130903783,
			2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903943, 2130903944, 2130903945, 2130903967,
			2130903969, 2130903988, 2130903990, 2130903991, 2130903992, 2130904027, 2130904028, 2130904029, 2130904030,
			2130904067, 2130904068, 2130904172, 2130904229, 2130904231, 2130904232, 2130904233, 2130904235, 2130904236,
			2130904237, 2130904238, 2130904249, 2130904250, 2130904308, 2130904309, 2130904311, 2130904312, 2130904364,
			2130904378, 2130904379, 2130904380, 2130904381, 2130904382, 2130904383, 2130904384, 2130904385, 2130904386,
			2130904387 };
	public static final int[] RES_ARR_019 = new int[]{ 2130903116, 2130903126, 2130903127, 2130903129, 2130903130,
														  2130903131, 2130903621, 2130903622, 2130903856, 2130903923,
														  2130904362, 2130904363 };
	public static final int[] RES_ARR_020 = new int[]{ 16843065, 2130903611, 2130903643, 2130903871, 2130904045,
														  2130904047, 2130904320, 2130904323, 2130904325 };
	/**
	 * Twelve entries. Its last three ids, 2130903935, 2130903937 and 2130903938, sit at 9 to 11
	 * here, at 16 to 18 in RES_ARR_023 and at 3 to 5 in RES_ARR_057.
	 */
	public static final int[] RES_ARR_021 = new int[]{ 2130903124, 2130903477, 2130903517, 2130903518, 2130903519,
														  2130903520, 2130903521, 2130903614, 2130903915, 2130903935,
														  2130903937, 2130903938 };
	public static final int[] RES_ARR_022 = new int[]{ 16843072, 2130903659 };
	/**
	 * 22 entries. Positions 13 to 19 hold, in order, all seven ids of RES_ARR_057, so position p
	 * there equals position p + 13 here. Position 0 there and 13 here both give 2130903812, and 6
	 * there and 19 here both give 2130903941. Editing either array breaks that offset.
	 */
	public static final int[] RES_ARR_023 = new int[]{ 16843039, 16843040, 16843840, 2130903124, 2130903160,
														  2130903161, 2130903162, 2130903163, 2130903164, 2130903166,
														  2130903167, 2130903168, 2130903594, 2130903812, 2130903813,
														  2130903814, 2130903935, 2130903937, 2130903938, 2130903941,
														  2130904035, 2130904038 };
	public static final int[] RES_ARR_024 = new int[]{ 2130903091 };
	/**
	 * 13 entries. Its last five, at 8 to 12, come from the run 2130903388 to 2130903394 that
	 * RES_ARR_110 holds in full, but 2130903390 and 2130903393 are left out here. So 2130903394 is
	 * at 12 here and at 6 there.
	 */
	public static final int[] RES_ARR_025 = new int[]{ 16843071, 16843072, 2130903217, 2130903218, 2130903219,
														  2130903221, 2130903222, 2130903223, 2130903388, 2130903389,
														  2130903391, 2130903392, 2130903394 };
	/**
	 * 42 entries in rows of 10, 9, 9, 9 and 5. The pair 2130904035 and 2130904038, which makes up
	 * all of RES_ARR_079, sits at 37 and 38 here.
	 */
	public static final int[] RES_ARR_026 = new int[]{
			16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903243, 2130903244, 2130903248,
			2130903249, 2130903251, 2130903252, 2130903253, 2130903255, 2130903256, 2130903257, 2130903258, 2130903259,
			2130903260, 2130903261, 2130903266, 2130903267, 2130903268, 2130903270, 2130903289, 2130903290, 2130903291,
			2130903292, 2130903293, 2130903294, 2130903295, 2130903491, 2130903612, 2130903625, 2130903629, 2130904007,
			2130904035, 2130904038, 2130904049, 2130904251, 2130904266 };
	public static final int[] RES_ARR_027 = new int[]{ 2130903242, 2130903262, 2130903263, 2130903264, 2130904032,
														  2130904057, 2130904058 };
	public static final int[] RES_ARR_028 = new int[]{ 2130903644, 2130903646, 2130903647 };
	public static final int[] RES_ARR_029 = new int[]{ 2130903285, 2130903288 };
	/**
	 * 2130903844, the only entry of RES_ARR_102, is at position 1 here, between 2130903286 and
	 * 2130904033.
	 */
	public static final int[] RES_ARR_030 = new int[]{ 2130903286, 2130903844, 2130904033 };
	public static final int[] RES_ARR_031 = new int[]{ 2130903324, 2130903325, 2130903326, 2130903395, 2130903502,
														  2130903503, 2130903504, 2130903505, 2130903506, 2130903507,
														  2130903508, 2130903509, 2130903516, 2130903590, 2130903859,
														  2130904021, 2130904023, 2130904147, 2130904293, 2130904295,
														  2130904296, 2130904303, 2130904307 };
	public static final int[] RES_ARR_032 = new int[]{ 2130903700, 2130903701 };
	public static final int[] RES_ARR_033 = new int[]{ 16843173, 16843551, 16844359, 2130903092, 2130903687 };
	public static final int[] RES_ARR_034 = new int[]{ 16843015, 2130903201, 2130903207, 2130903208 };
	/**
	 * 124 entries in rows of 11, 11 and 10, then ten rows of 9 and a final 2, so positions run 0
	 * to 123.
	 */
	public static final int[] RES_ARR_035 = new int[]{
			16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040,
			16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
			16843560, 16843701, 16843702, 16843770, 16843840, 2130903095, 2130903096, 2130903155, 2130903156, 2130903157,
			2130903236, 2130903377, 2130903378, 2130903457, 2130903556, 2130903557, 2130903558, 2130903559, 2130903560,
			2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903570,
			2130903571, 2130903572, 2130903573, 2130903574, 2130903596, 2130903702, 2130903703, 2130903704, 2130903705,
			2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903712, 2130903713, 2130903714,
			2130903715, 2130903716, 2130903717, 2130903718, 2130903719, 2130903720, 2130903721, 2130903722, 2130903723,
			2130903724, 2130903725, 2130903726, 2130903727, 2130903728, 2130903729, 2130903730, 2130903731, 2130903732,
			2130903733, 2130903734, 2130903735, 2130903736, 2130903737, 2130903738, 2130903739, 2130903740, 2130903741,
			2130903742, 2130903743, 2130903744, 2130903745, 2130903746, 2130903747, 2130903749, 2130903750, 2130903751,
			2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757, 2130903760, 2130903767, 2130903904,
			2130903905, 2130903951, 2130903960, 2130903965, 2130903981, 2130903982, 2130903983, 2130904328, 2130904330,
			2130904332, 2130904369 };
	/**
	 * 115 entries, positions 0 to 114. 16842948 heads it as it does RES_ARR_035, RES_ARR_038 and
	 * RES_ARR_063, but position 1 already differs: 16842965 here and 16842960 in RES_ARR_035.
	 */
	public static final int[] RES_ARR_036 = new int[]{
			16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999,
			16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702,
			16843840, 16844091, 16844092, 2130903155, 2130903156, 2130903157, 2130903236, 2130903273, 2130903274,
			2130903275, 2130903276, 2130903277, 2130903374, 2130903377, 2130903378, 2130903556, 2130903557, 2130903558,
			2130903559, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567,
			2130903568, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903596, 2130903694, 2130903702,
			2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711,
			2130903712, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903718, 2130903719, 2130903720,
			2130903721, 2130903722, 2130903723, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728, 2130903729,
			2130903730, 2130903731, 2130903732, 2130903733, 2130903734, 2130903735, 2130903736, 2130903737, 2130903738,
			2130903739, 2130903740, 2130903741, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746, 2130903747,
			2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757,
			2130903760, 2130903761, 2130903767 };
	public static final int[] RES_ARR_037 = new int[]{ 2130903380, 2130903964 };
	/**
	 * 122 entries. Positions 0 to 12 match RES_ARR_035, but at 13 this array holds 16843189 where
	 * RES_ARR_035 holds 16843551. A constant of 13 or more therefore gives a different id here.
	 */
	public static final int[] RES_ARR_038 = new int[]{
			16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040,
			16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
			16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903095, 2130903096, 2130903155,
			2130903156, 2130903157, 2130903236, 2130903373, 2130903377, 2130903378, 2130903438, 2130903457, 2130903556,
			2130903557, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565,
			2130903566, 2130903567, 2130903568, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903596,
			2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710,
			2130903711, 2130903712, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903718, 2130903719,
			2130903721, 2130903722, 2130903723, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728, 2130903729,
			2130903730, 2130903731, 2130903732, 2130903733, 2130903734, 2130903735, 2130903736, 2130903737, 2130903738,
			2130903739, 2130903740, 2130903741, 2130903742, 2130903744, 2130903745, 2130903746, 2130903747, 2130903749,
			2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757, 2130903760,
			2130903767, 2130903904, 2130903905, 2130903951, 2130903960, 2130903965, 2130903983, 2130904330, 2130904332 };
	public static final int[] RES_ARR_039 = new int[]{ 2130903686, 2130904145 };
	public static final int[] RES_ARR_040 = new int[]{ 16842931, 2130903697, 2130903698, 2130903699, 2130903748,
														  2130903758, 2130903759 };
	public static final int[] RES_ARR_041 = new int[]{ 2130903104, 2130903419, 2130903420, 2130903421, 2130903422,
														  2130903423, 2130903424, 2130903426, 2130903427, 2130903428,
														  2130903865 };
	public static final int[] RES_ARR_042 = new int[]{ 2130903101, 2130903102, 2130903154, 2130903332, 2130903462,
														  2130903593, 2130904066, 2130904274 };
	/**
	 * The same id can sit at different positions in different arrays. 2130903477 is at 12 in
	 * RES_ARR_001, at 1 in RES_ARR_021 and RES_ARR_044, and at 0 here. A position valid for one
	 * array therefore names another id, or nothing, in the next.
	 */
	public static final int[] RES_ARR_043 = new int[]{ 2130903477 };
	public static final int[] RES_ARR_044 = new int[]{ 2130903323, 2130903477, 2130903510, 2130903612, 2130904049,
														  2130904053 };
	public static final int[] RES_ARR_045 = new int[]{ 2130903158, 2130903159 };
	public static final int[] RES_ARR_046 = new int[]{ 16842766, 2130903124, 2130903125, 2130903177, 2130903477,
														  2130903491, 2130903522, 2130903523, 2130903612, 2130903623,
														  2130903858, 2130903974, 2130904007, 2130904035, 2130904038,
														  2130904049, 2130904359 };
	/**
	 * This holds only the first id of RES_ARR_045. Position 0 gives the same id in both, but
	 * position 1 is valid only in RES_ARR_045.
	 */
	public static final int[] RES_ARR_047 = new int[]{ 2130903158 };
	public static final int[] RES_ARR_048 = new int[]{ 2130903676, 2130903772 };
	/**
	 * The seven ids run 2130903580 to 2130903586 without gaps, so the id at position p is
	 * 2130903580 + p. For p = 6 that is 2130903586, the last entry. The rule holds only for this
	 * array.
	 */
	public static final int[] RES_ARR_049 = new int[]{ 2130903580, 2130903581, 2130903582, 2130903583, 2130903584,
														  2130903585, 2130903586 };
	/**
	 * Position 7 holds 2130903588, which is at 17 in RES_ARR_017 and at 13 in RES_ARR_123.
	 */
	public static final int[] RES_ARR_050 = new int[]{ 16844082, 16844083, 16844095, 16844143, 16844144, 2130903578,
														  2130903587, 2130903588, 2130903589, 2130904337 };
	public static final int[] RES_ARR_051 = new int[]{ 16843017, 16843264, 2130903591 };
	public static final int[] RES_ARR_052 = new int[]{ 16842755, 16842960, 16842961 };
	/**
	 * This is RES_ARR_052 without its middle entry. 16842961 moves from position 2 there to
	 * position 1 here. It shows how removing one entry shifts every later position down by one.
	 */
	public static final int[] RES_ARR_053 = new int[]{ 16842755, 16842961 };
	public static final int[] RES_ARR_054 = new int[]{ 16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
														  16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
	public static final int[] RES_ARR_055 = new int[]{ 16843173, 16844052 };
	public static final int[] RES_ARR_056 = new int[]{ 2130903094, 2130903169, 2130903195, 2130903396, 2130903416,
														  2130903636, 2130903637, 2130903638, 2130903639, 2130903933,
														  2130904009, 2130904010, 2130904017, 2130904371 };
	/**
	 * Arrays.binarySearch(RES_ARR_057, 2130903935) returns 3. For an absent id such as 2130903936
	 * it returns minus the insertion point minus one. The first larger entry, 2130903937, is at 4,
	 * so the result is -5.
	 */
	public static final int[] RES_ARR_057 = new int[]{ 2130903812, 2130903813, 2130903814, 2130903935, 2130903937,
														  2130903938, 2130903941 };
	/**
	 * 19 entries. Positions 1 to 11 match positions 0 to 10 of RES_ARR_129, which lacks this
	 * array's first id. A shared constant therefore reads a neighbouring id: 1 gives 16843552 here
	 * and 16843553 there.
	 */
	public static final int[] RES_ARR_058 = new int[]{ 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
														  16843557, 16843558, 16843559, 16843560, 16843770, 16843840,
														  2130903418, 2130903592, 2130903904, 2130903906, 2130904328,
														  2130904330, 2130904332 };
	/**
	 * 21 entries in rows of 6, 6, 5 and 4. Compared with RES_ARR_058 it leaves out 16843552 and
	 * 16843553. For the ids from 16843554 through 2130903906, each sits two places earlier here:
	 * 16843554 is at 1 here and at 3 there.
	 */
	public static final int[] RES_ARR_059 = new int[]{ 16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
														  16843559, 16843560, 16843770, 16843840, 2130903418, 2130903592,
														  2130903904, 2130903906, 2130904330, 2130904332, 2130904373,
														  2130904374, 2130904375, 2130904376, 2130904377 };
	public static final int[] RES_ARR_060 = new int[]{ 2130903418, 2130903457, 2130903592, 2130903684, 2130903906,
														  2130903951, 2130903953, 2130903954, 2130903955, 2130903956,
														  2130904059, 2130904330 };
	/**
	 * 21 entries, matching RES_ARR_059 at positions 0 to 15. At 16 this array holds 2130904372 and
	 * RES_ARR_059 holds 2130904373. Every later id sits one place further on here, so 2130904376
	 * is at 20 here but at 19 there.
	 */
	public static final int[] RES_ARR_061 = new int[]{ 16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
														  16843559, 16843560, 16843770, 16843840, 2130903418, 2130903592,
														  2130903904, 2130903906, 2130904330, 2130904332, 2130904372,
														  2130904373, 2130904374, 2130904375, 2130904376 };
	public static final int[] RES_ARR_062 = new int[]{ 2130903592, 2130903906, 2130903907, 2130903908, 2130903925,
														  2130903927, 2130903928, 2130904334, 2130904335, 2130904336,
														  2130904366, 2130904367, 2130904368 };
	/**
	 * 76 entries: 10 on the first row, 9 on each of the next seven and 3 on the last, so positions
	 * run 0 to 75. Position 64 reads 2130903752 here.
	 */
	public static final int[] RES_ARR_063 = new int[]{
			16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130903155,
			2130903156, 2130903157, 2130903236, 2130903377, 2130903378, 2130903596, 2130903702, 2130903703, 2130903704,
			2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903712, 2130903713,
			2130903714, 2130903715, 2130903716, 2130903717, 2130903718, 2130903719, 2130903720, 2130903721, 2130903722,
			2130903723, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728, 2130903729, 2130903730, 2130903731,
			2130903732, 2130903733, 2130903734, 2130903735, 2130903737, 2130903738, 2130903739, 2130903740, 2130903741,
			2130903742, 2130903743, 2130903744, 2130903745, 2130903746, 2130903747, 2130903749, 2130903750, 2130903751,
			2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757, 2130903760, 2130903767, 2130903857,
			2130903861, 2130903870, 2130903874 };
	public static final int[] RES_ARR_064 = new int[]{ 16842927, 16842948, 16843046, 16843047, 16843048, 2130903446,
														  2130903451, 2130903862, 2130904048 };
	public static final int[] RES_ARR_065 = new int[]{ 16842931, 16842996, 16842997, 16843137 };
	public static final int[] RES_ARR_066 = new int[]{ 2130903641, 2130903645 };
	public static final int[] RES_ARR_067 = new int[]{ 16843436, 16843437 };
	public static final int[] RES_ARR_068 = new int[]{ 2130903117, 2130903118, 2130903119, 2130903120 };
	public static final int[] RES_ARR_069 = new int[]{ 2130903816, 2130903817, 2130903818, 2130903819, 2130903820,
														  2130903821 };
	public static final int[] RES_ARR_070 = new int[]{ 16843296, 2130904054, 2130904055 };
	/**
	 * 21 entries. Its ids at 1 to 4, 16843191 to 16843194, also open RES_ARR_074 at 0 to 3, one
	 * place lower there. 2130903477 is at 9 here.
	 */
	public static final int[] RES_ARR_071 = new int[]{ 16842964, 16843191, 16843192, 16843193, 16843194, 16843237,
														  2130903124, 2130903125, 2130903404, 2130903477, 2130903624,
														  2130903626, 2130903627, 2130903628, 2130903630, 2130903631,
														  2130904007, 2130904035, 2130904038, 2130904148, 2130904149 };
	/**
	 * Shares two ids with RES_ARR_027. 2130904032 and 2130904058 are at 1 and 2 here but at 4 and
	 * 6 there, because RES_ARR_027 also holds 2130904057 between them.
	 */
	public static final int[] RES_ARR_072 = new int[]{ 2130903241, 2130904032, 2130904058 };
	/**
	 * Holds 2130904394, the largest literal in the class. Every literal stays below
	 * Integer.MAX_VALUE, 2147483647, so each compiles as a plain int with no L suffix. A literal
	 * past that bound would not compile here.
	 */
	public static final int[] RES_ARR_073 = new int[]{ 16843277, 2130903429, 2130903430, 2130903431, 2130903432,
														  2130903921, 2130903989, 2130904392, 2130904393, 2130904394 };
	public static final int[] RES_ARR_074 = new int[]{ 16843191, 16843192, 16843193, 16843194, 2130903657, 2130903669,
														  2130903670, 2130903677, 2130903678, 2130903682 };
	public static final int[] RES_ARR_075 = new int[]{ 16843237, 2130903220, 2130903243, 2130903245, 2130903246,
														  2130903247, 2130903248, 2130904007, 2130904035, 2130904038,
														  2130904142, 2130904148, 2130904149 };
	public static final int[] RES_ARR_076 = new int[]{ 2130903207, 2130903235, 2130904360 };
	public static final int[] RES_ARR_077 = new int[]{ 2130903447, 2130903449, 2130903450, 2130903452, 2130903692 };
	/**
	 * Holds the first and last ids of RES_ARR_076, without its middle id 2130903235. A constant of
	 * 2 that is valid for RES_ARR_076 is one past the end here.
	 */
	public static final int[] RES_ARR_078 = new int[]{ 2130903207, 2130904360 };
	/**
	 * Both ids here also appear in RES_ARR_110, RES_ARR_071 and others, but deeper in. In
	 * RES_ARR_110, 2130904035 is at position 7 rather than 0.
	 */
	public static final int[] RES_ARR_079 = new int[]{ 2130904035, 2130904038 };
	public static final int[] RES_ARR_080 = new int[]{ 16843958, 16844159, 2130903771 };
	/**
	 * Differs from RES_ARR_080 only at position 0, 16842804 here and 16843958 there. Positions 1
	 * and 2 give the same ids in both. Both stay ascending because each first id is below
	 * 16844159.
	 */
	public static final int[] RES_ARR_081 = new int[]{ 16842804, 16844159, 2130903771 };
	public static final int[] RES_ARR_082 = new int[]{ 2130903287, 2130903685 };
	public static final int[] RES_ARR_083 = new int[]{ 2130903790, 2130903792, 2130903915, 2130904162, 2130904294 };
	public static final int[] RES_ARR_084 = new int[]{ 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
	/**
	 * 23 entries. Five ids of RES_ARR_084 recur here but shifted: 16842766 moves from 0 to 1,
	 * 16842960 from 1 to 2, and 16843156, 16843230 and 16843231 from 2 to 4 through 4 to 6.
	 * 16843232 from that array is absent here.
	 */
	public static final int[] RES_ARR_085 = new int[]{
			16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236,
			16843237, 16843375, 2130903055, 2130903075, 2130903077, 2130903093, 2130903381, 2130903630, 2130903631,
			2130903924, 2130904046, 2130904314 };
	public static final int[] RES_ARR_086 = new int[]{ 16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
														  16843057, 2130903973, 2130904155 };
	public static final int[] RES_ARR_087 = new int[]{ 2130903875, 2130903876, 2130903877, 2130903878, 2130903879,
														  2130903880 };
	public static final int[] RES_ARR_088 = new int[]{ 2130903095, 2130903096, 2130903457, 2130903903, 2130903905,
														  2130903951, 2130903981, 2130903982, 2130903983, 2130904330 };
	public static final int[] RES_ARR_089 = new int[]{ 2130903926, 2130903929 };
	public static final int[] RES_ARR_090 = new int[]{ 2130903099, 2130903417, 2130903694, 2130903881, 2130903904,
														  2130904050 };
	public static final int[] RES_ARR_091 = new int[]{ 2130903433, 2130903695 };
	public static final int[] RES_ARR_092 = new int[]{ 2130904203, 2130904204, 2130904205 };
	public static final int[] RES_ARR_093 = new int[]{ 16843093, 16843097, 16843173, 2130903811, 2130904035 };
	public static final int[] RES_ARR_094 = new int[]{ 2130903124, 2130903477, 2130903655, 2130903656, 2130903661,
														  2130903662, 2130903666, 2130903667, 2130903668, 2130903680,
														  2130903681, 2130903682, 2130903690, 2130903863 };
	public static final int[] RES_ARR_095 = new int[]{ 2130903605, 2130903664, 2130903864, 2130903935, 2130903941 };
	/**
	 * 35 entries in rows of 9, 9, 9 and 8, positions 0 to 34. 2130903477 is at 8, the last slot of
	 * the first row.
	 */
	public static final int[] RES_ARR_096 = new int[]{
			16842931, 16842964, 16842973, 16843039, 2130903180, 2130903449, 2130903450, 2130903468, 2130903477,
			2130903605, 2130903656, 2130903658, 2130903660, 2130903661, 2130903662, 2130903663, 2130903668, 2130903669,
			2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903679, 2130903682, 2130903683,
			2130903863, 2130904035, 2130904038, 2130904156, 2130904157, 2130904158, 2130904159, 2130904315 };
	public static final int[] RES_ARR_097 = new int[]{ 2130903283, 2130904202 };
	public static final int[] RES_ARR_098 = new int[]{ 2130903107, 2130903454, 2130903455, 2130903456, 2130903770,
														  2130903853, 2130903860, 2130903909, 2130903919, 2130903931,
														  2130904008, 2130904070, 2130904071, 2130904072, 2130904073,
														  2130904074, 2130904316, 2130904317, 2130904318 };
	public static final int[] RES_ARR_099 = new int[]{ 16843126, 16843465, 2130903932 };
	public static final int[] RES_ARR_100 = new int[]{ 2130904139 };
	public static final int[] RES_ARR_101 = new int[]{ 16842972, 16843551, 2130903736, 2130903904, 2130904369 };
	public static final int[] RES_ARR_102 = new int[]{ 2130903844 };
	public static final int[] RES_ARR_103 = new int[]{ 2130903872, 2130904361 };
	public static final int[] RES_ARR_104 = new int[]{ 2130903934, 2130903940 };
	public static final int[] RES_ARR_105 = new int[]{ 16842948, 16842987, 16842993, 2130903524, 2130903525, 2130903526,
														  2130903527, 2130903528, 2130903696, 2130904006, 2130904064,
														  2130904132 };
	public static final int[] RES_ARR_106 = new int[]{ 2130903649 };
	public static final int[] RES_ARR_107 = new int[]{ 2130903165 };
	/**
	 * 17 entries. 16843296, the first id of RES_ARR_070, is at position 2 here.
	 */
	public static final int[] RES_ARR_108 = new int[]{ 16842970, 16843039, 16843296, 16843364, 2130903289, 2130903372,
														  2130903434, 2130903595, 2130903632, 2130903693, 2130903984,
														  2130903985, 2130904025, 2130904026, 2130904160, 2130904169,
														  2130904370 };
	/**
	 * Ten ids from the run 2130903399 to 2130903409, with 2130903404 left out; that id sits in
	 * RES_ARR_071 instead. Positions 0 to 4 hold 2130903399 + p, but from 5 on the id is
	 * 2130903400 + p, so position 5 gives 2130903405.
	 */
	public static final int[] RES_ARR_109 = new int[]{ 2130903399, 2130903400, 2130903401, 2130903402, 2130903403,
														  2130903405, 2130903406, 2130903407, 2130903408, 2130903409 };
	/**
	 * 11 entries: the unbroken run 2130903388 to 2130903394 at 0 to 6, then the same four ids that
	 * close RES_ARR_071.
	 */
	public static final int[] RES_ARR_110 = new int[]{ 2130903388, 2130903389, 2130903390, 2130903391, 2130903392,
														  2130903393, 2130903394, 2130904035, 2130904038, 2130904148,
														  2130904149 };
	/**
	 * 22 entries. 2130904320 is at 18 here and at 6 in RES_ARR_020.
	 */
	public static final int[] RES_ARR_111 = new int[]{ 16842766, 16842788, 16843078, 16843486, 16843487, 2130903597,
														  2130903598, 2130903688, 2130903689, 2130904275, 2130904276,
														  2130904277, 2130904278, 2130904279, 2130904283, 2130904284,
														  2130904285, 2130904289, 2130904320, 2130904321, 2130904322,
														  2130904324 };
	public static final int[] RES_ARR_112 = new int[]{ 2130904061, 2130904062, 2130904063 };
	/**
	 * Eight entries, positions 0 to 7. 2130903477 is at 6, just before the last id.
	 */
	public static final int[] RES_ARR_113 = new int[]{ 16843039, 2130903076, 2130903097, 2130903121, 2130903124,
														  2130903125, 2130903477, 2130903854 };
	public static final int[] RES_ARR_114 = new int[]{ 16842930, 16843126, 16843131, 16843362, 2130903968 };
	/**
	 * 2130903379 is at 1 here and opens RES_ARR_131 at 0.
	 */
	public static final int[] RES_ARR_115 = new int[]{ 16842960, 2130903379 };
	/**
	 * The contents match RES_ARR_008 exactly, yet this is a separate object. Either one can be
	 * changed without affecting the other.
	 */
	public static final int[] RES_ARR_116 = new int[]{ 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
	/**
	 * 16843161 is at position 1 in RES_ARR_009 and at position 0 in RES_ARR_010 and here. The
	 * constant paired with each array must match that array's own layout.
	 */
	public static final int[] RES_ARR_117 = new int[]{ 16843161 };
	public static final int[] RES_ARR_118 = new int[]{ 2130903435 };
	public static final int[] RES_ARR_119 = new int[]{ 16843044, 16843045, 16843074, 2130904051, 2130904069,
														  2130904170, 2130904171, 2130904173, 2130904280, 2130904281,
														  2130904282, 2130904319, 2130904326, 2130904327 };
	/**
	 * This id also closes RES_ARR_076 and RES_ARR_078, at positions 2 and 1. Here it is the sole
	 * entry, so only position 0 is valid.
	 */
	public static final int[] RES_ARR_120 = new int[]{ 2130904360 };
	public static final int[] RES_ARR_121 = new int[]{ 16842754, 16842994, 16843087 };
	/**
	 * 26 entries. Positions 0 to 21 form an unbroken run, so there the id is 2130904174 + p; for
	 * example, 2130904195 is at 21. After that 2130904196 and 2130904198 are absent, so 22 gives
	 * 2130904197 and the formula no longer holds.
	 */
	public static final int[] RES_ARR_122 = new int[]{ 2130904174, 2130904175, 2130904176, 2130904177, 2130904178,
														  2130904179, 2130904180, 2130904181, 2130904182, 2130904183,
														  2130904184, 2130904185, 2130904186, 2130904187, 2130904188,
														  2130904189, 2130904190, 2130904191, 2130904192, 2130904193,
														  2130904194, 2130904195, 2130904197, 2130904199, 2130904200,
														  2130904201 };
	public static final int[] RES_ARR_123 = new int[]{ 16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
														  16843105, 16843106, 16843107, 16843108, 16843692, 16844165,
														  2130903579, 2130903588, 2130904206, 2130904261 };
	public static final int[] RES_ARR_124 = new int[]{ 2130904256 };
	/**
	 * This array holds 67 entries: 10 on the first row, 9 on each of the next six, and 3 on the
	 * last. Valid positions are therefore 0 to 66, and 66, the largest constant above, is its last
	 * slot. One more entry removed here would push 66 out of range.
	 */
	public static final int[] RES_ARR_125 = new int[]{
			16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903184, 2130903185, 2130903186,
			2130903187, 2130903188, 2130903189, 2130903190, 2130903191, 2130903192, 2130903193, 2130903194, 2130903410,
			2130903411, 2130903412, 2130903413, 2130903414, 2130903415, 2130903483, 2130903484, 2130903485, 2130903486,
			2130903487, 2130903488, 2130903492, 2130903493, 2130903494, 2130903495, 2130903496, 2130903497, 2130903498,
			2130903501, 2130903607, 2130903608, 2130903609, 2130903610, 2130903615, 2130903616, 2130903617, 2130903618,
			2130903946, 2130903947, 2130903948, 2130903949, 2130903950, 2130903961, 2130903962, 2130903963, 2130903970,
			2130903971, 2130903972, 2130904035, 2130904038, 2130904134, 2130904135, 2130904136, 2130904137, 2130904138,
			2130904166, 2130904167, 2130904168 };
	public static final int[] RES_ARR_126 = new int[]{ 16842804, 2130903489, 2130903490 };
	/**
	 * 30 entries. Positions 5 to 10 hold 2130903382 to 2130903387, which are positions 3 to 8 in
	 * RES_ARR_001, so the same six ids sit two places further on here.
	 */
	public static final int[] RES_ARR_127 = new int[]{
			16842927, 16843072, 2130903202, 2130903321, 2130903322, 2130903382, 2130903383, 2130903384, 2130903385,
			2130903386, 2130903387, 2130903789, 2130903791, 2130903855, 2130903863, 2130903913, 2130903914, 2130903968,
			2130904161, 2130904163, 2130904164, 2130904293, 2130904297, 2130904298, 2130904299, 2130904300, 2130904301,
			2130904302, 2130904304, 2130904305};
	public static final int[] RES_ARR_128 = new int[]{ 16842804, 16842904, 16842965, 16842998, 16843071, 16843072,
														  16843087, 2130903124 };
	/**
	 * 12 entries, ending with 2130904328 at 11. That id is at 16 in RES_ARR_058.
	 */
	public static final int[] RES_ARR_129 = new int[]{ 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
														  16843558, 16843559, 16843560, 16843770, 16843840, 2130904328 };
	public static final int[] RES_ARR_130 = new int[]{ 16842960, 2130903114, 2130903375, 2130903376, 2130903472,
														  2130903695, 2130903901, 2130903951, 2130904133, 2130904329,
														  2130904331 };
	/**
	 * After 2130903379 at 0, the ids run from 2130903998 to 2130904001, so for p from 1 to 4 the
	 * id is 2130903997 + p.
	 */
	public static final int[] RES_ARR_131 = new int[]{ 2130903379, 2130903998, 2130903999, 2130904000, 2130904001 };
	public static final int[] RES_ARR_132 = new int[]{ 16842752, 16842970, 2130903936, 2130903939, 2130904272 };
	/**
	 * 2130903124 and 2130903125 are at 1 and 2 here, as in RES_ARR_046, so constants of 1 and 2
	 * read the same ids in both. Position 0 differs: 16842964 here and 16842766 there.
	 */
	public static final int[] RES_ARR_133 = new int[]{ 16842964, 2130903124, 2130903125 };
	/**
	 * With a single entry, only position 0 is valid. The same id also appears in RES_ARR_035,
	 * RES_ARR_036, RES_ARR_038, RES_ARR_063, RES_ARR_064 and RES_ARR_105, at various positions.
	 */
	public static final int[] RES_ARR_134 = new int[]{ 16842948 };
	/**
	 * The last array. 16842960 at 0 is also at 0 in RES_ARR_009 and RES_ARR_115 and at 1 in
	 * RES_ARR_052 and RES_ARR_084.
	 */
	public static final int[] RES_ARR_135 = new int[]{ 16842960, 16842994, 16842995 };
}
