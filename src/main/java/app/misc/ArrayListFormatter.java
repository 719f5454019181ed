package app.misc;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;

public final class ArrayListFormatter extends LogUtils.IFormatter {
    @Override
    public final String format(Object obj) {
        // The cast is unchecked, so anything but an ArrayList throws ClassCastException.
        ArrayList list = (ArrayList) obj;
        return android.support.v4.media.d_2.d("LogUtils Formatter ArrayList { ").append(list.toString()).append(" }")
                .toString();
    }
}
