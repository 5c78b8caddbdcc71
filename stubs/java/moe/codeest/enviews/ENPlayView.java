// Stand-in for the enviews library (not on any registry): the player's round play/pause button,
// a plain View that draws its state.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path triangle = new Path();
    private boolean playing;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
    }

    /** Playing shows the pause bars, otherwise the play triangle. */
    public void setPlaying(boolean playing) {
        // This stub switches the drawing at once on a redraw, while the enviews ENPlayView
        // animates between its states through play() and pause().
        if (this.playing != playing) {
            this.playing = playing;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float stroke = size / 20f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        canvas.drawCircle(cx, cy, size / 2f - stroke, paint);
        paint.setStyle(Paint.Style.FILL);
        float s = size / 5f;
        if (playing) {
            canvas.drawRect(cx - s, cy - s, cx - s / 3f, cy + s, paint);
            canvas.drawRect(cx + s / 3f, cy - s, cx + s, cy + s, paint);
        } else {
            triangle.reset();
            triangle.moveTo(cx - s * 0.7f, cy - s);
            triangle.lineTo(cx + s, cy);
            triangle.lineTo(cx - s * 0.7f, cy + s);
            triangle.close();
            canvas.drawPath(triangle, paint);
        }
    }
}
