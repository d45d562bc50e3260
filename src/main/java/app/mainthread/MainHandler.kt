/*
 * Builds a coroutine dispatcher for the main looper, backed by an asynchronous `Handler`, and
 * holds null if building it throws.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

@Volatile
private var choreographer: Choreographer? = null

/**
 * `runCatching` turns any failure here, including reflection errors from `asHandler`, into a null
 * dispatcher.
 */
internal val handlerContext: HandlerDispatcher? = runCatching {
    Looper.getMainLooper().asHandler().asCoroutineDispatcher()
}.getOrNull()

// Creates an asynchronous handler: through Handler.createAsync on API 28+, otherwise through the hidden constructor.
fun Looper.asHandler(): Handler {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // A failure to find or invoke `createAsync` is not caught in this branch; it propagates to
        // the caller.
        val method = Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        )
        method.invoke(null, this) as Handler
    } else {
        // If the three-argument constructor does not exist, this falls back to a plain `Handler`
        // on the same looper.
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            return Handler(this)
        }
        // The arguments are the looper, no callback, and `true` for the async flag.
        constructor.newInstance(this, null, true)
    }
}
