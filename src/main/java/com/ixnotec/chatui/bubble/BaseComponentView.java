/*
 * Lays out and paints a bubble: initPadding turns the view's padding into content padding plus
 * room for the stroke and the arrow, and onDraw builds one path from a rounded rectangle, inset by
 * the same amounts, joined with a triangle. side() reduces the direction to the edge that carries
 * the arrow and placement() to where along that edge it sits. setArrowDirection undoes the added
 * padding before recomputing it, since initPadding takes whatever padding is current as its base.
 */
package com.ixnotec.chatui.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * A container drawn as a speech bubble: a rounded rectangle filled with bubbleColor, outlined with
 * strokeColor, and an arrow on the side given by setArrowDirection. The padding leaves room for the
 * arrow and the stroke, so the children sit inside the bubble.
 */
public class BaseComponentView extends FrameLayout {
    /** Stroke width in pixels used when no attribute sets one. */
    public static float defaultStrokeWidth = 2.0F;

    protected float arrowWidth;
    protected float arrowHeight;
    protected int strokeColor = Color.GRAY;
    /**
     * Copied from the static default when the view is built; changing defaultStrokeWidth later
     * affects only views created afterwards.
     */
    protected float strokeWidth = defaultStrokeWidth;
    protected int bubbleColor = Color.WHITE;
    protected float cornerRadius;

