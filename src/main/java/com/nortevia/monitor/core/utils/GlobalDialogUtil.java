/*
 * Keeps one app-wide loading dialog that screens show with a message, update and dismiss through a
 * singleton created on first getInstance call. The mIsShow flag turns repeated show calls into
 * no-ops until dismiss runs, and setHint only reaches the dialog while it is shown; show, dismiss
 * and setHint are synchronized on the instance so the flag and the dialog change together.
 */
package com.nortevia.monitor.core.utils;

import android.app.FragmentManager;

import com.nortevia.monitor.core.weight.LoadingDialog;

public class GlobalDialogUtil {
    public static class SingletonHolder {
        private static GlobalDialogUtil INSTANCE = new GlobalDialogUtil();

        private SingletonHolder() {}
    }
    public synchronized void show(FragmentManager fragmentManager,String message) {
        if (fragmentManager != null && mLoadingDialog != null && !mIsShow) {
            // The same LoadingDialog object is reused for every show, and its hint is set after
            // showing.
            mLoadingDialog.showAllowingStateLoss(fragmentManager, "loadingDialog");
            mLoadingDialog.setHintMsg(message);
            mIsShow = true;
        }
    }
    public synchronized void dismiss() {
        if (mLoadingDialog != null && mIsShow) {
            mLoadingDialog.dismissAllowingStateLoss();
            mIsShow = false;
        }
    }
    public synchronized void  setHint(String hint) {
        if (mLoadingDialog != null && mIsShow) {
            mLoadingDialog.setHintMsg(hint);
        }
    }
    public static GlobalDialogUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }
    private GlobalDialogUtil() {
        init();
    }
    public void init(){
        if(mLoadingDialog ==null){
            mLoadingDialog = new LoadingDialog();
        }
    }
    private LoadingDialog mLoadingDialog;
    private boolean mIsShow;
}
