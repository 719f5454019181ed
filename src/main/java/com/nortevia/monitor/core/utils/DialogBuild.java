/*
 * Static helpers that build dialogs: a one-button notice, an edit dialog that checks input against
 * the setting being edited, a list picker, and a confirm dialog. Results go back through the
 * listener interfaces defined at the end of the class. loadSp stores a chosen setting through
 * SpSettingDataAccess, picking the setter from one of the type codes below. The edit dialog keeps
 * its latest instance in the static dialog field, and each dialog clears that field on close only
 * if it still refers to itself.
 */
package com.nortevia.monitor.core.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.adapter.SelectItemAdapter;
import com.nortevia.monitor.core.bean.SelectItem;
import com.nortevia.monitor.core.manager.HandMyAllAnalyzeMgr;
import com.nortevia.monitor.core.sp.SpSettingDataAccess;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.Objects;

/**
 * 弹框结合弹框设置工具类
 */
public class DialogBuild {

    /**
     * Holds only the latest edit dialog. Its buttons clear this shared reference when they close it.
     */
    private static AlertDialog dialog;

    /**
     * These codes are the type argument of loadSp and showEditDialog. loadSp has no case for
     * NOISE_TYPE or WORRIED, so content for those types is not stored.
     */
    public static final int SENSITIVITY_LEVEL = 1;//灵敏度等级
    public static final int INTEGRAL_TIME = 2;//积分时间
    public static final int MICROPHONE = 3;//麦克风
    public static final int SAMPLING_INTERVAL = 4;//采样间隔
    public static final int FREQUENCY_WEIGHTING = 5;//频率加权
    public static final int TIME_WEIGHTING = 6;//时间加权
    public static final int NOISE_TYPE = 7;//噪声类型
    public static final int WORRIED = 8;//是否烦恼


    /**
     * 初始化选项卡的功能类数据
     */
    public static void loadSp(String content, int type){
        // Unknown types, including 7 and 8, fall through and store nothing.
        switch (type){
            case FREQUENCY_WEIGHTING:
                SpSettingDataAccess.writeFrequencyWeighting(content);
                break;
            case INTEGRAL_TIME:
                SpSettingDataAccess.writeIntegralTime(content);
                break;
            case MICROPHONE:
                SpSettingDataAccess.writeMicrophone(content);
                break;
            case TIME_WEIGHTING:
                SpSettingDataAccess.writeTimeWeighting(content);
                break;
            case SAMPLING_INTERVAL:
                SpSettingDataAccess.writeSamplingInterval(content);
                break;
            case SENSITIVITY_LEVEL:
                SpSettingDataAccess.writeSensitivityLevel(content);
                // Runs after the new sensitivity is written, so startGetData is called with the
                // stored value already updated.
                HandMyAllAnalyzeMgr.getInstance().startGetData();
                break;
        }
    }

    /**
     *  显示提示框 只有一个确认按钮
     * @param view 布局容器
     * @param content 提示语
     * @param btnContent 按钮内容
     * @param listener 按钮点击
     */
    public static void show(View view, String content, String btnContent , DialogInterface.OnClickListener listener){
        // Takes the context from the view. The title is always 提示, and there is a single button
        // whose click goes to the given listener.
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle("提示");
        builder.setMessage(content);
        builder.setPositiveButton(btnContent, listener);
        builder.show();
    }

