/*
 * Computes a DiffUtil result between two lists on the calling thread and then hands the apply step
 * to the differ's mainThreadExecutor. That step runs only if the differ's generation is unchanged.
 * It swaps in the new list before dispatching updates, so the adapter's size matches each
 * notification. Null items are handled here, and non-null pairs go to the configured item
 * callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package diff

import androidx.recyclerview.widget.DiffUtil

/**
 * 计算新旧数据差异，再通过 mainThreadExecutor 更新数据和屏幕上需要更新的控件
 */
class DiffRunnable(
    private val differ: AsyncDiffer<Any?>, private val oldList: List<Any?>, private val newList: MutableList<Any?>,
    private val generation: Int, private val commitCallback: Runnable?
) : Runnable {
    override fun run() {
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldList.size
            }

            override fun getNewListSize(): Int {
                return newList.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem: Any? = oldList[oldItemPosition]
                val newItem: Any? = newList[newItemPosition]
                // Two nulls count as the same item; a null paired with a non-null item never does.
                return if (oldItem != null && newItem != null) {
                    differ.config.diffCallback.areItemsTheSame(oldItem, newItem)
                } else oldItem == null && newItem == null
            }

            override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                val oldItem: Any? = oldList[oldItemPosition]
                val newItem: Any? = newList[newItemPosition]
                // DiffUtil asks this only for pairs that areItemsTheSame accepted, so a mixed null
                // pair cannot reach the throw.
                if (oldItem != null && newItem != null) {
                    return differ.config.diffCallback.areContentsTheSame(oldItem, newItem)
                }
                if (oldItem == null && newItem == null) {
                    return true
                }
                throw AssertionError()
            }

            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                val oldItem: Any? = oldList[oldItemPosition]
                val newItem: Any? = newList[newItemPosition]
                // This is called only for same items whose contents differ. Both-null pairs are
                // always equal, and mixed pairs are never the same, so reaching the else branch is
                // impossible.
                return if (oldItem != null && newItem != null) {
                    differ.config.diffCallback.getChangePayload(oldItem, newItem)
                } else {
                    throw AssertionError()
                }
            }
        })
        differ.mainThreadExecutor.execute(Runnable {
            if (differ.generation == generation) {
                // The old list is captured before the swap so listeners can receive it.
                val previousList = differ.adapter.data
                // The data must be replaced before dispatchUpdatesTo; otherwise the notifications
                // would refer to a list of the old size.
                differ.adapter.data = newList
                diffResult.dispatchUpdatesTo(differ.updateCallback)
                differ.notifyListeners(previousList, commitCallback)
            }
        })
    }

}
