/*
 * Lists the share targets plus the save-image action, six constants in all.
 */
package com.component.share.bean;

public enum ShareType {

    WX,
    WX_ZONE,
    WX_EMOJI,
    QQ,
    QQ_ZONE,
    SAVE_IMG

}
