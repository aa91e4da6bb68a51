package com.example.base.utils.auto_enable_switch

import android.content.Context
import android.provider.Settings
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import com.example.base.R

class UncachedInputMethodManagerUtils {
    companion object {

        /**
         * Checks whether IME has been enabled.
         */
        fun isThisImeEnabled(context: Context?, inputMethodManager: InputMethodManager): Boolean {
            // A null context counts as not enabled.
            if (context == null) return false
            val packageName = context.packageName
            // Any enabled input method from this package counts, since only the package name is
            // matched.
            for (imi in inputMethodManager.enabledInputMethodList) {
                if (packageName == imi.packageName) {
                    return true
                }
            }
            return false
        }
        /**
         * Finds [InputMethodInfo] which is corresponding to the specified package name
         * that is declared in "AndroidManifest.xml" as &lt;input-method /&gt;.
         *
         * @param imePackageName the package name of the IME of which info should be obtained.
         * @param inputMethodManager the instance of [InputMethodManager] to be used.
         * @return [InputMethodInfo] which is corresponding to [imePackageName] if
         * found. Otherwise, returns `null` if not a single [InputMethodInfo]
         * matches.
         */
        private fun findInputMethodByPackage(
            imePackageName: String,
            inputMethodManager: InputMethodManager,
        ): InputMethodInfo? {
            // Searches all installed input methods, not only enabled ones, and returns the first
            // match.
            val inputMethodInfoList = inputMethodManager.inputMethodList
            for (imi in inputMethodInfoList) {
                if (imi.packageName == imePackageName) {
                    return imi
                }
            }
            return null
        }

        /**
         * Checks whether IME has been chosen in secure settings.
         */
        fun isThisImeCurrent(context: Context, inputMethodManager: InputMethodManager): Boolean {
            // False when this package declares no input method.
            val thisImeInfo =
                findInputMethodByPackage(context.packageName, inputMethodManager) ?: return false
            // The secure setting named by the string resource holds the id of the current IME, so
            // equality means this IME is selected.
            return Settings.Secure.getString(
                context.contentResolver,
                context.getString(R.string.default_input_method)
            ) == thisImeInfo.id
        }
    }

}
