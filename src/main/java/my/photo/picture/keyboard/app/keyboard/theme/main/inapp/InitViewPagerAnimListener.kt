/*
 * Implements both AnimListener callbacks as empty methods, so animation start and end trigger
 * nothing.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp

import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.slider.AnimListener

class InitViewPagerAnimListener : AnimListener {
    override fun onAnimationEnd() {

    }

    override fun onAnimationStart() {

    }
}
