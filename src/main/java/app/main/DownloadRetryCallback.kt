/*
 * Implements f_2 with no members of its own; startFileDownload attaches it as request.n.
 */
package app.main

import com.a.f_2

internal class DownloadRetryCallback : f_2
