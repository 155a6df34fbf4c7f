/*
 * Paints soft shadows on a Canvas using three tints of one colour: drawCornerShadow fills a corner
 * arc with a radial gradient, and drawEdgeShadow fills a straight strip with a linear one. Each
 * call builds a new shader, applies the caller's matrix only between save and restore, and can
 * resize the caller's RectF in place. The gradient arrays are static, shared by every instance and
 * overwritten on each call.
 */
package ui.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public class ShadowPainter {
    private final Path path = new Path();
    private Paint clearPaint;

    /**
     * A solid paint in the inner tint, kept in step by setShadowColor and exposed through
     * getShadowPaint.
     */
    private final Paint shadowPaint = new Paint();

    private int innerColor;
    private int middleColor;
    private int outerColor;
    private final Paint radialPaint;
    private final Paint linearPaint;

    /**
     * The linear gradient puts the outer tint at the top, the middle tint halfway and the inner
     * tint at the bottom.
     */
    private static final float[] linearStops = { 0.f, 0.5f, 1.f };
    private static final int[] linearColors = new int[3];

    public ShadowPainter() {
        this(Color.BLACK);
    }

    public ShadowPainter(int shadowColor) {
        clearPaint = new Paint();
        clearPaint.setColor(Color.TRANSPARENT);

        // This runs before radialPaint exists. That works because setShadowColor touches only the
        // colour fields and shadowPaint.
        setShadowColor(shadowColor);

        radialPaint = new Paint(Paint.DITHER_FLAG);
        radialPaint.setStyle(Paint.Style.FILL);

        linearPaint = new Paint(radialPaint);
    }

    // Draws one corner as a radial gradient arc. For a negative sweep the gradient colours are
    // reversed and the inner wedge of the arc is neither clipped out nor cleared.
    public void drawCornerShadow(Canvas canvas,
                          Matrix matrix,
                          RectF mRotatedBounds,
                          int edgeShadowSize,
                          float startAngle,
                          float sweepAngle) {
        boolean drawVerticalFlipped = sweepAngle < 0;
        final Path path = this.path;

        if (drawVerticalFlipped) {
            radialColors[0] = 0;
            radialColors[1] = outerColor;
            radialColors[2] = middleColor;
            radialColors[3] = innerColor;
        } else {
            path.rewind();
            path.moveTo(mRotatedBounds.centerX(), mRotatedBounds.centerY());
            path.arcTo(mRotatedBounds, startAngle, sweepAngle);
            path.close();

            // Grows the rect by the shadow size on every side. The arc below then covers the
            // corner plus its shadow ring, while the path keeps the original wedge.
            mRotatedBounds.inset(-edgeShadowSize, -edgeShadowSize);
            radialColors[0] = 0;
            radialColors[1] = innerColor;
            radialColors[2] = middleColor;
            radialColors[3] = outerColor;
        }

        final float radius = mRotatedBounds.width() / 2f;
        if (radius <= 0f) {
            return;
        }

        // The fraction of the radius where the shadow starts. With a 20 px corner radius and size
        // 10, the grown radius is 30, so stop0 is 1 - 10/30 ≈ 0.67 and the middle stop is 0.83.
        // This puts the inner tint at the original corner edge.
        float stop0 = 1f - edgeShadowSize / radius;

        radialStops[1] = stop0;
        radialStops[2] = (1f - stop0) / 2 + stop0;
        radialPaint.setShader(new RadialGradient(mRotatedBounds.centerX(),
                mRotatedBounds.centerY(),
                radius,
                radialColors,
                radialStops,
                Shader.TileMode.CLAMP));

        canvas.save();
        canvas.concat(matrix);
        if (!drawVerticalFlipped) {
            // Excludes the inner wedge, so only the ring between the original and grown radius
            // gets painted.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, clearPaint);
        }
        canvas.drawArc(mRotatedBounds, startAngle, sweepAngle, true, radialPaint);
        canvas.restore();
    }

    // Extends the rect upwards by the shadow size and fills it with a vertical linear gradient.
    public void drawEdgeShadow(Canvas canvas, Matrix infoBoxShadowRotateMatrix, RectF edgeShadowRect, int edgeShadowSize) {
        // The net effect moves the top up by the size while the bottom stays put: top 100, bottom
        // 120 and size 10 give top 90, bottom 120.
        edgeShadowRect.bottom += edgeShadowSize;
        edgeShadowRect.offset(0, -edgeShadowSize);

        linearColors[0] = outerColor;
        linearColors[1] = middleColor;
        linearColors[2] = innerColor;
        linearPaint.setShader(new LinearGradient(
                edgeShadowRect.left, edgeShadowRect.top,
                edgeShadowRect.left, edgeShadowRect.bottom,
                linearColors,
                linearStops,
                Shader.TileMode.CLAMP));

        canvas.save();
        canvas.concat(infoBoxShadowRotateMatrix);
        canvas.drawRect(edgeShadowRect, linearPaint);
        canvas.restore();
    }

    public Paint getShadowPaint() {
        return shadowPaint;
    }

    // Derives the gradient colours from the shadow colour at decreasing alpha.
    public void setShadowColor(int shadowColor) {
        // 0x44 is 68 of 255, about 27 percent opacity, and 0x14 is 20, about 8 percent.
        innerColor = ColorUtils.setAlphaComponent(shadowColor, 0x44);
        middleColor = ColorUtils.setAlphaComponent(shadowColor, 0x14);
        outerColor = ColorUtils.setAlphaComponent(shadowColor,  0x00);
        shadowPaint.setColor(innerColor);
    }

    private final static float[] radialStops = { 0f, 0f, .5f, 1f };
    private final static int[] radialColors = new int[4];
}
