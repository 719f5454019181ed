/*
 * Callback contract for font loading: a failure carries an int reason, and a success carries the
 * typeface and whether it was delivered synchronously.
 */
package app.typography;

import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class FontResultCallback {
    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean sync);
}
