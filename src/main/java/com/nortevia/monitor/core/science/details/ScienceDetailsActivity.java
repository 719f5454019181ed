/*
 * Shows one of four science sections that are already present in the layout, chosen by the
 * "source" extra that ScienceFragment sets. initData compares that string with the four ConstUtil
 * keys. For the key that matches, it sets the toolbar title, makes that section visible and hides
 * the other three. initView makes the back icon close the activity.
 */
package com.nortevia.monitor.core.science.details;

import android.view.View;

import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.base.BaseActivity;
import com.nortevia.monitor.core.databinding.ActivityScienceDetailsBinding;
import com.nortevia.monitor.core.utils.ConstUtil;

public class ScienceDetailsActivity extends BaseActivity<ScienceDetailsViewModel, ActivityScienceDetailsBinding> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_science_details;
    }

    @Override
    public void initData() {
        String source = getIntent().getStringExtra("source");
        // The ConstUtil constant is the receiver of equals, so a missing extra (null) just fails
        // every test and throws nothing. If no key matches, no branch runs, and the title and
        // section visibility stay as the layout declares them.
        if (ConstUtil.SCIENCE_NOISE_HAZARD.equals(source)){
            dataBinding.toolbar.setText("噪声危害");
            dataBinding.lyNoiseHazard.setVisibility(View.VISIBLE);
            dataBinding.lyUltrasonicHazard.setVisibility(View.GONE);
            dataBinding.lyInfrasoundHazard.setVisibility(View.GONE);
            dataBinding.lyPrevention.setVisibility(View.GONE);
        }else if (ConstUtil.SCIENCE_INFRASOUND_HAZARD.equals(source)){
            dataBinding.toolbar.setText("次声及其危害");
            dataBinding.lyNoiseHazard.setVisibility(View.GONE);
            dataBinding.lyUltrasonicHazard.setVisibility(View.GONE);
            dataBinding.lyInfrasoundHazard.setVisibility(View.VISIBLE);
            dataBinding.lyPrevention.setVisibility(View.GONE);
        }else if (ConstUtil.SCIENCE_ULTRASONIC_HAZARD.equals(source)){
            dataBinding.toolbar.setText("超声及其危害");
            dataBinding.lyNoiseHazard.setVisibility(View.GONE);
            dataBinding.lyUltrasonicHazard.setVisibility(View.VISIBLE);
            dataBinding.lyInfrasoundHazard.setVisibility(View.GONE);
            dataBinding.lyPrevention.setVisibility(View.GONE);
        }else if (ConstUtil.SCIENCE_PREVENTION.equals(source)){
            dataBinding.toolbar.setText("噪声防治");
            dataBinding.lyNoiseHazard.setVisibility(View.GONE);
            dataBinding.lyUltrasonicHazard.setVisibility(View.GONE);
            dataBinding.lyInfrasoundHazard.setVisibility(View.GONE);
            dataBinding.lyPrevention.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initView() {
        dataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this activity, so the user goes back to the screen that started it.
                finish();
            }
        });
    }
}
