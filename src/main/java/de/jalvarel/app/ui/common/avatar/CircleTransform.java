/*
 * A Picasso transformation that crops a bitmap to its centred square, paints it as a circle and
 * can add an outline ring. The no-argument constructor disables the ring.
 */
package de.jalvarel.app.ui.common.avatar;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.squareup.picasso.Transformation;

public class CircleTransform implements Transformation {
    private static final int COLOR_WHITE_50 = Color.parseColor("#80EDEDE9");

    private final int borderSize;
    private final boolean border;

    public CircleTransform(final boolean border, final int borderSize) {
        this.borderSize = borderSize;
        this.border = border;
    }

    public CircleTransform() {
        this(false, 0);
    }

    @Override
    public Bitmap transform(@NonNull final Bitmap source) {
        // Centre-crop: for a 200x100 source, size is 100, x is 50 and y is 0, which keeps the
        // middle square.
        final int size = Math.min(source.getWidth(), source.getHeight());

        final int x = (source.getWidth() - size) / 2;
        final int y = (source.getHeight() - size) / 2;

        Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
        // Picasso expects the input to be recycled when a different bitmap is returned; the check
        // avoids recycling when the crop returned the source itself.
        if (squaredBitmap != source) {
            source.recycle();
        }

        final Bitmap bitmap = Bitmap.createBitmap(size, size, squaredBitmap.getConfig());

        final Canvas canvas = new Canvas(bitmap);
        final Paint paint = new Paint();
        final BitmapShader shader = new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        final float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);


        // The ring needs both the flag and a positive width.
        if (border && borderSize > 0) {
            graySemiTransparentBorder(canvas, paint, r);
        }

        squaredBitmap.recycle();
        return bitmap;
    }

    private void graySemiTransparentBorder(@NonNull final Canvas canvas, @NonNull final Paint paint, final float r) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderSize);
        paint.setColor(COLOR_WHITE_50);
        paint.setShader(null);
        // Shrinking the radius by half the stroke keeps the ring inside the bitmap: with r at 50
        // and borderSize at 4, the ring is drawn at 48 and spans 46 to 50.
        canvas.drawCircle(r, r, r - (borderSize / 2f), paint);
    }

    @Override
    @NonNull
    public String key() {
        return "circle";
    }
}
