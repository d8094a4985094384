package com.mivetec.filmhuntbl.inteface;

import android.graphics.Bitmap;

/**
 * Callback interface for BitMapFetcher Class
 */
public interface IBitmapFetcherNotifier {
    /**
     * Receives the bitmap once a fetch completes.
     */
    void setBitmap(Bitmap bitmap);
}
