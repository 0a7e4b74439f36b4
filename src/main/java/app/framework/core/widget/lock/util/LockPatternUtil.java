/*
 * Turns a drawn lock pattern into a digest to store, and compares a new drawing with a stored one.
 */
package app.framework.core.widget.lock.util;

import com.norbeno.frameworklib.widget.lock.widget.LockPatternView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

/** A gesture is stored as the SHA-1 of its cell indices. */
public final class LockPatternUtil {

    private LockPatternUtil() {
    }

    public static byte[] patternToHash(List<LockPatternView.Cell> pattern) {
        byte[] cells = new byte[pattern.size()];
        for (int i = 0; i < cells.length; i++) {
            // One byte per cell, in drawing order, so the same cells drawn in another order hash
            // differently; the cast keeps the low 8 bits.
            cells[i] = (byte) pattern.get(i).getIndex();
        }
        try {
            return MessageDigest.getInstance("SHA-1").digest(cells);
        } catch (NoSuchAlgorithmException e) {
            // Without SHA-1 the raw index bytes are returned instead.
            return cells;
        }
    }

    public static boolean checkPattern(List<LockPatternView.Cell> pattern, byte[] saved) {
        // Returns false if either argument is null.
        return saved != null && pattern != null && Arrays.equals(patternToHash(pattern), saved);
    }
}
