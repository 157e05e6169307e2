/*
 * Fragment base that inflates a subclass's layout once and keeps it across view recreation. Once
 * the view exists, it hands setup to initView. It offers the same reusable centred toast as the
 * activity base, and it clears its view cache whenever the view is destroyed.
 */
package com.jalronor.zuqi.ui.crane_control.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.sanycrane.eyes.R

abstract class BaseFragment : Fragment() {
    private var toast: Toast? = null
    private var viewCache: HashMap<Any, Any>? = null

    @SuppressLint("ShowToast")
    fun showToast(msg: String) {
        if (toast == null) {
            // Uses the fragment's context, so the fragment has to be attached when showToast is
            // called.
            toast = Toast(context)
            toast!!.duration = Toast.LENGTH_SHORT
            toast!!.setGravity(Gravity.CENTER, 0, 0)
        }
        //inflate view
        @SuppressLint("InflateParams") val view = layoutInflater.inflate(R.layout.view_toast, null)
        (view.findViewById<View>(R.id.msg) as TextView).text = msg
        toast!!.view = view
        toast!!.show()
    }

    private var rootView: View? = null

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On later calls the cached rootView is returned, so after onDestroyView the same inflated
        // view, with its old state, comes back instead of a new inflation.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false)
        }
        return rootView
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time onViewCreated is called, including when the cached rootView is reused, so
        // initView must cope with views it has already set up.
        initView(savedInstanceState)
    }

    protected abstract fun initView(savedInstanceState: Bundle?)
    fun clearViewCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the cache is cleared here; rootView is kept for the next onCreateView.
        clearViewCache()
    }
}
