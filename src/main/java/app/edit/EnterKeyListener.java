/*
 * Consumes any editor action that carries an Enter key event by returning true, so the view skips
 * its default Enter handling; other actions pass through.
 */
package app.edit;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * 监听enter键
 */
public final class EnterKeyListener implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {//修改回车键功能
            return true;
        }
        return false;
    }
}
