/*
 * LiveData for an event bus whose observe also marks a new observer as having already seen the
 * current value. After the normal registration, syncLastVersion uses reflection on LiveData
 * internals. It finds the observer's wrapper in mObservers and copies mVersion into the wrapper's
 * mLastVersion, so a later dispatch skips data set before subscribing.
 */
package com.platform.usercenter.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.platform.usercenter.appinfo.log.Logger
import java.util.Objects

class BusMutableLiveData<T> : MutableLiveData<T>() {

    private fun syncLastVersion(observer: Observer<T>) {
        var liveDataClass: Class<*> = LiveData::class.java
        // mObservers is private to LiveData, so it is read through reflection on LiveData itself,
        // not on this subclass.
        val fieldObservers = liveDataClass.getDeclaredField("mObservers")
        fieldObservers.isAccessible = true
        // get  SafeIterableMap
        val  iterableMap = fieldObservers[this]

        // get  SafeIterableMap get
        val get = iterableMap!!.javaClass.getDeclaredMethod("get",  Any::class.java)
        get.isAccessible = true
        val invokeEntry: Any? = get.invoke(iterableMap, observer);

        val nonNullEntry: Any = Objects.requireNonNull<Any>(if (invokeEntry is Map.Entry<*, *>) invokeEntry.value else null,
            "Wrapper can not be null!")

        // get ObserverWrapper
        val observerWrapperClass: Class<*> = nonNullEntry.javaClass.superclass
        val fieldLastVersion = observerWrapperClass.getDeclaredField("mLastVersion")
        fieldLastVersion.isAccessible = true

        // get the mVersion
        liveDataClass = LiveData::class.java
        val fieldVersion = liveDataClass.getDeclaredField("mVersion")
        fieldVersion.isAccessible = true

        //get the current version
        val version = fieldVersion[this]
        //set the version to observer
        fieldLastVersion[nonNullEntry] = version
    }


    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
        // Any failure is logged, and the observer keeps the default delivery. For example, an
        // owner that is already destroyed leaves no wrapper, so requireNonNull throws.
        try {
            syncLastVersion(observer as Observer<T>)
        } catch (e: Exception) {
            Logger.log("BusMutableLiveData", "catch=" + e.message)
        }
    }
}
