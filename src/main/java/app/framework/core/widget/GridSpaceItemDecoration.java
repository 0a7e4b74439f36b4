/*
 * Sets each grid item's offsets from its column, so columns stay equal width while the gaps hold
 * the requested sizes.
 */
package app.framework.core.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even gaps in a grid: between columns, between rows, at the sides and at the top. */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount, column, row, edge, top;

    public GridSpaceItemDecoration(int spanCount, int column, int row, int edge, int top) {
        this.spanCount = spanCount;
        this.column = column;
        this.row = row;
        this.edge = edge;
        this.top = top;
    }

    @Override
    public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int col = position % spanCount;
        // share is each item's left plus right. With spanCount 3, column 10 and edge 20, share is
        // 20, and left/right come out as 20/0, 10/10 and 0/20, giving 20 at the sides and 10
        // between columns.
        float share = (2f * edge + (spanCount - 1) * column) / spanCount;
        out.left = Math.round(edge + col * (column - share));
        out.right = Math.round(share - out.left);
        // Only the first row (positions below spanCount) gets the top gap; every item gets row
        // below it.
        out.top = position < spanCount ? top : 0;
        out.bottom = row;
    }
}
