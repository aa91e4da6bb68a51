/*
 * A single shared holder for the base module's fallback context.
 */
package com.example.base

import android.content.Context

/**
 * Holds what the base module needs from the app that uses it: the context that context-free
 * helpers (SharedPrefHelper, toSafeContext) fall back on. The app sets it once, at start-up:
 * `BaseModuleBuilder.with().baseContext = applicationContext`.
 */
class BaseModuleBuilder private constructor() {
    /**
     * Null until the app sets it; nothing in this class ever sets it.
     */
    var baseContext: Context? = null

    companion object {
        private val builder = BaseModuleBuilder()

        @JvmStatic
        fun with(): BaseModuleBuilder = builder
    }
}
