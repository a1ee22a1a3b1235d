package com.cysalor.readers.modules.profile.presentation.view.dialog

import android.view.View
import com.cysalor.readers.databinding.ActivityProfileBinding

fun ActivityProfileBinding.startFadeAnimation(newImageRes: Int) {
    // Set the new image to the new background ImageView
    imgBackgroundNew.setImageResource(newImageRes)
    // Starts fully transparent but visible so the fade-in begins from nothing over the old image.
    imgBackgroundNew.alpha = 0f
    imgBackgroundNew.visibility = View.VISIBLE

    // Start the fade-out animation on the old background ImageView
    imgBackgroundOld.animate()
        .alpha(0f)
        .setDuration(1000)
        .start()

    // Start the fade-in animation on the new background ImageView
    imgBackgroundNew.animate()
        .alpha(1f)
        .setDuration(1000)
        .withEndAction {
            // The old view takes the new image at full opacity, and the overlay is hidden and
            // cleared, so the next call starts from the same state.
            imgBackgroundOld.alpha = 1f
            imgBackgroundOld.setImageResource(newImageRes)
            imgBackgroundNew.visibility = View.GONE
            imgBackgroundNew.setImageResource(0)
        }
        .start()
}
