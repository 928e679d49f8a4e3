/*
 * Shows the RRHH screen: the view is inflated from its generated binding, which the viewLifecycle
 * delegate holds for the view's lifetime, and once the view exists the custom title is set.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.rrhh

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.atento.chile.modules.mvirtualoffice.databinding.FragmentAcRrhhBinding
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class ACRrhhFragment : RenrotixFragment() {

  private var binding: FragmentAcRrhhBinding by viewLifecycle()

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentAcRrhhBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setCustomTitle("RRHH")
  }

  /**
   * This is the same text as the title set in onViewCreated, but it is supplied to the base
   * fragment separately.
   */
  override fun viewFragmentName() = "RRHH"
}
