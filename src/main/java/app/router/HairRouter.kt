package app.router

import android.app.Activity
import android.content.Context

/** Router of the hair module (key 3). */
interface HairRouter : Router {
    fun onHairTagSet(context: Context?, tag: String, hairName: String?)

    fun openTryHair(activity: Activity?, classify: String?, data: Any?)
}
