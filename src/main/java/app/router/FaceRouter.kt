package app.router

import android.app.Activity

/** Router of the face module (key 2). */
interface FaceRouter : Router {
    fun startPhotoCrop(activity: Activity?, path: String?)
}
