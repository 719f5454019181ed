/*
 * Robolectric tests of AsyncDiffer driving a BRVAH adapter. Each test hands a DiffRunnable to the
 * config's notify executor, along with the adapter's current list, a new list and a generation
 * number. It then pumps the main looper until the adapter holds the new list. The first test
 * checks the order of the adapter notifications, the listener call and the commit callback. The
 * second checks that a runnable carrying an older generation changes nothing.
 */
package diff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A diff computed off the main thread updates a BRVAH adapter with item inserts and removals. */
@RunWith(RobolectricTestRunner.class)
public class AsyncDifferTest {

    private final List<String> events = new ArrayList<>();
    /**
     * The data is wrapped in an ArrayList so the adapter holds a list it can change, which the
     * fixed-size Arrays.asList is not.
     */
    private final BaseQuickAdapter<String, BaseViewHolder> adapter =
            new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList("a", "b", "c"))) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, String item) {
                    holder.setText(android.R.id.text1, item);
                }
            };
    private final AsyncDiffer<String> differ = new AsyncDiffer<>(adapter, new DiffConfig.Builder<>(new DiffUtil.ItemCallback<String>() {
        @Override
        public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            // Every content comparison says equal, so the diff can report only inserts and
            // removals, never changes.
            return true;
        }
    }).build());

    @SuppressWarnings("unchecked")
    private void diffTo(List<String> newList, int generation) throws InterruptedException {
        // The commit callback records "committed", so its position among the adapter events can be
        // asserted.
        differ.getConfig().getNotifyExecutor().execute(new DiffRunnable((AsyncDiffer) differ, adapter.getData(), (List) newList, generation, () -> events.add("committed")));
        // The loop polls up to 100 times at 10 ms, idling the main looper each time so that posted
        // work runs, until the adapter's data is the new list itself.
        for (int i = 0; i < 100 && adapter.getData() != newList && !events.contains("stale"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more pause and idle lets any work posted after the swap run before the asserts.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newListIsDiffedIntoInsertsAndRemovalsAfterTheHeader() throws InterruptedException {
        // With one header, each adapter position is one higher than the data index.
        adapter.addHeaderView(new View(RuntimeEnvironment.getApplication()));
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                events.add("+" + positionStart + "x" + itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                events.add("-" + positionStart + "x" + itemCount);
            }
        });
        differ.getListeners().add((previous, current) -> events.add(previous + "->" + current));
        List<String> newList = new ArrayList<>(Arrays.asList("b", "c", "d", "e"));
        diffTo(newList, differ.getGeneration());
        assertSame(newList, adapter.getData());
        // From a,b,c to b,c,d,e, d and e go in after c at data index 3, which is adapter position
        // 4 behind the header. Then a is removed at data index 0, which is position 1. The
        // listener sees the old and new lists, and the commit callback fires last.
        assertEquals(Arrays.asList("+4x2", "-1x1", "[a, b, c]->[b, c, d, e]", "committed"), events);
    }

    @Test
    public void anOutdatedDiffIsDropped() throws InterruptedException {
        List<String> old = adapter.getData();
        // The differ is at generation 1 and the runnable carries 0, so the result is dropped: the
        // data keeps its old list and no event is recorded.
        differ.setGeneration(1);
        diffTo(new ArrayList<>(Arrays.asList("x")), 0);
        assertSame(old, adapter.getData());
        assertEquals(0, events.size());
    }
}
