/*
 * Checks ShadowPainter's paint colour and how its drawing calls change the rectangle they are
 * passed. The paint keeps alpha 0x44 and takes only the RGB of a set colour, so red gives
 * 0x44FF0000. drawCornerShadow grows the rectangle by the shadow size on every side: 20..60
 * becomes 15..65 for size 5. drawEdgeShadow moves only the top edge, from 20 to 0 for size 20.
 */
package ui.shadow;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShadowPainterTest {

  @Test
  public void drawsCornersAndEdgeInTheShadowColour() {
    ShadowPainter painter = new ShadowPainter();
    assertEquals(0x44000000, painter.getShadowPaint().getColor());
    painter.setShadowColor(Color.RED);
    assertEquals(0x44FF0000, painter.getShadowPaint().getColor());

    Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    RectF corner = new RectF(20, 20, 60, 60);
    painter.drawCornerShadow(canvas, new Matrix(), corner, 5, 180, 90);
    assertEquals(new RectF(15, 15, 65, 65), corner); // grown by the shadow size
    painter.drawCornerShadow(canvas, new Matrix(), new RectF(20, 20, 60, 60), 5, 0, -90);

    // The strip grows upwards by the shadow size.
    Bitmap strip = Bitmap.createBitmap(10, 40, Bitmap.Config.ARGB_8888);
    RectF edge = new RectF(0, 20, 10, 40);
    painter.drawEdgeShadow(new Canvas(strip), new Matrix(), edge, 20);
    assertEquals(new RectF(0, 0, 10, 40), edge);
  }
}
