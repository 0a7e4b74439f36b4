/*
 * Callback that receives the TryHair chosen from a TryNameAdapter row.
 */
package app.hair.ui;

import isay.bmoblib.appmm.hair.TryHair;

public interface TryHairSelectListener {
    void onClick(TryHair tryHair);
}
