/*
 * Holds two int constants that are fixed in a static initializer.
 */
package ui.pager;

public final class IdConstants {
    public static final int firstId;
    public static final int secondId;

    static {
        firstId = 2131427523;
        secondId = 2131427522;
    }
}
