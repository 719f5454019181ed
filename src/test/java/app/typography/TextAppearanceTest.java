/*
 * Loads the Headline6 Material text appearance and applies it to a fresh paint. It then checks the
 * size, letter spacing and font family the style carries, and how the font callback reports back.
 */
package app.typography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A Material text appearance read from its style and applied to a paint. */
@RunWith(RobolectricTestRunner.class)
public class TextAppearanceTest {

    @Test
    public void styleIsAppliedToThePaint() {
        Context context = RuntimeEnvironment.getApplication();
        TextAppearance appearance = new TextAppearance(context, com.google.android.material.R.style.TextAppearance_MaterialComponents_Headline6);
        TextPaint paint = new TextPaint();
        List<Boolean> retrieved = new ArrayList<>();
        // Records each successful font retrieval and whether it came back synchronously.
        appearance.updateDrawState(context, paint, new FontResultCallback() {
            @Override
            public void onFontRetrievalFailed(int reason) {
            }

            @Override
            public void onFontRetrieved(Typeface typeface, boolean sync) {
                retrieved.add(sync);
            }
        });
        // The style gives 20sp, but the paint holds pixels, so the expected value goes through the
        // display metrics.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, context.getResources().getDisplayMetrics());
        assertEquals(px, paint.getTextSize(), 0.01f);
        assertEquals(0.0125f, paint.getLetterSpacing(), 0.0001f);
        assertEquals("sans-serif-medium", appearance.fontFamily);
        assertTrue(appearance.fontLoaded);
        // The font is loaded within updateDrawState: one callback, flagged synchronous.
        assertEquals(List.of(true), retrieved);
    }
}
