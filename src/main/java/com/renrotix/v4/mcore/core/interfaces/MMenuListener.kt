/*
 * Single callback, onOpenMenu, with no arguments or result, for implementers to handle.
 */
package com.renrotix.v4.mcore.core.interfaces

interface MMenuListener {
    fun onOpenMenu()
}
