// Stand-in for BRV's BindingAdapter (com.drake.brv): a RecyclerView adapter of typed models, layouts and bindings
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.item.ItemExpand
import java.lang.reflect.Modifier
import kotlin.reflect.KClass
import kotlin.reflect.KType

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model types (a KClass or a KType) to their layout: exact classes here, interfaces in [interfacePool]. */
    val typePool = mutableMapOf<Any, Any.(Int) -> Int>()
    val interfacePool = mutableMapOf<Any, Any.(Int) -> Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()
    private val longClickListeners = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()
    private var onChecked: ((Int, Boolean, Boolean) -> Unit)? = null
    private var onToggle: ((Int, Boolean, Boolean) -> Unit)? = null

    private var list: ArrayList<Any?>? = null

    /** The rows; a set list that is an ArrayList is kept as it is, so later edits to it show after a notify. */
    var models: List<Any?>?
        get() = list
        set(value) {
            list = value as? ArrayList<Any?> ?: value?.let { ArrayList(it) }
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    val modelCount get() = list?.size ?: 0

    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val start = modelCount
        (list ?: ArrayList<Any?>().also { list = it }).addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = list!![position] as M

    inline fun <reified M> addType(@LayoutRes layout: Int) = addType<M> { layout }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        val pool = if (Modifier.isInterface(M::class.java.modifiers)) interfacePool else typePool
        pool[M::class] = block as Any.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** The block gets the clicked view's id. */
    fun onClick(@IdRes id: Int, block: BindingViewHolder.(Int) -> Unit) {
        clickListeners[id] = block
    }

    @JvmName("onClickOf")
    fun Int.onClick(block: BindingViewHolder.(Int) -> Unit) = onClick(this, block)

    fun onLongClick(@IdRes id: Int, block: BindingViewHolder.(Int) -> Unit) {
        longClickListeners[id] = block
    }

    // ---- check and toggle (edit) mode

    val checkedPosition = mutableListOf<Int>()
    val checkedCount get() = checkedPosition.size
    var toggleMode = false
        private set

    /** When set, checking a row unchecks the one checked before. */
    var singleMode = false

    /** The block gets (position, checked, all rows checked). */
    fun onChecked(block: (Int, Boolean, Boolean) -> Unit) {
        onChecked = block
    }

    /** The block gets (position, toggle mode, last row) for every row when the mode flips. */
    fun onToggle(block: (Int, Boolean, Boolean) -> Unit) {
        onToggle = block
    }

    fun toggle() {
        toggleMode = !toggleMode
        val count = modelCount
        for (i in 0 until count) onToggle?.invoke(i, toggleMode, i == count - 1)
    }

    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked) return
        if (checked && singleMode) checkedPosition.toList().forEach { setChecked(it, false) }
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        onChecked?.invoke(position, checked, checkedCount == modelCount)
    }

    fun checkedAll(checked: Boolean = true) {
        if (checked) for (i in 0 until modelCount) setChecked(i, true)
        else for (i in checkedPosition.toList()) setChecked(i, false)
    }

    fun <M> getCheckedModels(): List<M> = checkedPosition.map { getModel(it) }

    // ---- RecyclerView.Adapter

    override fun getItemCount() = modelCount

    override fun getItemViewType(position: Int): Int {
        val model: Any = getModel(position)
        val type = typePool.entries.firstOrNull { classOf(it.key) == model::class }?.value
            ?: interfacePool.entries.firstOrNull { classOf(it.key).isInstance(model) }?.value
            ?: throw IllegalStateException("No addType for the model ${model.javaClass.name}")
        return model.type(position)
    }

    private fun classOf(key: Any) = (if (key is KType) key.classifier else key) as KClass<*>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(view)
        holder.viewBinding = runCatching { DataBindingUtil.bind<ViewDataBinding>(view) }.getOrNull()
        // Each tap runs the block here; BRV's onClick skips taps that come within its click
        // throttle interval.
        for ((id, block) in clickListeners) view.findViewById<View>(id)?.setOnClickListener {
            if (holder.layoutPosition != RecyclerView.NO_POSITION) holder.block(id)
        }
        for ((id, block) in longClickListeners) view.findViewById<View>(id)?.setOnLongClickListener {
            if (holder.layoutPosition != RecyclerView.NO_POSITION) holder.block(id)
            true
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        (holder.viewBinding as? ViewDataBinding)?.run {
            setVariable(MODEL_ID, getModel(position))
            executePendingBindings()
        }
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /** The binding of the row's view, made on first use (or by data binding when the row is created). */
        var viewBinding: ViewBinding? = null

        val modelPosition get() = layoutPosition

        fun <M> getModel(): M = this@BindingAdapter.getModel(modelPosition)

        inline fun <reified B : ViewBinding> getBinding(): B {
            if (viewBinding == null) viewBinding = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            return viewBinding as B
        }

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id)!!

        /** Shows or hides the sub-rows of this row's [ItemExpand] model; returns how many rows came or went. */
        fun expandOrCollapse(): Int {
            val model = getModel<ItemExpand>()
            val sublist = model.getItemSublist().orEmpty()
            val position = modelPosition
            model.itemExpand = !model.itemExpand
            if (model.itemExpand) {
                list!!.addAll(position + 1, sublist)
                notifyItemRangeInserted(position + 1, sublist.size)
            } else {
                list!!.subList(position + 1, position + 1 + sublist.size).clear()
                notifyItemRangeRemoved(position + 1, sublist.size)
            }
            notifyItemChanged(position)
            return sublist.size
        }
    }

    private companion object {
        /** BR id of the `m` variable that the item layouts bind their model to. */
        const val MODEL_ID = 33
    }
}
