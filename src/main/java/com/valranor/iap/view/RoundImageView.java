/*
 * Draws an image clipped to a rounded rectangle whose four corner radii are read from XML
 * attributes. The view size is recorded in onLayout, and onDraw uses it to build a clip path
 * before the normal image drawing runs.
 */
package com.valranor.iap.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.valranor.iap.R;

public class RoundImageView extends androidx.appcompat.widget.AppCompatImageView {
    private int defaultRadius=0;
    private int radius = defaultRadius;
    /**
     * These values are zero until the first layout pass, so drawing before layout skips the clip.
     */
    float width, height;
    private int leftTopRadius = defaultRadius;
    private int rightTopRadius = defaultRadius;
    private int leftBottomRadius = defaultRadius;
    private int rightBottomRadius = defaultRadius;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Below API 18, hardware canvases do not support clipPath, so the view falls back to
        // software rendering.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Each corner attribute defaults to 0, the same value as defaultRadius.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Round_Angle_Image_View);
        radius = typedArray.getDimensionPixelOffset(R.styleable.Round_Angle_Image_View_radius, defaultRadius);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.Round_Angle_Image_View_left_top_radius, defaultRadius);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.Round_Angle_Image_View_right_top_radius, defaultRadius);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.Round_Angle_Image_View_left_bottom_radius, defaultRadius);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.Round_Angle_Image_View_right_bottom_radius, defaultRadius);
        // Corners without their own value fall back to the common radius
        if (leftTopRadius == defaultRadius) {
            leftTopRadius = radius;
        }
        if (rightTopRadius == defaultRadius) {
            rightTopRadius = radius;
        }
        if (leftBottomRadius == defaultRadius) {
            leftBottomRadius = radius;
        }
        if (rightBottomRadius == defaultRadius) {
            rightBottomRadius = radius;
        }
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Views of 12 px or less in either dimension are drawn unclipped.
        if (width > 12 && height > 12) {
            Path path = new Path();
            // Path expects x and y radius pairs clockwise from top-left, so each corner's value
            // appears twice, giving circular corners.
            float[] radii = new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius,};
            path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
            // Clipping before super.onDraw confines the image's pixels to the rounded outline.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
