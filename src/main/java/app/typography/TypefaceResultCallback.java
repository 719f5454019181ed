/*
 * Passes a loaded typeface to a TypefaceListener unless cancelled has been set. On failure it
 * passes the fallback typeface given at construction instead.
 */
package app.typography;

import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class TypefaceResultCallback extends FontResultCallback {

    public final Typeface typeface;

    public final TypefaceListener callback;
    /**
     * Checked at each delivery: once it is true, neither outcome reaches the listener.
     */
    public boolean cancelled = false;

    public interface TypefaceListener {
        void onTypefaceLoaded(Typeface typeface);
    }

    public TypefaceResultCallback(TypefaceListener callback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        Typeface typeface = this.typeface;
        if (!this.cancelled) {
            // A failed load still notifies the listener, with the fallback typeface.
            this.callback.onTypefaceLoaded(typeface);
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean sync) {
        if (!this.cancelled) {
            this.callback.onTypefaceLoaded(typeface);
        }
    }
}
