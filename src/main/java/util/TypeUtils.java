package util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads the view-model class from an activity's generic superclass.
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
}
