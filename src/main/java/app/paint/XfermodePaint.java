/*
 * A Paint that can be created with a Porter-Duff transfer mode already set, optionally along with
 * initial flags.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public class XfermodePaint extends Paint {

    public XfermodePaint() {
        super();
    }

    public XfermodePaint(PorterDuff.Mode mode) {
        super();
        setXfermode(new PorterDuffXfermode(mode));
    }

    public XfermodePaint(int flags) {
        super(flags);
    }

    public XfermodePaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * The body is empty, so any locale list passed in is ignored and the paint keeps its current
     * text locales.
     */
    @Override
    public void setTextLocales(LocaleList locales) {
    }
}
