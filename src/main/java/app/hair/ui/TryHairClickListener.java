/*
 * Callback for a tapped TryHair row, called from TryHairAdapter.
 */
package app.hair.ui;

import isay.bmoblib.appmm.hair.TryHair;

public interface TryHairClickListener {
    void onClick(TryHair hair);
}
