/*
 * shareToWhatsapp uses this as its storage-permission listener: a() creates the folder if missing,
 * then calls downloadVideo with text as heading and subject as postId; the list overload shows a
 * denial toast.
 */
package app.main

import android.app.Activity

import java.io.File

internal class FilePermissionCallback (private val file: File, private val activity: Activity, private val url: String, private val text: String, private val subject: String) : com.gun0912.tedpermission.b_2 {

    override fun a() {
        if(!file.exists())
            file.mkdirs()
        VideoShareHelper.downloadVideo(activity, url, file.absolutePath, text, subject)
    }

    override fun a(deniedPermissions: List<String>) {
        VideoShareHelper.showToast("Storage permission denied !", activity)
    }
}
