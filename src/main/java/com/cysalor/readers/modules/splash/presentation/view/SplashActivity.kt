/*
 * Shows the splash screen and asks SplashViewModel once whether user data can be loaded. It then
 * routes on the answer: true opens MainActivity with an optional fragment id, and false opens
 * ProfileActivity. The id arrives as an Intent extra that startInstance puts in, and it is read
 * lazily.
 */
package com.cysalor.readers.modules.splash.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.cysalor.core.base.presentation.view.CysalorActivity
import com.cysalor.readers.core.extensions.setReadersScreenOrientation
import com.cysalor.readers.databinding.ActivitySplashBinding
import com.cysalor.readers.modules.main.presentation.view.MainActivity
import com.cysalor.readers.modules.profile.presentation.view.ProfileActivity
import com.cysalor.readers.modules.splash.presentation.viewmodel.SplashViewModel
import com.cysalor.rx.presentation.viewmodel.CysalorViewModelFactory
import javax.inject.Inject

class SplashActivity : CysalorActivity<ActivitySplashBinding>() {
  
  companion object {
    private const val FRAGMENT = "fragment_id"
    
    /**
     * Starts the splash screen and finishes the caller; a null fragmentId leaves the extra out
     * entirely.
     */
    fun startInstance(activity: Activity, fragmentId: Int? = null) {
      val intent = Intent(activity, SplashActivity::class.java)
      fragmentId?.let {
        intent.putExtra(FRAGMENT, it)
      }
      activity.startActivity(intent)
      activity.finish()
    }
  }
  
  @Inject
  lateinit var viewModelFactory: CysalorViewModelFactory
  private val splashViewModel: SplashViewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(
      SplashViewModel::class.java
    )
  }
  
  private val fragmentID: Int? by lazy {
    // Zero is the default when the extra is missing, so it maps to null; a caller passing 0
    // therefore looks the same as one passing nothing.
    intent.getIntExtra(FRAGMENT, 0).run {
      if (this == 0) null
      else this
    }
  }
  
  override fun bindView(): ActivitySplashBinding {
    return ActivitySplashBinding.inflate(layoutInflater)
  }
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    observation()
    
    // Only a fresh start triggers the check; after a recreation the retained ViewModel has already
    // started its request, and the observer above still receives the answer.
    if (savedInstanceState == null) {
      splashViewModel.isLoggedIn()
    }
  }
  
  private fun observation() {
    splashViewModel.isLoggedInLiveData.observe(this) {
      if (it)
        MainActivity.startInstance(this, fragmentID)
      else
        ProfileActivity.startInstance(this, true)
    }
  }
  
  override fun handleOrientation() {
    setReadersScreenOrientation()
  }
}
