/*
 * Text field with a length limit and an isTszf flag, read from the MyNumEditText styleable. A
 * LimitInputWatcher receives this view to watch its text. The IME action is set to Done, and
 * editor actions go to an EnterKeyListener.
 */
package com.nortevia.appbase.ui.limitedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

import com.nortevia.appbase.R;
import com.blankj.utilcode.util.SPUtils;

import app.edit.EnterKeyListener;
import app.edit.LimitInputWatcher;

public class MylimitEditText extends AppCompatEditText {

    public Editable editable;

    /**
     * Replaced in the constructor by the size attribute, which falls back to the same 8.
     */
    public int maxLength = 8;
    public boolean isTszf = false;

    public SPUtils languageSpUtils = SPUtils.getInstance("language");

    public MylimitEditText(Context context) {
        this(context, null);
    }

    public MylimitEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    //构造函数
    public MylimitEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyNumEditText);
        maxLength = a.getInteger(R.styleable.MyNumEditText_mnet_size, 8);
        // Defaults to false when the attribute is absent.
        isTszf = a.getBoolean(R.styleable.MyNumEditText_mnet_isTszf, false);

        setOnEditorActionListener(new EnterKeyListener());
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Recycled only after both attributes are read; the array must not be touched afterwards.
        a.recycle();
        addTextChangedListener(new LimitInputWatcher(this));
    }
}
