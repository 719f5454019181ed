/*
 * Hosts ScienceFragment in a bare FragmentActivity and walks its four topic cards in order. Each
 * card's click intent is replayed to build ScienceDetailsActivity. That screen must show the
 * matching title and exactly one of its four sections, with the card's summary text appearing in
 * it once. Its back button must then finish it.
 */
package com.nortevia.monitor.core.science;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.science.details.ScienceDetailsActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The science tab's four topics, each opening its own section. */
@RunWith(RobolectricTestRunner.class)
public class ScienceFragmentTest {

    /**
     * CARDS holds the list titles and TITLES the matching detail-toolbar titles at the same index;
     * only the first pair differs.
     */
    private static final String[] CARDS = {"噪声的危害", "超声及其危害", "次声及其危害", "噪声防治"};
    private static final String[] TITLES = {"噪声危害", "超声及其危害", "次声及其危害", "噪声防治"};

    @Test
    public void eachTopicOpensItsOwnSection() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ScienceFragment fragment = ScienceFragment.newInstance();
        fragment.setUserVisibleHint(true);
        // commitNow attaches the fragment at once, and idling the main looper lets the list lay
        // out, so each row has a view holder to find.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = fragment.dataBinding.rvScience;
        assertEquals(4, list.getAdapter().getItemCount());

        for (int i = 0; i < 4; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(CARDS[i], ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
            // The card's summary is read before the click so it can be searched for in the opened
            // section.
            CharSequence text = ((TextView) row.findViewById(R.id.tv_details)).getText();
            row.performClick();
            Intent next = shadowOf(host).getNextStartedActivity();
            ScienceDetailsActivity details = Robolectric.buildActivity(ScienceDetailsActivity.class, next).setup().get();
            assertEquals(TITLES[i], details.dataBinding.toolbar.getText().toString());
            View[] sections = {details.dataBinding.lyNoiseHazard, details.dataBinding.lyUltrasonicHazard,
                    details.dataBinding.lyInfrasoundHazard, details.dataBinding.lyPrevention};
            for (int s = 0; s < 4; s++) {
                // Only the section at index i is visible; the other three must be GONE, not merely
                // invisible.
                assertEquals(s == i ? View.VISIBLE : View.GONE, sections[s].getVisibility());
            }
            ArrayList<View> shown = new ArrayList<>();
            sections[i].findViewsWithText(shown, text, View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, shown.size());
            details.dataBinding.ivBack.performClick();
            assertTrue(details.isFinishing());
        }
    }
}
