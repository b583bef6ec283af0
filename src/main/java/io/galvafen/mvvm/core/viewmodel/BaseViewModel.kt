package io.galvafen.mvvm.core.viewmodel

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import io.galvafen.resources.ResourceProvider
import androidx.databinding.BaseObservable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Base of every page, dialog and list item model of the mall: it holds the layout to inflate, the view
 * holder it is bound to ([viewIF]: a BindingItem, ActivityBindingHolder, DialogBindingHolder ...) and the
 * parent model, and gets the view callbacks from [ViewModelBinder] and its host. Its binding observes it.
 */
abstract class BaseViewModel<V : Any> : BaseObservable() {

    /** Layout that [ViewModelBinder] inflates for this model. */
    open val layoutId: Int
        get() = 0

    private var holder: V? = null

    /** The holder of the bound views; set when the model is attached. */
    val viewIF: V
        get() = holder ?: throw IllegalStateException("${javaClass.simpleName} is not attached to a view")

    var parentViewModel: BaseViewModel<*>? = null
        internal set

    /** The bound root view (JVM name apart, so that a model may also be a view, e.g. a refresh header). */
    @get:JvmName("getBoundView")
    var view: View? = null
        private set

    val context: Context
        get() = view?.context ?: throw IllegalStateException("${javaClass.simpleName} is not attached to a view")

    val activity: Activity?
        get() {
            var c: Context? = view?.context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }

    val lifecycleOwner: LifecycleOwner
        get() = (view?.findViewTreeLifecycleOwner() ?: activity as? LifecycleOwner)
            ?: throw IllegalStateException("${javaClass.simpleName} has no lifecycle owner")

    fun isAttached(): Boolean = holder != null

    /** Same as [isAttached]: the model's views are bound. */
    val isBound: Boolean
        get() = isAttached()

    /** The bound root view of [layoutId]. */
    val rootView: View
        get() = view ?: throw IllegalStateException("${javaClass.simpleName} is not attached to a view")

    private var pageVisible = false

    /** True between the host's resume and pause: the page is on screen. */
    fun isPageVisible(): Boolean = isAttached() && pageVisible

    /** Subscriptions of this model; disposed in [onDestroy]. */
    val lifecycleComposite: CompositeDisposable = CompositeDisposable()

    private val children = mutableListOf<BaseViewModel<*>>()

    /**
     * Binds this model to its holder (whose type the host picks: list row, activity, dialog ...) and root
     * view, then calls [onViewAttached].
     */
    @Suppress("UNCHECKED_CAST")
    fun attach(viewIF: Any, view: View, parent: BaseViewModel<*>? = null) {
        this.holder = viewIF as V
        this.view = view
        if (parent != null) {
            parentViewModel = parent
            if (this !in parent.children) parent.children.add(this)
            // A model bound into a page on screen is on screen too (it missed the host's resume).
            if (parent.pageVisible) pageVisible = true
        }
        onBindViews(view)
        onViewAttached(view)
    }

    /** The model's own set-up of its bound views (frames, lists), before [onViewAttached]. */
    protected open fun onBindViews(view: View) {}

    /** Called once the views of [layoutId] are bound to this model. */
    open fun onViewAttached(view: View) {}

    /** Forwarded to the models bound inside this one. */
    open fun onResume() {
        pageVisible = true
        children.forEach { it.onResume() }
    }

    open fun onPause() {
        pageVisible = false
        children.forEach { it.onPause() }
    }

    open fun onDestroy() {
        children.forEach { it.onDestroy() }
        children.clear()
        lifecycleComposite.clear()
    }

    /** Resources of the attached view's context, else of the application (models filled before attaching). */
    private val resContext: Context
        get() = view?.context ?: ResourceProvider.context()

    fun getString(id: Int): String = resContext.getString(id)

    fun getFormattedString(id: Int, vararg args: Any?): String = resContext.getString(id, *args)

    fun getAppFormatString(id: Int, vararg args: Any?): String = getFormattedString(id, *args)

    fun getColor(id: Int): Int = ContextCompat.getColor(resContext, id)

    fun getAppString(id: Int): String = getString(id)

    fun getAppColor(id: Int): Int = getColor(id)

    fun getDimension(id: Int): Float = resContext.resources.getDimension(id)

    fun getDimensionPixelSize(id: Int): Int = resContext.resources.getDimensionPixelSize(id)

    fun getDimensionPixelOffset(id: Int): Int = resContext.resources.getDimensionPixelOffset(id)

    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(resContext, id)
}
