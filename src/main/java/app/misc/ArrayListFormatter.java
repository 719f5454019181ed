/*
 * Formats an ArrayList for LogUtils as its toString() text wrapped in a "LogUtils Formatter
 * ArrayList { ... }" label.
 */
package app.misc;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;

public final class ArrayListFormatter extends LogUtils.IFormatter<ArrayList> {
    @Override
    public final String format(ArrayList list) {
        return new StringBuilder("LogUtils Formatter ArrayList { ").append(list.toString()).append(" }")
                .toString();
    }
}
