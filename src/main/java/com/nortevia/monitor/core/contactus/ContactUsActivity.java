package com.nortevia.monitor.core.contactus;

import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.base.BaseActivity;
import com.nortevia.monitor.core.databinding.ActivityContactUsBinding;

/**
 * Shows the contact details held by the layout; Back closes it.
 */
public class ContactUsActivity extends BaseActivity<ContactUsViewModel, ActivityContactUsBinding> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void initView() {
        dataBinding.ivBack.setOnClickListener(view -> finish());
    }
}
