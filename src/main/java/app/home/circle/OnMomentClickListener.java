/*
 * Callback that receives a moment; MomentAdapter calls it when a row's delete icon is tapped.
 */
package app.home.circle;

import com.common.bmob.moment.MomentInfo;

public interface OnMomentClickListener {
    void onClick(MomentInfo item);
}
