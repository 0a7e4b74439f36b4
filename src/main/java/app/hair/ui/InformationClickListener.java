/*
 * Callback for a tapped Information row, called from InformationAdapter.
 */
package app.hair.ui;

import isay.bmoblib.appmm.hair.Information;

public interface InformationClickListener {
    void onClick(Information information);
}
