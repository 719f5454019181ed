/*
 * Resolves color state lists, drawables and dimensions from styled attributes, preferring
 * AppCompat resource loading and theme lookups over plain TypedArray reads. Each getter tries the
 * resource or theme path first and then falls back to the same index in the array.
 * isLargeFontScale stands apart and reads only the configuration's font scale.
 */
package app.typography;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

/**
 * 解析attr
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AttrResourceHelper {

    /**
     * 解析ColorStateList
     * 优先按资源id通过AppCompatResources加载，失败时回退到TypedArray
     */
    @Nullable
    public static ColorStateList getColorStateList(@NonNull Context context, @NonNull TypedArray typedArray, @StyleableRes int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            // An inline color gives resource id 0 and goes straight to the array read. An absent
            // attribute also ends there, where the array returns null.
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(i);
    }

    @Nullable
    public static ColorStateList getTintColorStateList(@NonNull Context context, @NonNull TintTypedArray tintTypedArray, @StyleableRes int i) {
        // Same order as getColorStateList, applied to a TintTypedArray.
        if (tintTypedArray.hasValue(i)) {
            int resourceId = tintTypedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return tintTypedArray.getColorStateList(i);
    }

    // 值为主题属性引用时，从当前主题中解析尺寸
    public static int getDimensionPixelSize(@NonNull Context context, @NonNull TypedArray typedArray, @StyleableRes int i, int defValue) {
        TypedValue typedValue = new TypedValue();
        if (typedArray.getValue(i, typedValue) && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
            // For an attribute reference, data holds the referenced attribute id. The theme
            // resolves it as index 0 of a one-element set, and defValue is used if it is unset.
            int[] attrs = {typedValue.data};
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attrs);
            int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, defValue);
            // The theme array is created here, so it is recycled before returning.
            obtainStyledAttributes.recycle();
            return dimensionPixelSize;
        }
        return typedArray.getDimensionPixelSize(i, defValue);
    }

    @Nullable
    public static Drawable getDrawable(@NonNull Context context, @NonNull TypedArray typedArray, @StyleableRes int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            // A drawable given by resource id loads through AppCompatResources. A direct value or
            // a failed load falls back to the array.
            if (resourceId != 0) {
                Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return typedArray.getDrawable(i);
    }

    public static boolean isLargeFontScale(@NonNull Context context) {
        // The threshold is inclusive: a scale of 1.3 counts as large and 1.15 does not.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
