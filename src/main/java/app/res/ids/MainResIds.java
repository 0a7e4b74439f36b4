/*
 * Holds view ID constants as int literals, each named after its own value written in hexadecimal.
 * All of them share the 0x7F08 prefix, so they differ only in the low 16-bit entry index. The
 * constants are not declared in numeric order, so finding a neighbouring or free entry means
 * searching the whole list rather than reading adjacent lines.
 */
package app.res.ids;

public final class MainResIds {
    /**
     * 0x7F080355 = 2131231573, because 0x7F080000 is 2131230720 and 0x355 is 853. Editing only the
     * name or only the value breaks the rule that one spells the other.
     */
    public static final int ID_7F080355 = 2131231573;
    /**
     * As compile-time constants, these values are copied into every class that uses them, so a
     * changed value takes effect there only after those classes are recompiled.
     */
    public static final int ID_7F0801B6 = 2131231158;

    public static final int ID_7F0803A4 = 2131231652;

    public static final int ID_7F08039F = 2131231647;

    public static final int ID_7F080330 = 2131231536;

    /**
     * Entries 0x1F0 through 0x1FF (2131231216 to 2131231231) are all declared in this class,
     * scattered through the list, so every value in that span is already taken.
     */
    public static final int ID_7F0801F8 = 2131231224;

    public static final int ID_7F08039C = 2131231644;

    public static final int ID_7F08034F = 2131231567;

    public static final int ID_7F08015F = 2131231071;

    public static final int ID_7F0801AA = 2131231146;

    public static final int ID_7F08034B = 2131231563;

    public static final int ID_7F0803A7 = 2131231655;

    /**
     * 0x3DE gives 2131231710; 0x3DF, 0x3E0 and 0x3E1 further down follow as 2131231711 to
     * 2131231713, one apart each.
     */
    public static final int ID_7F0803DE = 2131231710;

    public static final int ID_7F0803A5 = 2131231653;

    public static final int ID_7F08039B = 2131231643;

    public static final int ID_7F08033B = 2131231547;

    public static final int ID_7F0801F4 = 2131231220;

    public static final int ID_7F080356 = 2131231574;

    public static final int ID_7F08032A = 2131231530;

    public static final int ID_7F0803AE = 2131231662;

    public static final int ID_7F08032E = 2131231534;

    public static final int ID_7F080327 = 2131231527;

    public static final int ID_7F0803DF = 2131231711;

    public static final int ID_7F0803E1 = 2131231713;

    public static final int ID_7F08018F = 2131231119;

    public static final int ID_7F080339 = 2131231545;

    public static final int ID_7F0803AD = 2131231661;

    public static final int ID_7F08034C = 2131231564;

    public static final int ID_7F08033A = 2131231546;

    public static final int ID_7F080332 = 2131231538;

    /**
     * 0x7F0803F3 = 2131231731 is the largest value declared here.
     */
    public static final int ID_7F0803F3 = 2131231731;

    public static final int ID_7F0803AF = 2131231663;

    public static final int ID_7F08036E = 2131231598;

    public static final int ID_7F0803A3 = 2131231651;

    /**
     * Being constant expressions, values like this can serve as case labels in a switch, and the
     * switch then requires every label to be distinct.
     */
    public static final int ID_7F080348 = 2131231560;

    public static final int ID_7F080174 = 2131231092;

    public static final int ID_7F0801FD = 2131231229;

    public static final int ID_7F0803D1 = 2131231697;

    public static final int ID_7F080349 = 2131231561;

    public static final int ID_7F0801FA = 2131231226;

    public static final int ID_7F08032F = 2131231535;

    public static final int ID_7F080365 = 2131231589;

    public static final int ID_7F0801A8 = 2131231144;

    public static final int ID_7F0801F2 = 2131231218;

    public static final int ID_7F080172 = 2131231090;

    public static final int ID_7F0801B1 = 2131231153;

    public static final int ID_7F0803A1 = 2131231649;

    public static final int ID_7F080361 = 2131231585;

    public static final int ID_7F080358 = 2131231576;

    public static final int ID_7F0801F6 = 2131231222;

    public static final int ID_7F0803AA = 2131231658;

    public static final int ID_7F0803E8 = 2131231720;

    public static final int ID_7F080364 = 2131231588;

    public static final int ID_7F0801A9 = 2131231145;

    public static final int ID_7F080350 = 2131231568;

    public static final int ID_7F0803A8 = 2131231656;

    public static final int ID_7F0803E0 = 2131231712;

    /**
     * 0x1A2 to 0x1AA (2131231138 to 2131231146) are all present except 0x1A5, which no constant
     * here holds.
     */
    public static final int ID_7F0801A2 = 2131231138;

    /**
     * Entries 0x390 through 0x3B2 (2131231632 to 2131231666) form one unbroken run, all declared
     * here in mixed order; 0x38B (2131231627) sits just before it, and 0x38C to 0x38F are absent.
     */
    public static final int ID_7F080393 = 2131231635;

    public static final int ID_7F08035B = 2131231579;

    public static final int ID_7F080357 = 2131231575;

    public static final int ID_7F08033E = 2131231550;

    public static final int ID_7F080363 = 2131231587;

    public static final int ID_7F0803D4 = 2131231700;

