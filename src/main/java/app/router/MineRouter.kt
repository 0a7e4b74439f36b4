package app.router

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import share.ShareCancelListener

/** Router of the mine module (key 1). */
interface MineRouter : Router {
    fun open()

    fun getFragment(tag: String?): Fragment?

    fun refresh()

    /** Opens the login dialog (for a user not logged in) and returns it. */
    fun checkLogin(fm: FragmentManager): DialogFragment?

    /** Opens the VIP (pay) dialog and returns it. */
    fun loginDialog(activity: Activity, data: Any?): DialogFragment?

    /** The share sheet for a view. */
    fun share(activity: Activity, view: View, fm: FragmentManager)

    /** The publish/share sheet for a view of the result; circleVisible: the circle page shows. */
    fun publish(activity: Activity, content: View?, circleVisible: Boolean, anonymous: Boolean,
                listener: ShareCancelListener?, fm: FragmentManager)

    /** The share sheet for a ready picture. */
    fun share(activity: Activity, bitmap: Bitmap, fm: FragmentManager)
}
