/*
 * Each a(ext) call turns ext.a*100/ext.b into a whole percentage and pushes it to the dialog; for
 * example 512 of 2048 gives 25. Both one-element arrays come from startFileDownload and keep their
 * values across calls.
 */
package app.main

import android.app.ProgressDialog

import com.a.e_2
import com.a.i

internal class DownloadProgressCallback (private val progress: IntArray, private val lastProgress: IntArray, private val dialog: ProgressDialog) :
    e_2 {

    override fun a(ext: i) {
        val progress = ext.a * 100 / ext.b
        this.progress[0] = progress.toInt()
        val mp = this.progress[0]

        // the dialog is only updated when the percentage changes
        if (this.progress[0] != lastProgress[0]) {
            lastProgress[0] = this.progress[0]
            dialog.progress = mp
        }
    }
}
