/*
 * Returns the tab box at an in-range index, and for an index before the first tab or after the
 * last builds a new box by shifting the nearest end tab sideways by whole multiples of its width,
 * keeping that tab's top and bottom.
 */
package ui.pager;

import android.annotation.TargetApi;

import java.util.List;

import indicator.TabDescriptor;

@TargetApi(11)
public class PositionHelper {
    public static TabDescriptor extrapolatePosition(List<TabDescriptor> points, int index) {
        if (index >= 0 && index <= points.size() - 1) {
            return points.get(index);
        }
        TabDescriptor point = new TabDescriptor();
        int referenceIndex;
        if (index < 0) {
            referenceIndex = 0;
        } else {
            // With three tabs and index 4, the offset becomes 4 - 3 + 1 = 2, so the last tab is
            // shifted two widths right; index -1 shifts the first tab one width left.
            index = index - points.size() + 1;
            referenceIndex = points.size() - 1;
        }
        TabDescriptor referencePoint = points.get(referenceIndex);
        point.left = referencePoint.left + index * referencePoint.width();
        point.top = referencePoint.top;
        point.right = referencePoint.right + index * referencePoint.width();
        point.bottom = referencePoint.bottom;

        point.contentLeft = referencePoint.contentLeft + index * referencePoint.width();
        point.contentTop = referencePoint.contentTop;
        point.contentRight = referencePoint.contentRight + index * referencePoint.width();
        point.contentBottom = referencePoint.contentBottom;
        return point;
    }
}
