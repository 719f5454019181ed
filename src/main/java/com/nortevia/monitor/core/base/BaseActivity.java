package com.nortevia.monitor.core.base;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;

import com.nortevia.monitor.base.mvp.databinding.BaseDataBindingMvpActivity;
import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.receiver.MicStateReceiver;

/**
 * A base screen that sizes a status-bar spacer and listens for headset plug broadcasts while in
 * the foreground. onCreate sets the height of the layout's view_status_bar view to the platform's
 * status_bar_height dimension. It then calls initView and initData, which are empty hooks for
 * subclasses. The MicStateReceiver is created on the first resume and registered on every resume,
 * then unregistered on every pause, so each registration is paired with one pause.
 */
public abstract class BaseActivity<VM extends AndroidViewModel, V extends ViewDataBinding> extends BaseDataBindingMvpActivity<VM, V> {

    public MicStateReceiver receiver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置状态栏高度
        View statusBarView = findViewById(R.id.view_status_bar);
        ViewGroup.LayoutParams lp = statusBarView.getLayoutParams();
        // 获取系统statusBar高度
        Resources resources = Resources.getSystem();
        // Reads the dimension from the system resources with the "android" package, not from the
        // app's own resources.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        lp.height = resources.getDimensionPixelSize(resourceId);
        statusBarView.setLayoutParams(lp);

        initView();
        initData();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onPause() {
        // 注销广播
        unregisterReceiver(receiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        // The instance is kept and reused, so onPause unregisters the same object that was
        // registered here.
        if (receiver == null) {
            // 注册广播接收者 检测耳机插拔
            receiver = new MicStateReceiver();
        }

        // ACTION_HEADSET_PLUG is a sticky broadcast, so each registration immediately delivers the
        // current plug state to the receiver.
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(receiver, intentFilter);
        super.onResume();
    }
}
