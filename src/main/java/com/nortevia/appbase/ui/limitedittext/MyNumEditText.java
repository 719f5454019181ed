/*
 * Number input field bounded by a minimum and maximum taken from XML attributes or setters. A
 * NumberInputWatcher receives this view and watches its text. getRational reports whether
 * currentValue lies in the inclusive range. The constructor also reads a night-theme colour and a
 * digit count.
 */
package com.nortevia.appbase.ui.limitedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.nortevia.appbase.BaseApplication;
import com.nortevia.appbase.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import app.edit.NumberInputWatcher;

public class MyNumEditText extends AppCompatEditText {

    public Editable editable;

    public float currentValue = 0;
    public int decimalPlaces = 0;//小数点应当保留的位数
    /**
     * These defaults are overwritten in the constructor: without the attributes, min becomes 0 and
     * max stays 100.
     */
    public int minValue = 10;
    public int maxValue = 100;
    public int digitCount =2;
    public SPUtils languageSpUtils = SPUtils.getInstance("language");
    public int textColor = 0;

    public MyNumEditText(Context context) {
        this(context, null, android.R.attr.editTextStyle);
    }


    public MyNumEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MyNumEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, android.R.attr.editTextStyle);

        BaseApplication.instance.getClass();
        // Colour is resolved from the application context, not the view's context.
        textColor = ContextCompat.getColor(Utils.getApp(), R.color.custom_color_app_set_color0_night);

        BaseApplication.instance.getClass();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyNumEditText);
        minValue = a.getInteger(R.styleable.MyNumEditText_mnet_min, 0);
        maxValue = a.getInteger(R.styleable.MyNumEditText_mnet_max, 100);
        a.getInteger(R.styleable.MyNumEditText_mnet_dec, 0);
        digitCount = a.getInteger(R.styleable.MyNumEditText_mnet_size, 2);
        LogUtils.log(Log.DEBUG, "MyNumEditText", "inits");
        // The TypedArray must be recycled after the last read and not used afterwards.
        a.recycle();
        // The watcher is added last, so it sees the bounds and digit count already set.
        addTextChangedListener(new NumberInputWatcher(this));
    }


    public void setMin(int min){
        // Setting the bounds later changes getRational results but does not revalidate existing
        // text.
        minValue = min;
    }

    public void setMax(int max){
        maxValue = max;
    }

    public boolean getRational(){
        // Both bounds are inclusive: with min 0 and max 100, 100 is valid and 100.5 is not.
        return !(currentValue < minValue || currentValue > maxValue);
    }
}
