/*
 * Tracks live activities through the lifecycle callbacks: each activity is appended when created
 * and removed again when destroyed, so the list holds only those not yet destroyed, oldest first.
 */
package app.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The activities that are alive, in start order; App registers it for the lifecycle callbacks.
 */
object ActivityStack : Application.ActivityLifecycleCallbacks {
    /**
     * Changed only from the lifecycle callbacks below and read only by finishAll.
     */
    private val activities = mutableListOf<Activity>()

    /** Finishes every open activity, which closes the app. */
    fun finishAll() {
        // Iterates a copy, so onActivityDestroyed removing entries cannot disturb the loop; an
        // empty list finishes nothing.
        activities.toList().forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities += activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities -= activity
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