    public static final int ID_7F08036A = 2131231594;

    /**
     * 0x18A to 0x18C give 2131231114 to 2131231116 in a row.
     */
    public static final int ID_7F08018A = 2131231114;

    /**
     * 0x170 (368) gives 2131231088; 0x172 to 0x174 follow, while 0x171 has no constant.
     */
    public static final int ID_7F080170 = 2131231088;

    public static final int ID_7F0803AB = 2131231659;

    public static final int ID_7F080390 = 2131231632;

    public static final int ID_7F080179 = 2131231097;

    public static final int ID_7F0803B0 = 2131231664;

    public static final int ID_7F0801A6 = 2131231142;

    public static final int ID_7F080194 = 2131231124;

    public static final int ID_7F08018B = 2131231115;

    public static final int ID_7F08036B = 2131231595;

    public static final int ID_7F0801F5 = 2131231221;

    public static final int ID_7F080193 = 2131231123;

    public static final int ID_7F0803AC = 2131231660;

    public static final int ID_7F080399 = 2131231641;

    public static final int ID_7F08032D = 2131231533;

    public static final int ID_7F08039D = 2131231645;

    public static final int ID_7F080391 = 2131231633;

    public static final int ID_7F08018C = 2131231116;

    public static final int ID_7F080396 = 2131231638;

    public static final int ID_7F0803D6 = 2131231702;

    public static final int ID_7F0801FB = 2131231227;

    public static final int ID_7F080371 = 2131231601;

    public static final int ID_7F080173 = 2131231091;

    public static final int ID_7F08035D = 2131231581;

    public static final int ID_7F0801B7 = 2131231159;

    public static final int ID_7F0803A9 = 2131231657;

    public static final int ID_7F0803D2 = 2131231698;

    public static final int ID_7F080392 = 2131231634;

    public static final int ID_7F0801F9 = 2131231225;

    public static final int ID_7F080352 = 2131231570;

    public static final int ID_7F080367 = 2131231591;

    public static final int ID_7F080353 = 2131231571;

    public static final int ID_7F08034A = 2131231562;

    public static final int ID_7F08036F = 2131231599;

    public static final int ID_7F08039E = 2131231646;

    public static final int ID_7F0803A2 = 2131231650;

    public static final int ID_7F08035C = 2131231580;

    /**
     * 0x1B0 = 2131231152 and 0x1B1 form a pair, and the next entries jump to 0x1B5 through 0x1B8.
     */
    public static final int ID_7F0801B0 = 2131231152;

    public static final int ID_7F0800E4 = 2131230948;

    public static final int ID_7F080359 = 2131231577;

    public static final int ID_7F0801F0 = 2131231216;

    public static final int ID_7F080394 = 2131231636;

    public static final int ID_7F080369 = 2131231593;

    public static final int ID_7F0801B5 = 2131231157;

    public static final int ID_7F08035A = 2131231578;

    public static final int ID_7F0803B2 = 2131231666;

    public static final int ID_7F0803B1 = 2131231665;

    public static final int ID_7F080278 = 2131231352;

    public static final int ID_7F080370 = 2131231600;

    public static final int ID_7F080366 = 2131231590;

    public static final int ID_7F08039A = 2131231642;

    public static final int ID_7F0801F1 = 2131231217;

    public static final int ID_7F0801A4 = 2131231140;

    public static final int ID_7F0801FE = 2131231230;

    public static final int ID_7F080331 = 2131231537;

    public static final int ID_7F080397 = 2131231639;

    public static final int ID_7F080333 = 2131231539;

    public static final int ID_7F080362 = 2131231586;

    public static final int ID_7F0801F3 = 2131231219;

    public static final int ID_7F0801FC = 2131231228;

    public static final int ID_7F0803A0 = 2131231648;

    public static final int ID_7F0801FF = 2131231231;

    /**
     * 0x276 (630) plus 2131230720 gives 2131231350, two below ID_7F080278.
     */
    public static final int ID_7F080276 = 2131231350;

    public static final int ID_7F080320 = 2131231520;

    public static final int ID_7F08036C = 2131231596;

    /**
     * 0x7F0800E3 = 2131230947, one below ID_7F0800E4, which is declared earlier.
     */
    public static final int ID_7F0800E3 = 2131230947;

    public static final int ID_7F080395 = 2131231637;

    public static final int ID_7F08036D = 2131231597;

    /**
     * 0x7F0800C9 = 2131230921 is the smallest value here; together with 0x7F0803F3 it bounds every
     * ID in this class.
     */
    public static final int ID_7F0800C9 = 2131230921;

    public static final int ID_7F080368 = 2131231592;

    public static final int ID_7F0801F7 = 2131231223;

    public static final int ID_7F08038B = 2131231627;

    public static final int ID_7F0801B8 = 2131231160;

    public static final int ID_7F0803A6 = 2131231654;

    public static final int ID_7F0801A3 = 2131231139;

    public static final int ID_7F080185 = 2131231109;

    public static final int ID_7F0801A7 = 2131231143;

    /**
     * 0x398 (920) plus 2131230720 gives 2131231640, which falls inside the 0x390 run.
     */
    public static final int ID_7F080398 = 2131231640;

}
