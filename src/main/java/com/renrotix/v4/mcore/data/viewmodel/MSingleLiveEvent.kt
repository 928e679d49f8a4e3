package com.renrotix.v4.mcore.data.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Hands each new value to the observers once, so it is not delivered again after a
 * configuration change.
 */
open class MSingleLiveEvent<T> : MutableLiveData<T>() {

    /** Counts the values set; each observer keeps the count of the last value it was handed. */
    private var version = 0
    /** Whether an observer had the current value; an observer added after that is not handed it. */
    private var handed = true

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        var seen = if (handed) version else version - 1
        super.observe(owner) { value ->
            if (seen < version) {
                seen = version
                handed = true
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T?) {
        version++
        handed = false
        super.setValue(value)
    }
}
