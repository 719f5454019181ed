/*
 * Holds the item callback for diffing and the executors. Builder supplies a default executor when
 * none is given. When no executor is set, the default is one lazily created fixed pool of 2
 * threads, kept in the companion object and shared by every config built.
 */
package diff

import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.DiffUtil

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class DiffConfig<T> {
    /**
     * 分发结果所用的 Executor，为空时 [AsyncDiffer] 使用主线程
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    val backgroundExecutor: Executor?

    val notifyExecutor: Executor?

    /**
     * 比较新旧数据项的回调
     */
    val diffCallback: DiffUtil.ItemCallback<T>

    /**
     * This constructor always leaves backgroundExecutor null; the executor passed in is kept as
     * notifyExecutor.
     */
    constructor(notifyExecutor: Executor?, diffCallback: DiffUtil.ItemCallback<T>) {
        backgroundExecutor = null
        this.notifyExecutor = notifyExecutor
        this.diffCallback = diffCallback
    }

    class Builder<T>(val diffCallback: DiffUtil.ItemCallback<T>) {
        var backgroundExecutor: Executor? = null

        companion object {
            private val LOCK = Any()
            private var diffExecutor: ExecutorService? = null
        }

        /**
         * Without a background executor the diffs run on one pool of 2 threads shared by all configs.
         */
        fun build(): DiffConfig<T> {
            if (backgroundExecutor == null) {
                // The check runs under LOCK, so concurrent builds create only one pool.
                synchronized(LOCK) {
                    if (diffExecutor == null) {
                        diffExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                backgroundExecutor = diffExecutor
            }
            // The chosen executor is passed as the constructor's notifyExecutor argument.
            return DiffConfig(backgroundExecutor, diffCallback)
        }


    }
}