    /**
     * * 编辑框  聚合修改功能
     * @param activity
     */
    public static void showEditDialog(Activity activity, EditSuccessListener listener, String title , String content , int type){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Not cancelable, so only the two buttons close it.
        builder.setCancelable(false);
        // Each dialog's buttons dismiss that dialog, even when a newer one is in the shared field.
        dialog = builder.create();
        // Each button closes the dialog it belongs to through this local, not through the shared
        // field.
        final AlertDialog shown = dialog;
        View view = View.inflate(activity, R.layout.dialog_edit, null);
        dialog.setView(view);
        dialog.show();
        EditText edit_content = view.findViewById(R.id.inputEdit);
        Button cancel_btn = view.findViewById(R.id.cancel_btn);
        Button commit_btn = view.findViewById(R.id.commit_btn);
        TextView titlerTV = view.findViewById(R.id.title_tv);
        titlerTV.setText(title);
        edit_content.setText(content);
        if (INTEGRAL_TIME == type) {
            // Only the integration time gets a numeric keyboard. Sensitivity keeps normal text
            // input, so minus signs and decimals can be typed.
            edit_content.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        commit_btn.setOnClickListener(v -> {
            String content1 = edit_content.getText().toString();
            // Only empty text is stopped here. Whitespace-only text passes on to the range checks,
            // or is accepted for unchecked types.
            boolean flag = content1 == null || content1.length() == 0;
            if(flag){
                ToastUtils.showShort("不能为空");
                return;
            }

            try {
                if (type== SENSITIVITY_LEVEL) {
                    // The bounds are inclusive: "-100" and "10" pass, while "10.5" and "-101" are
                    // rejected.
                    if (Double.parseDouble(content1) > 10 || Double.parseDouble(content1) < -100) {
                        ToastUtils.showShort("请输入-100 ~ 10 之间的数");
                        return;
                    }
                } else if (type== INTEGRAL_TIME) {
                    // Text longer than three characters after trimming is rejected before parsing.
                    // The untrimmed text is then parsed, so " 30" throws and shows the same range
                    // message. The bounds 5 and 60 are inclusive. Other types are not checked at
                    // all.
                    if (content1.trim().length() > 3) {
                        ToastUtils.showShort("请输入5 ~ 60 之间的数");
                        return;
                    } else if (Integer.parseInt(content1) > 60 || Integer.parseInt(content1) < 5) {
                        ToastUtils.showShort("请输入5 ~ 60 之间的数");
                        return;
                    }
                }
            } catch (NumberFormatException e) {
                // Text that is not a number, such as a lone minus sign, is out of range too.
                ToastUtils.showShort(type == SENSITIVITY_LEVEL ? "请输入-100 ~ 10 之间的数" : "请输入5 ~ 60 之间的数");
                return;
            }
            if(null != listener){
                // The listener gets the raw text, untrimmed, before the dialog closes.
                listener.onSuccessListener(content1);
            }
            shown.dismiss();
            // The field is cleared only if no newer edit dialog has replaced it, so a later
            // dialog's reference is kept.
            if(shown == dialog){
                dialog = null;
            }
        });
        cancel_btn.setOnClickListener(v -> {
            shown.dismiss();
            if(shown == dialog){
                dialog = null;
            }
        });

        // Here dialog still refers to the dialog just shown. requireNonNull throws if it has no
        // window.
        Window window = dialog.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * 展示选择框
     * @param selectItem 记录选择框数据类型
     */
    @SuppressLint({"LocalSuppress", "MissingInflatedId"})
    public static void showSelectDialog(Activity activity, String title, List<SelectItem> selectItem, boolean cancelable , int selectCode, SelectListener selectListener){
        androidx.appcompat.app.AlertDialog customizeDialog = new androidx.appcompat.app.AlertDialog.Builder(activity).create();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_select, null);
        TextView dialog_title_tv = view.findViewById(R.id.dialog_title_tv);
        dialog_title_tv.setText(title);

        RecyclerView selectRecycle = view.findViewById(R.id.recycle_select);
        selectRecycle.setLayoutManager(new LinearLayoutManager(activity));
        // Item rows come from SelectItemAdapter over the given list.
        BaseQuickAdapter<SelectItem, BaseViewHolder> adapter = new SelectItemAdapter(selectItem);
        selectRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Passes the tapped item's type and code to the listener, then closes the picker.
                selectListener.onSelectListener(selectItem.get(position).getType(),selectItem.get(position).getCode());
                customizeDialog.dismiss();
            }
        });

        customizeDialog.setView(view);
        // Controls whether back or an outside tap can close the picker without a choice.
        customizeDialog.setCancelable(cancelable);
        customizeDialog.show();
        //设置对话框背景透明
        Window window = customizeDialog.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     *
     * @param activity
     * @param title
     * @param showCancel 是否显示取消按钮
     * @param deleteListener
     */
    public static void showSureOrNotDialog(Activity activity, String title, boolean showCancel, SureOrNotListener deleteListener){
        androidx.appcompat.app.AlertDialog customizeDialog = new androidx.appcompat.app.AlertDialog.Builder(activity).create();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_delete, null);
        TextView dialog_title_tv = view.findViewById(R.id.dialog_title_tv);
        dialog_title_tv.setText(title);

        TextView cancel_btn = view.findViewById(R.id.cancel_btn);
        if(showCancel){
            cancel_btn.setVisibility(View.VISIBLE);
        }else{
            // GONE also removes the space the button takes up, leaving only the confirm button.
            cancel_btn.setVisibility(View.GONE);
        }
        cancel_btn.setOnClickListener(v -> dismissDialog(customizeDialog, v));
        View commit_btn = view.findViewById(R.id.commit_btn);
        // With a null listener the click does nothing, and because the dialog is not cancelable it
        // stays open. Otherwise the dialog is closed before onSureListener runs.
        commit_btn.setOnClickListener(v -> {
            if(null != deleteListener){
                if(null != customizeDialog){
                    customizeDialog.dismiss();
                }
                deleteListener.onSureListener();
            }
        });

        customizeDialog.setView(view);
        customizeDialog.setCancelable(false);
        customizeDialog.show();
        //设置对话框背景透明
        Window window = customizeDialog.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * 通用 弹框取消 点击回调类
     * @param view
     */
    public static void dismissDialog(androidx.appcompat.app.AlertDialog customizeDialog, View view){
        // The view argument is not read; only the dialog is dismissed, if there is one.
        if(null != customizeDialog){
            customizeDialog.dismiss();
        }
    }

    /**
     * Called once when the confirm button of showSureOrNotDialog is pressed.
     */
    public interface SureOrNotListener{
        void onSureListener();
    }

    public interface EditSuccessListener{
        /**
         * Receives the text that passed the checks in showEditDialog.
         */
        void onSuccessListener(String content);
    }

    /**
     * 提供选择之后的监听回调
     */
    public interface SelectListener{
        /**
         * Receives the chosen SelectItem's type as msg and its code.
         */
        void onSelectListener(String msg, int code);
    }

}
