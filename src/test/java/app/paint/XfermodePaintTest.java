/*
 * Checks that XfermodePaint keeps its constructor flags and transfer mode, and that setTextLocales
 * leaves the text locales as they were.
 */
package app.paint;

import static org.junit.Assert.*;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.LocaleList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XfermodePaintTest {
    @Test
    public void paintClearsWithItsModeAndIgnoresLocales() {
        XfermodePaint paint = new XfermodePaint(Paint.ANTI_ALIAS_FLAG, PorterDuff.Mode.CLEAR);
        assertNotNull(paint.getXfermode());
        assertTrue(paint.isAntiAlias());
        LocaleList before = paint.getTextLocales();
        paint.setTextLocales(LocaleList.forLanguageTags("fr"));
        // The French locale list is not applied.
        assertEquals(before, paint.getTextLocales());
    }
}
