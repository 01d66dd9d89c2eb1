/*
 * Its a() closes the progress dialog, shows a completion toast, then opens the file at path with a
 * viewer app.
 */
package app.main

import android.app.Activity
import android.app.ProgressDialog

internal class DownloadCompleteCallback (private val dialog: ProgressDialog, private val activity: Activity, private val path: String) : com.a.c_2 {

    override fun a() {
        dialog.dismiss()
        VideoShareHelper.showToast("Download complete !", activity)
        VideoShareHelper.openFile(activity, path)
    }
}
