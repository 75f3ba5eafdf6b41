/*
 * Stores media content and scale type but shows nothing, unlike the SDK's MediaView, which
 * displays them.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

/** Stand-in for the Mobile Ads SDK's MediaView (play-services-ads, not served): a frame for the ad's media. */
public class MediaView extends FrameLayout {
    private MediaContent mediaContent;
    private ImageView.ScaleType scaleType;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMediaContent(MediaContent content) {
        mediaContent = content;
    }

    public void setImageScaleType(ImageView.ScaleType type) {
        scaleType = type;
    }
}
