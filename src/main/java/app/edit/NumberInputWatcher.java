/*
 * Validates a MyNumEditText after each edit against a length limit and a numeric range.
 * onTextChanged saves the cursor position into the view's decimalPlaces field. afterTextChanged
 * reads that position back to restore the cursor after a correction. afterTextChanged truncates
 * text longer than digitCount; otherwise it parses the text as a float into currentValue. A lone
 * minus sign, an infinity sign or unparsable text counts as 0. Out-of-range values turn red, and
 * positive values above maxValue are clamped to maxValue.
 */
package app.edit;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import app.misc.CommonHelper;
import com.nortevia.appbase.R;
import com.nortevia.appbase.ui.limitedittext.MyNumEditText;
import com.blankj.utilcode.util.LogUtils;

/*
数字edittext的textchanger
 */
public final class NumberInputWatcher implements TextWatcher {
    public final MyNumEditText editText;

    public NumberInputWatcher(MyNumEditText mEditText) {
            editText = mEditText;
        }

    @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        LogUtils.log(Log.DEBUG, "MyNumEditText", "beforeTextChanged" + s);
        }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        LogUtils.log(Log.DEBUG, "MyNumEditText", "onTextChanged" + s);
        //记录起始位置
        editText.decimalPlaces = editText.getSelectionStart();
    }

    @Override
        public void afterTextChanged(Editable s) {
            // Stored on the view; the checks below read the text through this field.
            editText.editable = s;
            //超出最大长度给出提醒
            if (editText.editable.length() > editText.digitCount) {
                String  blank = "";
                if (editText.languageSpUtils !=null && "en".equals(editText.languageSpUtils.getString("language"))){
                    blank = " ";
                }
                CommonHelper.showToast(editText.getContext().getString(R.string.edit_only_input) +
                        blank +
                        editText.digitCount +
                        blank +
                        editText.getContext().getString(R.string.edit_digit_char));
                // Keeps the first digitCount characters, e.g. digitCount 4 turns "12345" into
                // "1234"; setText runs this watcher again on the shorter text.
                editText.setText(editText.editable.subSequence(0, editText.digitCount));
                try{
                    // Any exception from placing the cursor is logged and ignored rather than
                    // leaving the text-change callback.
                    editText.setSelection(editText.digitCount);
                }catch (Exception e2){
                    e2.printStackTrace();
                    LogUtils.log(Log.ERROR, "MyNumEditText", e2.toString());
                }

                return;
            }
            String  charSequence = editText.editable.toString();
            if(!TextUtils.isEmpty(charSequence)) {
                //正在输入负号或无穷大时按0处理
                if("-".equals(charSequence) || charSequence.contains("∞")){
                    editText.currentValue = 0.0f;
                } else if (TextUtils.isEmpty(charSequence)) {
                    editText.currentValue = 0.0f;
                } else {
                    try {
                        //按浮点类型转换，以支持小数部分
                        editText.currentValue = Float.parseFloat(charSequence);
                    } catch (Exception e) {
                        // Text such as "." or "1-" fails to parse and is treated as 0, which the
                        // range check below then judges.
                        e.printStackTrace();
                        editText.currentValue = 0.0f;
                        LogUtils.log(Log.ERROR, "MyNumEditText", e.toString());
                    }
                }
                LogUtils.log(Log.DEBUG, "MyNumEditText", "parseInt " + editText.currentValue);
                // With minValue 1 and maxValue 100, a lone "-" becomes 0 and turns red without
                // changing, while "150" is replaced by maxValue's string form.
                if (editText.currentValue < editText.minValue ||
                        editText.currentValue > editText.maxValue) {
                    String  blank = "";
                    if (editText.languageSpUtils !=null && "en".equals(editText.languageSpUtils.getString("language"))){
                        blank = " ";
                    }
                    // Here a space is only added after the prompt; the two bounds are always
                    // joined with " - ".
                    CommonHelper.showToast(editText.getContext().getString(R.string.edit_plz_input) +
                            blank +
                            editText.minValue +
                            " - " +
                            editText.maxValue +
                            editText.getContext().getString(R.string.edit_between_digit));
                    if (editText.currentValue < editText.minValue) {
                        // Values below the minimum are only colored red and left as typed, e.g.
                        // "5" on the way to "50" with minValue 10 stays visible in red.
                        editText.setTextColor(Color.RED);
                    } else if (editText.currentValue > editText.maxValue) {
                        editText.setTextColor(Color.RED);
                        // Only positive values are clamped; a negative value above a negative
                        // maxValue stays red without being replaced.
                        if(editText.currentValue > 0){
                            // This setText re-enters the watcher, which parses maxValue, finds it
                            // in range and restores the normal color.
                            editText.setText(editText.maxValue + "");
                        }
                    }
                } else {
                    // Restores the view's own textColor once the value is back in range.
                    editText.setTextColor(editText.textColor);

                }
                //加setselection光标会跳转至指定位置
                try{
                    // The saved position may not fit text that was shortened or replaced, so
                    // failures are caught and logged.
                    editText.setSelection(editText.decimalPlaces);
                }catch (Exception e2){
                    e2.printStackTrace();
                    LogUtils.log(Log.ERROR, "MyNumEditText", e2.toString());
                }
            }else{
                // Empty text skips parsing and the range check, so currentValue keeps its previous
                // value.
                LogUtils.log(Log.DEBUG, "MyNumEditText", "s is null");
            }
        }
    }
