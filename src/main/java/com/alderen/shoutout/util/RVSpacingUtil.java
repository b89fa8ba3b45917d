/*
 * Provides three independent RecyclerView item decorations. The grid one shares a fixed gap
 * between the columns of each row, the vertical one pads only the bottom of every item, and the
 * divider one paints a drawable under each attached child. Each keeps its own settings from
 * construction and holds no state shared with the others.
 */
package com.alderen.shoutout.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class RVSpacingUtil {
	
	public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
	    private int spanCount;
	    private int spacing;
	    private boolean includeEdge;
	
	    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
	        this.spanCount = spanCount;
	        this.spacing = spacing;
	        this.includeEdge = includeEdge;
	    }
	
	    @Override
	    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
	        int position = parent.getChildAdapterPosition(view); // item position
	        // Assumes every item fills one span, so the adapter position modulo the span count
	        // gives its column.
	        int column = position % spanCount; // item column
	
	        if (includeEdge) {
	            // With edges on, spanCount 3 and spacing 12 give left/right pairs of 12/4, 8/8 and
	            // 4/12, so each inner gap sums to 12 and both outer edges get 12; integer division
	            // can leave a pixel off when spacing isn't divisible by spanCount.
	            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
	            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
	
	            // Only the first row gets top space, and every item gets bottom space, so each row
	            // gap equals spacing once.
	            if (position < spanCount) { // top edge
	                outRect.top = spacing;
	            }
	            outRect.bottom = spacing; // item bottom
	        } else {
	            // Without edges, spanCount 3 and spacing 12 give left/right pairs of 0/8, 4/4 and
	            // 8/0, so inner gaps still sum to 12 while the outer edges get none.
	            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
	            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
	            // Here rows are separated by top space on every row but the first, and no item
	            // gets bottom space.
	            if (position >= spanCount) {
	                outRect.top = spacing; // item top
	            }
	        }
	    }
	}
	
	
	// VerticalSpaceItemDecoration
	public static class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

	    /**
	     * Applied under every item, including the last one.
	     */
	    private final int verticalSpaceHeight;

	    public VerticalSpaceItemDecoration(int verticalSpaceHeight) {
	        this.verticalSpaceHeight = verticalSpaceHeight;
	    }

	    @Override
	    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
	        outRect.bottom = verticalSpaceHeight;
	    }
	}
	
	// DividerItemDecoration
	public static class DividerItemDecoration extends RecyclerView.ItemDecoration {

	    /**
	     * Theme attribute read by the one-argument constructor to get the theme's list divider
	     * drawable.
	     */
	    private final int[] ATTRS = new int[]{ android.R.attr.listDivider };

	    private Drawable divider;

	    /**
	     * Default divider will be used
	     */
	    public DividerItemDecoration(Context context) {
	        // The drawable is read before recycle() because the TypedArray must not be used after
	        // it is released.
	        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
	        divider = styledAttributes.getDrawable(0);
	        styledAttributes.recycle();
	    }

	    /**
	     * Custom divider will be used
	     */
	    public DividerItemDecoration(Context context, int resId) {
	        divider = ContextCompat.getDrawable(context, resId);
	    }

	    @Override
	    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
	        // The divider spans the parent's width inside its horizontal padding.
	        int left = parent.getPaddingLeft();
	        int right = parent.getWidth() - parent.getPaddingRight();

	        int childCount = parent.getChildCount();
	        // Only attached children are visited. This decoration reserves no item offsets, and
	        // onDraw paints before the children, so any child drawn in that area covers the
	        // divider.
	        for (int i = 0; i < childCount; i++) {
	            View child = parent.getChildAt(i);

	            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

	            // The divider starts just below the child's bottom margin and is as tall as the
	            // drawable's intrinsic height.
	            int top = child.getBottom() + params.bottomMargin;
	            int bottom = top + divider.getIntrinsicHeight();

	            divider.setBounds(left, top, right, bottom);
	            divider.draw(c);
	        }
	    }
	}
}
