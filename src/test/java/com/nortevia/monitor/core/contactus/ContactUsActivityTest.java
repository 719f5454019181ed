/*
 * Opens the contact screen through its full lifecycle, checks that the logo drawable resolves and
 * is set on its image view, and that tapping the back view finishes the activity.
 */
package com.nortevia.monitor.core.contactus;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.nortevia.monitor.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The contact screen shows the logo and closes on Back. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsActivityTest {

    @Test
    public void backClosesTheScreen() {
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        // The drawable resource must load on its own before its presence on the bound view is
        // checked.
        assertNotNull(activity.getDrawable(R.drawable.ic_aihua));
        assertNotNull(activity.dataBinding.ivAihua.getDrawable());
        activity.dataBinding.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
