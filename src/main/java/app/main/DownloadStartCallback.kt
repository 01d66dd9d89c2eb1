/*
 * Holds the dialog and implements b_2 with no members; startFileDownload attaches it as request.p.
 */
package app.main

import android.app.ProgressDialog

internal class DownloadStartCallback (private val dialog: ProgressDialog) : com.a.b_2
