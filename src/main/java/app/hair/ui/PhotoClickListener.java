/*
 * Callback for a tapped Photos cell, called from PhotoAdapter.
 */
package app.hair.ui;

import isay.bmoblib.appmm.hair.Photos;

public interface PhotoClickListener {
    void onClick(Photos photos);
}
