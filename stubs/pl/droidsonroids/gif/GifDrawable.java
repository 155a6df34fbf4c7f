// Stand-in for android-gif-drawable's GifDrawable (its native decoder does not load under Robolectric): draws the
// GIF resource's first frame and, from its creation on, reports each finished loop to its listeners on the main
// looper, a loop lasting the sum of the GIF's frame delays divided by the speed.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GifDrawable extends Drawable {

    /** Browsers show a frame without a delay for 100 ms. */
    private static final int DEFAULT_FRAME_MILLIS = 100;

    private final Bitmap frame;
    private final long loopMillis;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AnimationListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable endOfLoop = this::endLoop;
    private int loopCount;
    private float speed = 1f;
    private int loop;

    public GifDrawable(Resources res, int id) throws Resources.NotFoundException, IOException {
        byte[] gif;
        try (InputStream in = res.openRawResource(id)) {
            gif = in.readAllBytes();
        }
        if (gif.length < 6 || !new String(gif, 0, 3, "US-ASCII").equals("GIF")) {
            throw new IOException(res.getResourceName(id) + " is not a GIF");
        }
        frame = BitmapFactory.decodeByteArray(gif, 0, gif.length);
        loopMillis = loopMillis(gif);
        handler.postDelayed(endOfLoop, currentLoopMillis());
    }

    /** Sums the delays of the graphic control extensions (0x21 0xF9 0x04, delay in 1/100 s). */
    private static long loopMillis(byte[] gif) {
        long millis = 0;
        for (int i = 0; i + 5 < gif.length; i++) {
            if (gif[i] == 0x21 && (gif[i + 1] & 0xFF) == 0xF9 && gif[i + 2] == 4) {
                int delay = (gif[i + 4] & 0xFF) | (gif[i + 5] & 0xFF) << 8;
                millis += delay > 0 ? delay * 10L : DEFAULT_FRAME_MILLIS;
            }
        }
        return millis > 0 ? millis : DEFAULT_FRAME_MILLIS;
    }

    private long currentLoopMillis() {
        return (long) (loopMillis / speed);
    }

    private void endLoop() {
        int finished = loop++;
        for (AnimationListener listener : listeners) {
            listener.onAnimationCompleted(finished);
        }
        if (loopCount == 0 || loop < loopCount) {
            handler.postDelayed(endOfLoop, currentLoopMillis());
        }
    }

    /** How many loops to play; 0 plays for ever. */
    public void setLoopCount(int loopCount) {
        // Any value is taken and 0 is the starting value, unlike the library, which rejects values
        // outside 0 to 65535 and starts from the GIF's own loop count.
        this.loopCount = loopCount;
    }

    public void setSpeed(float speed) {
        // No check here, unlike the library, which throws for a speed that is not positive or is
        // NaN.
        this.speed = speed;
        handler.removeCallbacks(endOfLoop);
        handler.postDelayed(endOfLoop, currentLoopMillis());
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    @Override
    public void draw(Canvas canvas) {
        if (frame != null) {
            // Always the first frame, unlike the library, which draws whichever frame the
            // animation has reached.
            canvas.drawBitmap(frame, null, getBounds(), paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return frame != null ? frame.getWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return frame != null ? frame.getHeight() : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
