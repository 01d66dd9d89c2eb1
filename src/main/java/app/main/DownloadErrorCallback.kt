/*
 * Implements d_2 with no members of its own; startFileDownload attaches it as request.o.
 */
package app.main

internal class DownloadErrorCallback : com.a.d_2
