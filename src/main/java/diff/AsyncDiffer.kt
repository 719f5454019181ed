/*
 * Holds the state a diff needs in order to be applied. That is the adapter, its header-aware
 * update callback, the executor that applies results, listeners, and a generation counter.
 * DiffRunnable reads these after computing a diff.
 */
package diff

import android.os.Handler
import android.os.Looper

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.diff.ListChangeListener

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

class AsyncDiffer<T> {
    val updateCallback: AdapterListUpdateCallback
    val adapter: BaseQuickAdapter<T, *>
    val config: DiffConfig<T>
    /**
     * The config's backgroundExecutor is used when it is set; otherwise results are posted to the
     * main looper.
     */
    var mainThreadExecutor: Executor
    val listeners: CopyOnWriteArrayList<ListChangeListener<T>>
    /**
     * A computed diff is applied only if this value still equals the generation the DiffRunnable
     * captured. A result from an earlier generation is dropped.
     */
    var generation = 0

    constructor(adapter: BaseQuickAdapter<T, *>, config: DiffConfig<T>) {
        this.adapter = adapter
        updateCallback = AdapterListUpdateCallback(adapter)
        listeners = CopyOnWriteArrayList<ListChangeListener<T>>()
        val mainThreadExecutor: Executor = MainThreadExecutor()
        this.config = config
        this.mainThreadExecutor = if (config.backgroundExecutor != null) {
            config.backgroundExecutor!!
        } else {
            mainThreadExecutor
        }
    }

    /**
     * 数据发生变化 通知监听者
     * @param previousList 旧数据
     */
    fun notifyListeners(previousList: List<T>, comm: Runnable?) {
        // The copy-on-write list lets listeners be added or removed while this loop runs. By this
        // point adapter.data already holds the new list.
        for (listener in listeners) {
            listener.onCurrentListChanged(previousList, adapter.data)
        }
        comm?.run()
    }

    class MainThreadExecutor : Executor {
        private val mHandler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            mHandler.post(command)
        }
    }

}
