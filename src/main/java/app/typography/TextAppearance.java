/*
 * Reads a text appearance style once into fields, then applies its typeface, size, color, shadow
 * and letter spacing to a TextPaint. The typeface comes from a font resource when one loads, and
 * otherwise from the family name or the typeface index via ensureTypeface. updateMeasureState and
 * updateDrawState apply a fallback typeface at once and start loading the font, and a
 * PaintApplyCallback reapplies the loaded one. typeface and fontLoaded are shared state: once
 * fontLoaded is set, the font resource is not requested again.
 */
package app.typography;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat;

import com.google.android.material.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class TextAppearance {
    public float textSize;

    @Nullable
    public final String fontFamily;

    @Nullable
    public ColorStateList textColor;

    @FontRes
    public final int fontResId;

    @Nullable
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final float letterSpacing;
    public final int typefaceIndex;
    public final int textStyle;
    public Typeface typeface;
    /**
     * Set once a load attempt has finished, whether it succeeded or failed.
     */
    public boolean fontLoaded;
    public final boolean hasLetterSpacing;

    public TextAppearance(@NonNull Context context, @StyleRes int id) {
        this.fontLoaded = false;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(id, R.styleable.TextAppearance);
        this.textSize = obtainStyledAttributes.getDimension(R.styleable.TextAppearance_android_textSize, 0.0f);
        this.textColor = AttrResourceHelper.getColorStateList(context, obtainStyledAttributes, R.styleable.TextAppearance_android_textColor);
        AttrResourceHelper.getColorStateList(context, obtainStyledAttributes, R.styleable.TextAppearance_android_textColorHint);
        AttrResourceHelper.getColorStateList(context, obtainStyledAttributes, R.styleable.TextAppearance_android_textColorLink);
        this.textStyle = obtainStyledAttributes.getInt(R.styleable.TextAppearance_android_textStyle, 0);
        // The default of 1 maps to sans serif in ensureTypeface.
        this.typefaceIndex = obtainStyledAttributes.getInt(R.styleable.TextAppearance_android_typeface, 1);
        int fontFamilyIndex = R.styleable.TextAppearance_fontFamily;
        int androidFontFamilyIndex = R.styleable.TextAppearance_android_fontFamily;
        // The app fontFamily attribute wins, and android:fontFamily is read only when it is
        // absent.
        if (!obtainStyledAttributes.hasValue(fontFamilyIndex)) {
            fontFamilyIndex = androidFontFamilyIndex;
        }
        this.fontResId = obtainStyledAttributes.getResourceId(fontFamilyIndex, 0);
        this.fontFamily = obtainStyledAttributes.getString(fontFamilyIndex);
        obtainStyledAttributes.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        this.shadowColor = AttrResourceHelper.getColorStateList(context, obtainStyledAttributes, R.styleable.TextAppearance_android_shadowColor);
        this.shadowDx = obtainStyledAttributes.getFloat(R.styleable.TextAppearance_android_shadowDx, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(R.styleable.TextAppearance_android_shadowDy, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0.0f);
        obtainStyledAttributes.recycle();
        // Letter spacing is read from a separate styleable, so it needs a second array.
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(id, R.styleable.MaterialTextAppearance);
        int letterSpacingIndex = R.styleable.MaterialTextAppearance_android_letterSpacing;
        // Recorded separately so that applyTypeface overrides the paint's letter spacing only when
        // the style sets it.
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(letterSpacingIndex);
        this.letterSpacing = obtainStyledAttributes2.getFloat(letterSpacingIndex, 0.0f);
        obtainStyledAttributes2.recycle();
    }

    public final void ensureTypeface() {
        // A family name is tried first. Only a still-null typeface falls through to the index
        // below, so a loaded font is never replaced.
        if (this.typeface == null) {
            String family = this.fontFamily;
            if (family != null) {
                this.typeface = Typeface.create(family, this.textStyle);
            }
        }
        if (this.typeface == null) {
            int index = this.typefaceIndex;
            // 1 is sans serif, 2 serif, 3 monospace and anything else the default. textStyle is
            // then applied, so index 3 with bold gives bold monospace.
            if (index == 1) {
                this.typeface = Typeface.SANS_SERIF;
            } else if (index != 2) {
                if (index != 3) {
                    this.typeface = Typeface.DEFAULT;
                } else {
                    this.typeface = Typeface.MONOSPACE;
                }
            } else {
                this.typeface = Typeface.SERIF;
            }
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    @NonNull
    @VisibleForTesting
    public final Typeface loadTypefaceSync(@NonNull Context context) {
        if (this.fontLoaded) {
            return this.typeface;
        }
        // A restricted context skips resource loading and relies on ensureTypeface alone.
        if (!context.isRestricted()) {
            try {
                Typeface font = ResourcesCompat.getFont(context, this.fontResId);
                this.typeface = font;
                if (font != null) {
                    // The loaded font is re-created with textStyle. A null font leaves typeface
                    // null for ensureTypeface to fill.
                    this.typeface = Typeface.create(font, this.textStyle);
                }
            } catch (Exception ignored) {
            }
        }
        ensureTypeface();
        // Set even when loading failed, so later calls return the fallback without trying again.
        this.fontLoaded = true;
        return this.typeface;
    }

    public final void applyTypeface(@NonNull TextPaint textPaint, @NonNull Typeface typeface) {
        textPaint.setTypeface(typeface);
        // fake holds the style bits that textStyle asks for but the typeface lacks. For example
        // textStyle BOLD_ITALIC (3) with a BOLD typeface (1) gives ~1 & 3 = 2, so italic is
        // simulated by a -0.25 skew and fake bold stays off.
        int fake = (~typeface.getStyle()) & this.textStyle;
        textPaint.setFakeBoldText((fake & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }

    public final void loadTypefaceAsync(@NonNull Context context, @NonNull final FontResultCallback fontResultCallback) {
        boolean cached;
        // A font already in the ResourcesCompat cache is loaded synchronously. Otherwise the
        // fallback typeface is prepared while the real one loads.
        if (this.fontResId != 0 && ResourcesCompat.getCachedFont(context, this.fontResId) != null) {
            cached = true;
        } else {
            cached = false;
        }
        if (cached) {
            loadTypefaceSync(context);
        } else {
            ensureTypeface();
        }
        // With no font resource there is nothing to wait for.
        if (this.fontResId == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            // Delivered immediately, from inside this call, with sync set to true.
            fontResultCallback.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            // Success and failure both set fontLoaded before notifying, so later calls take the
            // immediate path.
            ResourcesCompat.getFont(context, this.fontResId, new ResourcesCompat.FontCallback() {
                @Override
                public final void onFontRetrievalFailed(int reason) {
                    TextAppearance.this.fontLoaded = true;
                    fontResultCallback.onFontRetrievalFailed(reason);
                }

                @Override
                public final void onFontRetrieved(@NonNull Typeface typeface) {
                    TextAppearance textAppearance = TextAppearance.this;
                    // The delivered font is re-created with textStyle and reported with sync set
                    // to false.
                    textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
                    TextAppearance.this.fontLoaded = true;
                    fontResultCallback.onFontRetrieved(textAppearance.typeface, false);
                }
            }, null);
        } catch (Resources.NotFoundException e) {
            // A missing resource and any other load error map to different FontsContractCompat
            // failure reasons, and both mark loading as finished.
            this.fontLoaded = true;
            fontResultCallback.onFontRetrievalFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
        } catch (Exception e) {
            this.fontLoaded = true;
            fontResultCallback.onFontRetrievalFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
    }

    public final void updateDrawState(@NonNull Context context, @NonNull TextPaint textPaint, @NonNull FontResultCallback fontResultCallback) {
        // Typeface, size and letter spacing are applied first. This method then adds color and
        // shadow for the paint's current drawable state.
        updateMeasureState(context, textPaint, fontResultCallback);
        // Opaque black is used when no text color is set.
        int color = Color.BLACK;
        ColorStateList colorStateList = this.textColor;
        if (colorStateList != null) {
            // Uses the color for the paint's drawableState, or the list's default color when no
            // state matches.
            color = colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor());
        }
        textPaint.setColor(color);
        float radius = this.shadowRadius;
        float dx = this.shadowDx;
        float dy = this.shadowDy;
        // 0 is a fully transparent color, so without a shadow color the shadow layer draws nothing
        // visible.
        int shadowColorValue = 0;
        ColorStateList colorStateList2 = this.shadowColor;
        if (colorStateList2 != null) {
            shadowColorValue = colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor());
        }
        textPaint.setShadowLayer(radius, dx, dy, shadowColorValue);
    }

    public final void updateMeasureState(@NonNull Context context, @NonNull TextPaint textPaint, @NonNull FontResultCallback fontResultCallback) {
        boolean cached = false;
        if (this.fontResId != 0 && ResourcesCompat.getCachedFont(context, this.fontResId) != null) {
            cached = true;
        }
        // A cached font is applied synchronously, and fontResultCallback is not called.
        if (cached) {
            applyTypeface(textPaint, loadTypefaceSync(context));
            return;
        }
        ensureTypeface();
        // The fallback is applied right away so measuring never waits. PaintApplyCallback then
        // reapplies the real font to this same paint once loadTypefaceAsync delivers it, possibly
        // within the same call.
        applyTypeface(textPaint, this.typeface);
        loadTypefaceAsync(context, new PaintApplyCallback(this, textPaint, fontResultCallback));
    }
}
