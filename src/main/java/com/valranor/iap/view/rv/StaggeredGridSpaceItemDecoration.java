/*
 * Insets items of a RecyclerView laid out by StaggeredGridLayoutManager: left and right offsets
 * come from each item's span index so all columns lose equal width, and adapter positions from
 * spanCount onward get a top gap of rowSpace.
 */
package com.valranor.iap.view.rv;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * StaggeredGridLayoutManager网格间距ItemDecoration
 *
 */

public class StaggeredGridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private float rowSpace;
    private float columnSpacing;

    public StaggeredGridSpaceItemDecoration(int spanCount, float rowSpace, float columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpace = rowSpace;
        this.columnSpacing = columnSpacing;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);

        // The column comes from the layout params, not from position, because staggered items fill
        // whichever column is shortest.
        int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        // Example with spanCount 3 and columnSpacing 30: spans 0, 1, 2 get left 0, 10, 20 and
        // right 20, 10, 0, so every item loses 20 and each gap between columns totals 30.
        outRect.left = (int) (spanIndex * columnSpacing / spanCount);
        outRect.right = (int) (columnSpacing - (spanIndex + 1) * columnSpacing / spanCount);

        // 非首行的Item需要顶部间隔
        if (position >= spanCount) {
            outRect.top = (int) rowSpace;
        }
    }

}
