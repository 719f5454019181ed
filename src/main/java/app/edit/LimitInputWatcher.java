/*
 * Enforces a maximum length and an allowed-character set on a MylimitEditText, reacting after each
 * edit. afterTextChanged stores the Editable on the view first. It then truncates text longer than
 * maxLength and shows a toast. Otherwise, unless isTszf is set, it strips every character outside
 * underscore, ASCII letters and digits, hyphen, em dash and the CJK range U+4E00–U+9FA5. Each
 * branch returns after its correction, so one pass applies at most one fix.
 */
package app.edit;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import app.misc.CommonHelper;
import com.nortevia.appbase.BaseApplication;
import com.nortevia.appbase.R;
import com.nortevia.appbase.ui.limitedittext.MylimitEditText;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义带限制的edittext的输入监听
 */
public final class LimitInputWatcher implements TextWatcher {
    public final MylimitEditText editText;

    public LimitInputWatcher(MylimitEditText mEditText) {
        editText = mEditText;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {
        LogUtils.log(Log.DEBUG, "MylimitEditText", "beforeTextChanged" + s);
    }

    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        LogUtils.log(Log.DEBUG, "MylimitEditText", "afterTextChanged :" + s);
        // The view's editable field is updated before any early return, so even empty text is
        // recorded there.
        editText.editable = s;
        String edittext = editText.editable.toString();
        // Empty text needs no checks, and it would otherwise fail the one-or-more pattern below
        // and raise the illegal-character toast.
        if (editText.editable.toString().length() == 0) {
            return;
        }
        //超出最大长度给出提醒
          if (editText.editable.length() > editText.maxLength) {
            // In English a space separates the count from the words around it; other languages
            // join the pieces directly, e.g. the two strings around 10 for maxLength 10.
            String  blank = "";
            if (editText.languageSpUtils !=null && "en".equals(editText.languageSpUtils.getString("language"))){
                blank = " ";
            }
            CommonHelper.showToast(editText.getContext().getString(R.string.edit_only_input) +
                    blank +
                    editText.maxLength +
                    blank +
                    editText.getContext().getString(R.string.edit_digit_char));
            // This setText re-enters the watcher. The shorter text then passes this check and goes
            // on to the character check, which may shorten it again.
            editText.setText(editText.editable.subSequence(0, editText.maxLength));
            // Puts the cursor at the end of the truncated text, whose length is now maxLength.
            editText.setSelection(editText.getText().length());

            return;
        }
        /**
         * 限制名字不能有非法字符
         */
        //isTszf 为 true 时不检查非法字符
        if(!editText.isTszf){
            // The whole text must consist of allowed characters, so one disallowed character
            // anywhere makes match false.
            boolean match = edittext != null && edittext.length() > 0
                    && Pattern.matches("[_0-9a-zA-Z\u4e00-\u9fa5\\-\u2014]+", edittext);
            if (!match) {
                //以长时toast提示
                int textRes = R.string.edit_cant_input_illega_char;
                // This toast is built separately from CommonHelper's so it can use a long duration
                // and the custom_toast_size text size.
                ToastUtils utils = new ToastUtils();
                utils.setTextSize(BaseApplication.instance.getResources().getDimensionPixelOffset(R.dimen.custom_toast_size));
                utils.setDurationIsLong(true);
                String text;
                try {
                    // If the string resource cannot be found, the numeric resource id is shown in
                    // place of the message.
                    text = StringUtils.format(Utils.getApp().getString(textRes), (Object[]) null);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    text = String.valueOf(textRes);
                }
                utils.show(text);
                //只保留合法字符
                StringBuilder builder = new StringBuilder();
                List<String> arr;
                if (edittext == null) {
                    arr = Collections.emptyList();
                } else {
                    arr = new ArrayList<>();
                    // Collects each maximal run of allowed characters; e.g. "ab#c d" yields "ab"
                    // and "c", so the rebuilt text is "abc".
                    Matcher matcher = Pattern.compile("[_0-9a-zA-Z\u4e00-\u9fa5\\-\u2014]+").matcher(edittext);
                    while (matcher.find()) {
                        arr.add(matcher.group());
                    }
                }
                for (int i=0;i<arr.size();i++){
                    builder.append(arr.get(i));
                }
                // Replaces the text with only the kept characters; the watcher runs again on it,
                // and it now matches the pattern or is empty.
                editText.setText(builder.toString());
                editText.setSelection(builder.toString().length());
                return;
            }
        }

    }
}
