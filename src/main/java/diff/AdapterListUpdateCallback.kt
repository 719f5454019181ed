/*
 * Turns DiffUtil list positions into adapter positions by shifting each by the header count. With
 * 2 headers, inserting 3 items at 0 becomes notifyItemRangeInserted(2, 3). The suppression gives
 * access to adapter members that are not normally visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package diff

import androidx.recyclerview.widget.ListUpdateCallback

import com.chad.library.adapter.base.BaseQuickAdapter

class AdapterListUpdateCallback( val adapter: BaseQuickAdapter<*, *>) :
    ListUpdateCallback {
    override fun onInserted(position: Int, count: Int) {
        adapter.notifyItemRangeInserted(adapter.headerLayoutCount + position, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        adapter.mLoadMoreModule
        adapter.notifyItemRangeRemoved(adapter.headerLayoutCount + position, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        adapter.notifyItemMoved(
            adapter.headerLayoutCount + fromPosition,
            adapter.headerLayoutCount + toPosition
        )
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        adapter.notifyItemRangeChanged(adapter.headerLayoutCount + position, count, payload)
    }

}
