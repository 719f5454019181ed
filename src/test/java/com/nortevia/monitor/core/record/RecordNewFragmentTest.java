/*
 * Shows RecordNewFragment in a plain FragmentActivity and pages through records uploaded to a
 * StubSession server, ten rows on the first page as the first wait shows. HttpUtil.notifyChange
 * moves the client between a dead port and the server to make one load fail, and loadMore calls
 * the pull-to-refresh listener directly. The @After method stops whichever session the test
 * created, so each test must assign session first.
 */
package com.nortevia.monitor.core.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.StubSession;
import com.nortevia.monitor.core.datarecord.details.DataDetailsActivity;
import com.nortevia.monitor.core.login.LoginActivity;
import com.nortevia.monitor.core.sp.SpSettingDataAccess;
import com.nortevia.monitor.core.utils.HttpUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** The records tab pages through the server's records. */
@RunWith(RobolectricTestRunner.class)
public class RecordNewFragmentTest {

    private StubSession session;

    @After
    public void stop() {
        session.server.stop();
    }

    private RecordNewFragment show(FragmentActivity activity) {
        RecordNewFragment fragment = RecordNewFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        return fragment;
    }

    private static int rows(RecordNewFragment fragment) {
        return ((RecyclerView) fragment.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private static void loadMore(RecordNewFragment fragment) throws Exception {
        // The listener is private in PullToRefreshLayout, so reflection fetches the one the
        // fragment installed and calls loadMore as a pull-up would.
        Field field = PullToRefreshLayout.class.getDeclaredField("refreshListener");
        field.setAccessible(true);
        ((BaseRefreshListener) field.get(fragment.dataBinding.pullToRefresh)).loadMore();
        // One second of main-looper time lets the load's callbacks and its toast run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void pagesLoadMoreAndOpenDetails() throws Exception {
        session = new StubSession();
        for (int i = 0; i < 12; i++) {
            // Twelve records with LeqT 60.44 to 71.44, one minute apart: a full first page of ten
            // and a second page of two.
            session.upload((60 + i) + ".44", 1_700_000_000_000L + i * 60_000L, "");
        }
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        RecordNewFragment fragment = show(activity);
        StubSession.waitFor(() -> rows(fragment) == 10);
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The top row is the newest upload, 71.44 shown to one decimal.
        assertEquals("71.4dB", ((TextView) list.getChildAt(0).findViewById(R.id.item_leqt)).getText().toString());

        // a failed load-more asks for the same page again
        HttpUtil.notifyChange("127.0.0.1", "1");
        loadMore(fragment);
        StubSession.waitFor(() -> "加载失败".equals(StubSession.latestToast()));
        HttpUtil.notifyChange("127.0.0.1", String.valueOf(session.server.port()));
        loadMore(fragment);
        // Reaching 12 means the retry fetched page 2 again rather than moving on to page 3.
        StubSession.waitFor(() -> rows(fragment) == 12);
        // the empty third page keeps the list and says so
        loadMore(fragment);
        StubSession.waitFor(() -> "没有更多数据了".equals(StubSession.latestToast()));
        assertEquals(12, rows(fragment));

        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DataDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The top row, the last upload, passes id 12 as a Long extra.
        assertEquals(12L, next.getSerializableExtra("id"));
        // back from the details, load more goes on after the rows shown
        controller.pause().resume();
        // Cleared so the wait below sees a new toast, not the one from the earlier empty page.
        ShadowToast.reset();
        loadMore(fragment);
        StubSession.waitFor(() -> "没有更多数据了".equals(StubSession.latestToast()));
        assertEquals(12, rows(fragment));
    }

    @Test
    public void expiredLoginLogsOut() throws Exception {
        session = new StubSession();
        SpSettingDataAccess.writeUserToken("expired");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        show(activity);
        // With the expired token the fragment finishes its host, opens LoginActivity and clears
        // the stored token.
        StubSession.waitFor(activity::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SpSettingDataAccess.loadUserToken());
    }
}
