/*
 * Builds the navigation action from the home screen to the downloads screen; the private
 * constructor leaves only the companion factory usable.
 */
package com.cysalor.readers.modules.home.presentation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysalor.readers.R

class HomeFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragmentToDownloadsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_downloadsFragment)
  }
}
