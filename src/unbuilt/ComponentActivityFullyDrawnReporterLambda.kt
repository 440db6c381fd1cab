/*
 * Builds a different object for an activity or a view-model owner, depending on classId. Id 0
 * makes a FullyDrawnReporter that runs on the activity's report executor. Id 1 marks the activity
 * as fully drawn. Id 2 makes an OnBackPressedDispatcher and, on API 33 and later, attaches it to
 * the activity lifecycle on the main thread. Any other id fetches the SavedStateHandlesVM from the
 * owner's ViewModelStore.
 */
package androidx.activity

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactory
import androidx.lifecycle.viewmodel.ViewModelInitializer
import androidx.room.`TransactionExecutor$$ExternalSyntheticLambda0`

class `ComponentActivity$fullyDrawnReporter$2`(
    val owner: ViewModelStoreOwner,
    val classId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (classId) {
            0 -> {
                val activity = owner as AppCompatActivity
                val reportFullyDrawnExecutor = activity.reportFullyDrawnExecutor
                // The same class with id 1 reports the activity as fully drawn
                @Suppress("UNCHECKED_CAST")
                val callback = `ComponentActivity$fullyDrawnReporter$2`(activity, 1) as () -> Unit
                FullyDrawnReporter(reportFullyDrawnExecutor, callback)
            }
            1 -> {
                (owner as AppCompatActivity).reportFullyDrawn()
            }
            2 -> {
                val activity = owner as AppCompatActivity
                val dispatcher = OnBackPressedDispatcher(`ComponentActivity$$ExternalSyntheticLambda0`(activity, 1))
                // On API levels below 33 the dispatcher is returned without a lifecycle observer.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        // Off the main thread, the hookup is posted to the main looper, because
                        // lifecycle observers are registered on the main thread.
                        Handler(Looper.getMainLooper()).post(`TransactionExecutor$$ExternalSyntheticLambda0`(1, activity, dispatcher))
                    } else {
                        activity.lifecycleRegistry.addObserver(`ComponentActivity$$ExternalSyntheticLambda5`(dispatcher, activity))
                    }
                }
                dispatcher
            }
            else -> {
                val initializers = ArrayList<ViewModelInitializer>()
                initializers.add(ViewModelInitializer(SavedStateHandlesVM::class.java))
                val factory = InitializerViewModelFactory(*initializers.toTypedArray())
                val store = owner.viewModelStore
                // Uses the owner's default creation extras when it provides them, and otherwise
                // uses empty extras.
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                // The fixed key makes repeated calls on the same store return the same
                // SavedStateHandlesVM instance.
                ViewModelProvider(store, factory, extras).get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM::class.java)
            }
        }
    }
}
