// Stand-in for Play services ads' AdView (ad services are not rebuilt here).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A placeholder view for the banner: it shows the text "Ad" and loads nothing.
 */
public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
    }

    public void loadAd(AdRequest adRequest) {
    }
}
