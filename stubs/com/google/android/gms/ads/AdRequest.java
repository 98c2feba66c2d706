// Stand-in for the ad request of Google's ad library (Google Mobile Ads) and its builder, which
// are not served here: the request carries nothing.
package com.google.android.gms.ads;

public final class AdRequest
{
    private AdRequest()
    {
    }

    public static final class Builder
    {
        public AdRequest build()
        {
            return new AdRequest();
        }
    }
}
