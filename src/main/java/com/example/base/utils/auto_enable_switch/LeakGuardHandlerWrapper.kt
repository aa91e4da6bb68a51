package com.example.base.utils.auto_enable_switch

import android.os.Handler
import android.os.Looper

/**
 * A main-thread Handler for a screen's polling. It keeps no reference to its owner, so a message
 * still queued cannot keep a closed screen alive; subclasses reach what they need themselves.
 */
@Suppress("UNUSED_PARAMETER")
open class LeakGuardHandlerWrapper<T>(ownerInstance: T) : Handler(Looper.getMainLooper())
