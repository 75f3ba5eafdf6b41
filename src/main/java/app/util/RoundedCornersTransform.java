/*
 * A Glide transformation that centre-crops the source to the requested aspect ratio and draws it
 * into a pooled bitmap with a radius scaled to the crop. The cache key is the class name followed
 * by the radius, and it drives the disk key and hashCode. equals compares the radius field.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.Transformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import com.bumptech.glide.load.engine.Resource;

public final class RoundedCornersTransform implements Transformation<Bitmap> {
    public final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;
    public float radius;

    public final String cacheKey;
    public final byte[] cacheKeyBytes;

    /**
     * For radius 8 the key is the class name followed by "8.0", encoded as UTF-8 for the disk
     * digest.
     */
    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
        this.bitmapPool = Glide.get(context).getBitmapPool();
        cacheKey = RoundedCornersTransform.class.getName() + radius;
        cacheKeyBytes = cacheKey.getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int desiredWidth, int desiredHeight) {
        Bitmap source = (Bitmap) resource.get();
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();
        // When the desired width equals the desired height, the crop defaults to a square with the
        // source's shorter side as its side.
        int finalWidth = Math.min(sourceWidth, sourceHeight);
        int finalHeight = finalWidth;
        // For example, source 1000x300 with desired 200x100 gives a ratio of 0.5 and height 500.
        // That exceeds 300, so height becomes 300 and width becomes 600.
        if (desiredWidth > desiredHeight) { // landscape: the width decides
            float sourceRatio = desiredHeight * 1.0f / desiredWidth;
            finalWidth = sourceWidth;
            finalHeight = (int) (finalWidth * sourceRatio);
            if (finalHeight > sourceHeight) {
                finalHeight = sourceHeight;
                finalWidth = (int) (finalHeight * (desiredWidth * 1.0f / desiredHeight));
            }
        } else if (desiredWidth < desiredHeight) { // portrait: the height decides
            // For example, source 400x1000 with desired 100x300 keeps height 1000 and gets width
            // 333. That is within 400, so no fallback is needed.
            float sourceRatio = desiredWidth * 1.0f / desiredHeight;
            finalHeight = sourceHeight;
            finalWidth = (int) (finalHeight * sourceRatio);
            if (finalWidth > sourceWidth) {
                finalWidth = sourceWidth;
                finalHeight = (int) (finalWidth * (desiredHeight * 1.0f / desiredWidth));
            }
        }
        // Scales the radius from target pixels to crop pixels. For example, radius 10 with desired
        // height 100 and crop height 500 becomes 50. The field keeps the target radius for the
        // next image.
        float radius = this.radius * (finalHeight * 1.0f / desiredHeight);
        Bitmap bitmap = bitmapPool.get(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // In the 1000x300 to 600x300 case, dx = 200 and dy = 0, centring the crop horizontally.
        int dx = (sourceWidth - finalWidth) / 2;
        int dy = (sourceHeight - finalHeight) / 2;

        // dx and dy may both be 0, or one of them 0, but never both non-zero
        if (dx != 0 || dy != 0) {
            Matrix shaderMatrix = new Matrix();
            // Shifts the shader so the centred crop region starts at the canvas origin. CLAMP only
            // matters outside the source.
            shaderMatrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(shaderMatrix);
        }

        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        // The round rect rounds all four corners. The three squares below repaint the top-right,
        // bottom-left and bottom-right corners square, so only the top-left stays rounded.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        // Wrapping with the pool lets Glide return the bitmap to bitmapPool when the resource is
        // released.
        return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(bitmap, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(cacheKeyBytes);
    }

    @Override
    public int hashCode() {
        return cacheKey.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radius == radius;
    }
}
