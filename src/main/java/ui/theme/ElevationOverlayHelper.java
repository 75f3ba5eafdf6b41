/*
 * Reads the elevation overlay settings and the surface color from a Context's theme once;
 * applyOverlay then blends them into a background color for a given elevation. A background other
 * than the surface color, or a disabled overlay, passes through unchanged.
 */
package ui.theme;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import com.google.android.material.color.MaterialColors;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;

import com.google.android.material.resources.MaterialAttributes;
import androidx.core.graphics.ColorUtils;

// Tints the theme's surface color with the elevation overlay color, more strongly the higher the elevation.
public final class ElevationOverlayHelper {
    /**
     * Rounds 5.1 to 5, the alpha out of 255 at which the accent color is laid over the result.
     */
    public static final int OVERLAY_ALPHA =
            (int) Math.round(5.1000000000000005D);
    public final boolean overlayEnabled;
    public final int elevationColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlayHelper(Context context) {
        TypedValue overlayEnabledValue =
                MaterialAttributes.resolve(context, R.attr.elevationOverlayEnabled);
        // True only when the attribute resolves to a nonzero value of boolean type; a missing
        // attribute means the overlay is disabled.
        boolean overlayEnabled =
                overlayEnabledValue != null
                        && overlayEnabledValue.type == TypedValue.TYPE_INT_BOOLEAN
                        && overlayEnabledValue.data != 0;
        // Missing color attributes fall back to 0, and an accent of 0 later skips the accent step.
        int elevationColor =
                MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        int accentColor =
                MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.overlayEnabled = overlayEnabled;
        this.elevationColor = elevationColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }

    public int applyOverlay(float elevation, int backgroundColor) {
        // The comparison forces alpha to 255, so a background matching the surface color at any
        // transparency still qualifies.
        if (this.overlayEnabled && ColorUtils.setAlphaComponent(backgroundColor, 255) == this.surfaceColor) {
            float density = this.density;
            float overlay;
            if (density <= 0.0F || elevation <= 0.0F) {
                overlay = 0.0F;
            } else {
                overlay = elevation / density;
                // Fraction = (4.5 ln(1 + dp) + 2) / 100. For example, 8 px at density 2 is 4 dp,
                // and ln 5 ≈ 1.61, which gives about 9.2%.
                overlay = 4.5F * (float) Math.log1p(overlay) + 2.0F;
                overlay /= 100.0F;
            }

            overlay = Math.min(overlay, 1.0F);
            int backgroundAlpha = Color.alpha(backgroundColor);
            int compositeOverlay =
                    MaterialColors.layer(
                            ColorUtils.setAlphaComponent(backgroundColor, 255), this.elevationColor, overlay);
            // The accent is skipped at zero elevation, so the result then equals the input
            // background.
            if (overlay > 0.0F && this.accentColor != 0) {
                compositeOverlay =
                        ColorUtils.compositeColors(
                                ColorUtils.setAlphaComponent(this.accentColor, OVERLAY_ALPHA),
                                compositeOverlay);
            }

            // Restores the input's original alpha, because the blending above worked on an opaque
            // copy.
            return ColorUtils.setAlphaComponent(compositeOverlay, backgroundAlpha);
        } else {
            return backgroundColor;
        }
    }
}
