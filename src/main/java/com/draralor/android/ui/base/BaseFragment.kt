package com.draralor.android.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

  /** The page's layout: a subclass gives it as getLayoutId() or as layout(). */
  open fun layout(): Int = getLayoutId()
  open fun getLayoutId(): Int = 0
  lateinit var binding: T

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // false: the fragment manager attaches the returned view to container itself.
    binding = DataBindingUtil.inflate(inflater, layout(), container, false)
    return binding.getRoot()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // binding is already set here, so initView may use it.
    initView()
  }

  /** The page's setup once the view exists: a subclass writes initView() or initViews(). */
  open fun initView() = initViews()
  open fun initViews() {}

}
