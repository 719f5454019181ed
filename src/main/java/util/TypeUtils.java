package util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads the view-model class from an activity's or fragment's generic superclass, and formats levels.
 */
public final class TypeUtils {

    /** The first type argument of the object's generic superclass, or null when it has none. */
    public static Class getViewModelClass(Object obj) {
        Type type = obj.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (argument instanceof Class) {
                return (Class) argument;
            }
        }
        return null;
    }

    /** A level rounded to one decimal, as text: 55.26f gives "55.3". */
    public static String formatValue(float value) {
        return String.valueOf(Math.round(value * 10) / 10.0f);
    }
}
