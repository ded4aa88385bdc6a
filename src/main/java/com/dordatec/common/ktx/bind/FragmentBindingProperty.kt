/*
 * Property delegate that builds a fragment's view binding by reflection and keeps it only as long
 * as the fragment shows the same view.
 */
package com.dordatec.common.ktx.bind

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * `private val binding by FragmentBindingProperty(XBinding::class.java)`: binds the fragment's
 * view, again when the view has been recreated.
 */
class FragmentBindingProperty<T : ViewBinding>(private val clazz: Class<T>) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // requireView throws when the fragment has no view, so read the binding only between
        // onCreateView and onDestroyView.
        val view = thisRef.requireView()
        // The cached binding is reused only while its root is this very view; a recreated view
        // gets a fresh bind.
        binding?.let { if (it.root === view) return it }
        // invoke(null, view) calls the static bind(View) that generated binding classes provide.
        return clazz.cast(clazz.getMethod("bind", View::class.java).invoke(null, view))!!
            .also { binding = it }
    }
}