    private ArrowDirection direction = ArrowDirection.LEFT;
    private int basePaddingLeft;
    private int basePaddingTop;
    private int basePaddingRight;
    private int basePaddingBottom;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public BaseComponentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FrameLayout skips onDraw by default; without this the bubble would not be painted.
        setWillNotDraw(false);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        // 8 dp each; at densityDpi 320 this is 8 * 320 / 160 = 16 px.
        arrowWidth = convertDpToPixel(8.0F, context);
        arrowHeight = convertDpToPixel(8.0F, context);
        cornerRadius = convertDpToPixel(8.0F, context);
        // Runs with the default LEFT direction, so a new view already reserves arrow room on its
        // left.
        initPadding();
    }

    public static float convertDpToPixel(float dp, Context context) {
        // Scales by densityDpi over DENSITY_DEFAULT (160), e.g. 10 dp at 480 dpi gives 30 px.
        return dp * (context.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

    public static float convertSpToPixel(float sp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * Takes the current padding as the content padding and adds the room for the arrow (on its
     * side) and the stroke (all round).
     */
    protected void initPadding() {
        // Calling this twice without resetPadding in between would add the stroke and arrow room a
        // second time.
        basePaddingLeft = getPaddingLeft();
        basePaddingTop = getPaddingTop();
        basePaddingRight = getPaddingRight();
        basePaddingBottom = getPaddingBottom();
        // The stroke is rounded up to whole pixels: with base left padding 10, the default stroke
        // 2 and a 16 px arrow on the LEFT side, the left padding becomes 10 + 2 + 16 = 28.
        int stroke = (int) Math.ceil(strokeWidth);
        int left = basePaddingLeft + stroke;
        int top = basePaddingTop + stroke;
        int right = basePaddingRight + stroke;
        int bottom = basePaddingBottom + stroke;
        switch (side()) {
            case LEFT: left += (int) arrowWidth; break;
            case RIGHT: right += (int) arrowWidth; break;
            case TOP: top += (int) arrowHeight; break;
            case BOTTOM: bottom += (int) arrowHeight; break;
            default: break;
        }
        super.setPadding(left, top, right, bottom);
    }

    /**
     * Puts back the content padding that initPadding started from.
     */
    protected void resetPadding() {
        super.setPadding(basePaddingLeft, basePaddingTop, basePaddingRight, basePaddingBottom);
    }

    public void setArrowDirection(ArrowDirection arrowDirection) {
        resetPadding();
        // A null direction means no arrow: side() then yields NONE and only stroke room is added.
        direction = arrowDirection != null ? arrowDirection : ArrowDirection.NONE;
        initPadding();
        invalidate();
    }

    private ArrowDirection side() {
        switch (direction) {
            case LEFT: case LEFT_TOP: case LEFT_BOTTOM: return ArrowDirection.LEFT;
            case RIGHT: case RIGHT_TOP: case RIGHT_BOTTOM: return ArrowDirection.RIGHT;
            case TOP: case TOP_LEFT: case TOP_RIGHT: return ArrowDirection.TOP;
            case BOTTOM: case BOTTOM_LEFT: case BOTTOM_RIGHT: return ArrowDirection.BOTTOM;
            default: return ArrowDirection.NONE;
        }
    }

    /** Where the arrow sits along its side: -1 near the start, 0 centred, 1 near the end. */
    private int placement() {
        switch (direction) {
            case LEFT_TOP: case RIGHT_TOP: case TOP_LEFT: case BOTTOM_LEFT: return -1;
            case LEFT_BOTTOM: case RIGHT_BOTTOM: case TOP_RIGHT: case BOTTOM_RIGHT: return 1;
            default: return 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = strokeWidth / 2;
        // An arrow with zero width or height is not drawn and does not shrink the rectangle.
        ArrowDirection side = arrowWidth > 0 && arrowHeight > 0 ? side() : ArrowDirection.NONE;
        // Inset by half the stroke so the stroke, centred on the path, stays inside the view.
        rect.set(half, half, getWidth() - half, getHeight() - half);
        if (side == ArrowDirection.LEFT) rect.left += arrowWidth;
        if (side == ArrowDirection.RIGHT) rect.right -= arrowWidth;
        if (side == ArrowDirection.TOP) rect.top += arrowHeight;
        if (side == ArrowDirection.BOTTOM) rect.bottom -= arrowHeight;

        path.reset();
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        if (side != ArrowDirection.NONE) {
            boolean vertical = side == ArrowDirection.LEFT || side == ArrowDirection.RIGHT;
            float start = vertical ? rect.top : rect.left;
            float end = vertical ? rect.bottom : rect.right;
            float size = vertical ? arrowHeight : arrowWidth;
            // Arrows placed near an end keep cornerRadius plus the arrow size from that end, so
            // they clear the rounded corner; LEFT_TOP with a 16 px radius and a 16 px arrow
            // centres at rect.top + 32.
            float inset = cornerRadius + size;
            int placement = placement();
            float center = placement < 0 ? start + inset : placement > 0 ? end - inset : (start + end) / 2;
            Path arrow = new Path();
            if (side == ArrowDirection.LEFT) {
                // The base points lie half a stroke inside the rectangle, so the union merges both
                // shapes and the outline runs around the arrow without a line across its base.
                arrow.moveTo(rect.left + half, center - size / 2);
                arrow.lineTo(rect.left - arrowWidth, center);
                arrow.lineTo(rect.left + half, center + size / 2);
            } else if (side == ArrowDirection.RIGHT) {
                arrow.moveTo(rect.right - half, center - size / 2);
                arrow.lineTo(rect.right + arrowWidth, center);
                arrow.lineTo(rect.right - half, center + size / 2);
            } else if (side == ArrowDirection.TOP) {
                arrow.moveTo(center - size / 2, rect.top + half);
                arrow.lineTo(center, rect.top - arrowHeight);
                arrow.lineTo(center + size / 2, rect.top + half);
            } else {
                arrow.moveTo(center - size / 2, rect.bottom - half);
                arrow.lineTo(center, rect.bottom + arrowHeight);
                arrow.lineTo(center + size / 2, rect.bottom - half);
            }
            arrow.close();
            path.op(arrow, Path.Op.UNION);
        }

        fillPaint.setColor(bubbleColor);
        canvas.drawPath(path, fillPaint);
        // Fill first, then stroke, so the outline lies over the fill; the children are drawn after
        // onDraw and so appear on top of both.
        if (strokeWidth > 0) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        }
        super.onDraw(canvas);
    }
}
