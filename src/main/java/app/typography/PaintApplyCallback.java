/*
 * Wraps another FontResultCallback so that a retrieved typeface is first applied to one TextPaint
 * through its TextAppearance and then passed on. Failures are forwarded unchanged.
 */
package app.typography;

import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;

public final class PaintApplyCallback extends FontResultCallback {
    public final TextAppearance textAppearance;
    public final TextPaint paint;
    public final FontResultCallback callback;

    public PaintApplyCallback(TextAppearance textAppearance, TextPaint textPaint, FontResultCallback fontResultCallback) {
        this.textAppearance = textAppearance;
        this.paint = textPaint;
        this.callback = fontResultCallback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(@NonNull Typeface typeface, boolean sync) {
        // The font is applied before forwarding, so the wrapped callback sees the paint already
        // updated.
        this.textAppearance.applyTypeface(this.paint, typeface);
        this.callback.onFontRetrieved(typeface, sync);
    }
}
