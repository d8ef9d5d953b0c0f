/*
 * ItemTouchHelper callback that, on each draw of a swiping item, fills the gap between the item's
 * right edge and its shifted position with getLeftSwipeColor. It also draws a tinted delete icon
 * inset from that edge, then lets the default drawing move the item by dX and dY. onMove returns
 * false, so dragging never reorders items.
 */
package com.midero.driver.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.midero.driver.ResourceIds;

/**
 * Paints a colored strip and a white icon behind an item as it is swiped. Subclasses supply onSwiped,
 * which receives the swiped holder and direction.
 */
public abstract class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    private Drawable deleteIcon;
    private int deleteIconMargin;
    private boolean initialized;
    private Context context;
    private Drawable background;
    /**
     * Defaults to 0, which as a ColorDrawable color is fully transparent, until setLeftSwipeColor
     * is called.
     */
    private int backgroundColor;
    private String labelText;


    public SwipeToDeleteCallback(int dragDirs, int swipeDirs, Context context) {
        super(dragDirs, swipeDirs);
        // Stored for initDrawables, which reads resources the first time onChildDraw runs.
        this.context=context;
    }

    /**
     * Runs once, lazily from onChildDraw, so resources load on the first frame rather than in the
     * constructor.
     */
    private void initDrawables() {
        background = new ColorDrawable();
        // Gap in pixels between the icon's right side and the item's right edge, converted from
        // the dimension resource.
        deleteIconMargin = (int) context.getResources().getDimension(ResourceIds.DimenIds.ic_clear_margin);
        deleteIcon = androidx.core.content.ContextCompat.getDrawable(context, ResourceIds.RDrawable.ic_delete_white_24dp);
        // SRC_ATOP paints every opaque pixel white while keeping the icon's alpha shape.
        deleteIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        initialized = true;
    }

    /**
     * Delegates unchanged, so the flags come from the dragDirs and swipeDirs passed to the
     * constructor.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        return super.getMovementFlags(recyclerView, viewHolder);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;
        // initDrawables must run before deleteIcon and background are used below.
        if (!initialized) {
            initDrawables();
        }

        // An item 120 high with a 48-wide icon gives a top offset of (120 - 48) / 2 = 36.
        int itemHeight = itemView.getBottom() - itemView.getTop();

        ((ColorDrawable) background).setColor(getLeftSwipeColor());
        // dX is negative on a left swipe, so with right 1080 and dX -200 the strip covers x 880 to
        // 1080.
        background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        background.draw(c);

        // the icon is drawn as a square sized by its intrinsic width
        int deleteIconTop = itemView.getTop() + (itemHeight - deleteIcon.getIntrinsicWidth()) / 2;
        // With margin 16 and right 1080, a 48-wide icon spans x 1016 to 1064.
        int deleteIconLeft = itemView.getRight() - deleteIconMargin - deleteIcon.getIntrinsicWidth();
        int deleteIconRight = itemView.getRight() - deleteIconMargin;
        int deleteIconBottom = deleteIconTop + deleteIcon.getIntrinsicWidth();

        deleteIcon.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom);
        deleteIcon.draw(c);

        // The default drawing moves the item view by dX and dY, which slides it off the painted
        // strip.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    public String getLeftSwipeLabel() {
        return labelText;
    }

    public void setLeftSwipeLabel(String leftSwipeLable) {
        this.labelText = leftSwipeLable;
    }

    public int getLeftSwipeColor() {
        return backgroundColor;
    }

    public void setLeftSwipeColor(int leftcolorCode) {
        this.backgroundColor = leftcolorCode;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false means a drag never moves an item in the adapter.
        return false;
    }

    @Override
    public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

}
