/*
 * Base class for these screens. Subclasses supply the binding inflation and a title string
 * resource, while the base class owns the binding from onCreateView until onDestroyView. It also
 * exposes the host activity and its view model as nullable accessors.
 */
package de.jalvarel.app.ui.forderer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class FordererFragment<VB : ViewBinding> : Fragment() {
    /**
     * This is cleared in onDestroyView so the binding does not outlive the fragment's view.
     */
    private var _binding: VB? = null

    abstract fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * This is null when the fragment is detached or hosted by another activity type.
     */
    protected val fordererActivity: FordererActivity?
        get() = activity as? FordererActivity

    protected val fordererViewModel: FordererViewModel?
        get() = fordererActivity?.viewModel

    /**
     * This throws if read before onCreateView or after onDestroyView.
     */
    protected val binding: VB
        get() = _binding!!

    abstract fun getFragmentTitle(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the reference is
        // dropped here.
        _binding = null
    }
}
