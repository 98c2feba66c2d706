// Stand-in for Google's ad banner (Google Mobile Ads), which is not served here: an empty view
// in the banner's place that loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
    public AdView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /** Loads an ad for the request: the stand-in shows none. */
    public void loadAd(AdRequest request)
    {
    }
}
