/*
 * Fixes the night theme in the pre-create hook; declared final, so subclasses keep it.
 */
package com.nortevia.appbase.ui;

import com.nortevia.appbase.BaseActivity;
import com.nortevia.appbase.R;

public abstract class AwaBaseActivity extends BaseActivity {
	@Override
	public final void initBeforeCreate() {
		setTheme(R.style.CustomThemeNight);
	}

}
