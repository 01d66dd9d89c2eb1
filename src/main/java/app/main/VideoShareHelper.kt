/*
 * Gathers the app's static UI, download and share helpers in one singleton. There are two download
 * paths. startFileDownload hands a request and five callbacks to the com.a queue, then opens the
 * saved file in a viewer. downloadVideo runs an AsyncTask behind a full-screen dialog, then offers
 * the file to a share chooser. Both paths first look for an existing file in the saved folder and
 * skip the download if it is there. Shared mutable state (currentActivity, progressDialog,
 * requestCounter, shareListener) holds only the latest value, so overlapping calls overwrite each
 * other's references.
 */
package app.main

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.FileProvider

import com.a.g_2
import com.a.k
import com.androidadvance.topsnackbar.TSnackbar

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.net.URLEncoder
import java.util.NavigableMap
import java.util.TreeMap
import java.util.regex.Pattern

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import tags.instalike.videos.hashtagslikes.social.likes.R
import tags.instalike.videos.hashtagslikes.social.likes.videoData.MsgPojoDataMynahJohn

object VideoShareHelper {

    /**
     * downloadVideo sets this just before starting VideoDownloadTask, and the task's onPreExecute
     * and onPostExecute read it, so a second download started meanwhile redirects the first one's
     * dialog and share.
     */
    var currentActivity: Activity? = null
    private var dialogBuilder: AlertDialog.Builder? = null
    /**
     * showProgressDialog replaces this on each call, so dismissProgressDialog can only close the
     * most recently built dialog.
     */
    private var progressDialog: AlertDialog? = null
    /**
     * A TreeMap keeps these keys sorted ascending.
     */
    private val suffixes: NavigableMap<Long, String> = TreeMap()

    /**
     * Thresholds rise by a factor of 1000 per entry, from 10^3 up to 10^18, each with its
     * single-letter suffix.
     */
    init {
        suffixes.put(1000L, "k")
        suffixes.put(1000000L, "M")
        suffixes.put(1000000000L, "G")
        suffixes.put(1000000000000L, "T")
        suffixes.put(1000000000000000L, "P")
        suffixes.put(1000000000000000000L, "E")
    }

    /**
     * Returns true at the first entry of allNetworkInfo whose state is CONNECTED, and false when
     * the service is missing, the array is null or nothing is connected.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivityManager == null) return false
        val netInfo = connectivityManager.allNetworkInfo
        if (netInfo != null) {
            for (info in netInfo) {
                if (info.state == NetworkInfo.State.CONNECTED) {
                    return true
                }
            }
        }
        return false
    }

    @JvmStatic
    fun showSnackbar(activity: Activity?, type: Int) {
        // Nothing is shown for a null or finishing activity, because the message is attached to
        // that activity's content view.
        if (activity != null && !activity.isFinishing) {
            try {
                var heading = ""
                var content = ""
                // Types 1, 2 and 3 pick the texts; any other type leaves both empty, so the
                // message is just a newline.
                if (type == 1) {
                    heading = "No Internet Connection"
                    content = "You are not connected to the internet. Make sure Wi-Fi or Mobile data is on, Airplane Mode is off and try again."
                } else if (type == 2) {
                    heading = "Something went wrong !"
                    content = "We're sorry. Something went wrong at our end. Please refresh this page or try after sometime."
                } else if (type == 3) {
                    heading = "No data Found !"
                    content = "We can not find any data, you are searching for ! May be little spelling mistake or actually there is no data !"
                }
                val message = "$heading\n$content"
                val snackbar = TSnackbar.a(activity.findViewById(android.R.id.content), message)
                val snackbarView = snackbar.b
                snackbarView.setBackgroundColor(activity.resources.getColor(R.color.coor_snakebar))
                val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                textView.setTextColor(Color.BLACK)
                snackbar.a()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Uses the custom toast layout, centred on screen; a null activity makes this a no-op.
     */
    @JvmStatic
    fun showToast(text: String, activity: Activity?) {
        if (activity != null) {
            val inflater = activity.layoutInflater
            val layout = inflater.inflate(R.layout.toast_layout_lio_chapala_chicken_ernest, null)
            val toastText = layout.findViewById<TextView>(R.id.toast_text)
            toastText.text = text
            val toast = Toast(activity)
            toast.duration = Toast.LENGTH_SHORT
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.view = layout
            toast.show()
        }
    }

    /**
     * Same layout as showToast with a fixed message, but no gravity is set, so the toast uses the
     * system's default position.
     */
    @JvmStatic
    fun showErrorToast(activity: Activity?) {
        if (activity != null) {
            val inflater = activity.layoutInflater
            val layout = inflater.inflate(R.layout.toast_layout_lio_chapala_chicken_ernest, null)
            val text = layout.findViewById<TextView>(R.id.toast_text)
            text.text = "Something Went Wrong, Error Occurred!"
            val toast = Toast(activity)
            toast.duration = Toast.LENGTH_SHORT
            toast.view = layout
            toast.show()
        }
    }

    /**
     * Opens [url] in a custom tab, or in a browser app when no custom tab package is available.
     *
     * @param mContext : context
     * @param url : url to open
     */
    @JvmStatic
    fun openCustomTab(mContext: AppCompatActivity?, url: String) {
        if (mContext == null) return
        try {
            // The finishing check sits inside the try, so any exception it throws is also caught
            // and turned into the error toast.
            if (mContext.isFinishing) return
            val builder = CustomTabsIntent.Builder()
                .addDefaultShareMenuItem()
                .setToolbarColor(mContext.resources.getColor(R.color.colorPrimary))
                .setShowTitle(false)

            val customTabsIntent = builder.build()
            // Keep-alive service for the custom tab
            val keepAliveIntent = Intent()
            // This names c_2 in the app's own package and passes it under the keep-alive extra
            // key.
            keepAliveIntent.setClassName(
                mContext.packageName,
                saschpe.android.customtabs.c_2::class.java.canonicalName as String
            )
            customTabsIntent.intent.putExtra("android.support.customtabs.extra.KEEP_ALIVE", keepAliveIntent)
            val uri = Uri.parse(url)
            val fallbackOpener = BrowserFallbackOpener()
            val packageName = saschpe.android.customtabs.b_2.a(mContext)
            // When b_2.a returns null, the fallback opener receives the uri instead of the tab.
            if (packageName == null) {
                fallbackOpener.a(mContext, uri)
            } else {
                // The app-scheme referrer is only added on API 22 and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    customTabsIntent.intent.putExtra(
                        Intent.EXTRA_REFERRER,
                        Uri.parse(Intent.URI_ANDROID_APP_SCHEME.toString() + "//" + mContext.packageName)
                    )
                }
                // Pinning the intent to the returned package keeps launchUrl from showing an app
                // picker.
                customTabsIntent.intent.setPackage(packageName)
                customTabsIntent.launchUrl(mContext, uri)
            }
        } catch (e: Exception) {
            // Any exception along the way, including from launchUrl, ends in this toast rather
            // than a crash.
            showToast("Error Opening..", mContext)
        }
    }

    /**
     * makeMainSelectorActivity with the browser category makes the system resolve a browser app
     * for the uri, not just any app that handles it; failures are only printed.
     */
    private class BrowserFallbackOpener : saschpe.android.customtabs.a_2.b_2 {
        override fun a(context: Context?, uri: Uri) {
            if (context == null) return
            try {
                val intent = Intent.makeMainSelectorActivity(
                    Intent.ACTION_MAIN,
                    Intent.CATEGORY_APP_BROWSER
                )
                intent.data = uri
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    @JvmStatic
    fun encodeUrl(str: String): String {
        val convertedUrl = str.trim { it <= ' ' }.replace(" ", "%20")
        var convertedPath = convertedUrl
        try {

            val firstPart = convertedUrl.substring(0, convertedUrl.lastIndexOf("/") + 1)
            val lastPart = convertedUrl.substring(convertedUrl.lastIndexOf("/") + 1)

            val patternEmoji = Pattern.compile("([\\u20a0-\\u32ff\\ud83c\\udc00-\\ud83d\\udeff\\udbb9\\udce5-\\udbb9\\udcee])")
            val matcherEmoji = patternEmoji.matcher(lastPart)
            var lastEncoded = lastPart

            while (matcherEmoji.find()) {
                val encodedEmoji = URLEncoder.encode(matcherEmoji.group(), "UTF-8")
                // replace changes every occurrence at once; later matches of the same character
                // then find no raw copy left, so duplicates are encoded once.
                lastEncoded = lastEncoded.replace(matcherEmoji.group(), encodedEmoji)
            }
            return firstPart + lastEncoded

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only after an exception, and then gives back the trimmed string with spaces
        // replaced.
        return convertedPath
    }

    /**
     * After a new request is submitted, this holds that request's q id; the next startFileDownload
     * checks it against g_2.a.
     */
    private var requestCounter: Int = 0
    private val pendingIds = ArrayList<Int>()
    private val completedIds = ArrayList<Int>()

    /**
     * Requests both storage permissions through the d_2 builder; the listener's a() creates the
     * saved folder and starts startFileDownload, and the list overload toasts the denied names.
     */
    @JvmStatic
    fun downloadAndOpenFile(activity: Activity, url: String) {
        val savedDir = File(Environment.getExternalStorageDirectory(), "livetalkvideos/saved")
        val listener = object : com.gun0912.tedpermission.b_2 {
            override fun a() {
                if (!savedDir.exists())
                    savedDir.mkdirs()
                startFileDownload(activity, url)
            }

            override fun a(deniedPermissions: List<String>) {
                Toast.makeText(activity, "Permission Denied\n" + deniedPermissions.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        val builder = com.gun0912.tedpermission.d_2.a(activity)
        builder.a = listener
        builder.c = "Storage access permission !"
        builder.d = "This permission will help to store images and photos in device gallery on phone storage and sd card."
        builder.e_3 = "Permission denied ??"
        builder.f = "If you denied storage access permission you will not be store and get images and files required for app to function."
        builder.g = "Setting"
        builder.b = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // All builder fields, the listener included, are set before this final a() call.
        builder.a()
    }

    /**
     * The target is the saved folder plus the last path segment of url, so ".../clips/x.mp4"
     * becomes ".../livetalkvideos/saved/x.mp4". Two downloads whose URLs end in the same name
     * share one file.
     */
    internal fun startFileDownload(activity: Activity, url: String) {
        try {
            val lastProgress = intArrayOf(0)
            val currentProgress = intArrayOf(0)
            val savedDir = File(Environment.getExternalStorageDirectory(), "livetalkvideos/saved").path
            val file = File(url)
            val savedPath = savedDir + "/" + file.name
            val savedFile = File(savedPath)
            // The characters listed are left alone, so the URL structure and existing %-escapes
            // survive, while spaces and other characters are escaped.
            val encodedUrl = Uri.encode(url, "@#&=*+-_.,:!?()/~'%")
            // An existing file is opened at once, with no dialog and no network request.
            if (savedFile.exists()) {
                openFile(activity, savedPath)
                return
            }
            requestCounter++
            val dialog = ProgressDialog(activity)
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            dialog.setProgressDrawable(activity.resources.getDrawable(R.drawable.greenprogressbar_caratasca_swan_apollo))
            dialog.setCancelable(true)
            dialog.setTitle("Downloading ...")
            dialog.show()
            requestCounter++
            // A request already known under this id only has its state switched
            if (k.b == g_2.a(requestCounter)) {
                val downloadId = requestCounter
                val request = com.a.e.b_2.a().a.get(downloadId)
                if (request != null) {
                    request.s = k.c
                }
                return
            }
            // For state k.c, the stored request is set to k.a and submitted again as a new c_2
            // task, whose future replaces f.
            if (k.c == g_2.a(requestCounter)) {
                val downloadId = requestCounter
                val request = com.a.e.b_2.a().a.get(downloadId)
                if (request != null) {
                    request.s = k.a
                    request.f = com.a.a.a_2.a().a.a().submit(com.a.e.c_2(request))
                }
                return
            }
            val fileName = file.name
            val requestBuilder = com.a.f.b_2(encodedUrl, savedDir, fileName)
            val request = com.a.f.a_2(requestBuilder)
            request.n = DownloadRetryCallback()
            request.o = DownloadErrorCallback()
            request.p = DownloadStartCallback(dialog)
            request.l = DownloadProgressCallback(currentProgress, lastProgress, dialog)
            request.m = DownloadCompleteCallback(dialog, activity, savedPath)
            // The id q comes from request.b, c and d; the request is stored under q in the queue
            // map before it is submitted.
            request.q = com.a.g.a_2.a(request.b, request.c, request.d)
            val requestQueue = com.a.e.b_2.a()
            requestQueue.a.put(request.q, request)
            request.s = k.a
            // e takes the next value of the queue's shared counter, so every new request gets a
            // larger number than the one before.
            request.e = requestQueue.b.incrementAndGet()
            request.f = com.a.a.a_2.a().a.a().submit(com.a.e.c_2(request))
            requestCounter = request.q
        } catch (e: Exception) {
            // Any exception in setup shows this toast; failures inside openFile are handled there
            // instead.
            showToast("No Viewer App Detect !", activity)
        }
    }

    internal fun downloadVideo(mActivity: Activity, url: String, savedDir: String, heading: String, postId: String) {
        // The file name is everything after the last slash.
        val fileName = url.substring(url.lastIndexOf('/') + 1)
        val location = File("$savedDir/$fileName")
        try {
            if (location.exists()) {
                shareVideo(mActivity, location, heading)
            } else {
                currentActivity = mActivity
                VideoDownloadTask().execute(url, savedDir, heading, fileName, postId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a non-cancelable dialog with a transparent background, sized to the display's full
     * pixel width and height, and stores it in progressDialog. Null or finishing activities get no
     * dialog.
     */
    fun showProgressDialog(mActivity: AppCompatActivity?, message: String) {
        if (mActivity != null && !mActivity.isFinishing) {
            dialogBuilder = AlertDialog.Builder(mActivity)
            val inflater = mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = inflater.inflate(R.layout.custom_progress_chenghai_chicken_ernest, null)
            dialogView.findViewById<TextView>(R.id.txtTitle).text = message
            dialogBuilder!!.setView(dialogView)
            dialogBuilder!!.setCancelable(false)
            progressDialog = dialogBuilder!!.create()
            progressDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = WindowManager.LayoutParams()
            val window = progressDialog!!.window
            window!!.setGravity(Gravity.CENTER)
            lp.copyFrom(window.attributes)
            val display = mActivity.windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            val width = size.x
            val height = size.y
            lp.width = width
            lp.height = height
            window.attributes = lp
            progressDialog!!.setCancelable(false)
            progressDialog!!.setCanceledOnTouchOutside(false)
            // Finishing is checked a second time just before show, since a dialog shown on a
            // finishing activity's window fails.
            if (!mActivity.isFinishing) progressDialog!!.show()
        }
    }

    /**
     * Safe to call with no dialog, and any exception from dismiss is printed and then swallowed.
     */
    fun dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog!!.isShowing)
                progressDialog!!.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * onPreExecute shows the dialog on the UI thread, doInBackground downloads the file, and
     * onPostExecute closes the dialog and shares the file if it exists. The fields keep the
     * parameters so onPostExecute can rebuild the file path.
     */
    private class VideoDownloadTask : AsyncTask<String, String, Any?>() {
        var urlPath = ""
        var savedDir = ""
        var heading = ""
        var fileName = ""
        var postId = ""

        override fun doInBackground(vararg params: String): Any? {
            return downloadFile(*params)
        }

        override fun onPreExecute() {
            super.onPreExecute()
            // The nullable cast needs currentActivity to be an AppCompatActivity or null; any
            // other Activity type throws here.
            showProgressDialog(currentActivity as AppCompatActivity?, "Downloading video, Please wait !")
        }

        @Suppress("NAME_SHADOWING")
        private fun downloadFile(vararg url: String): String? {
            // The order of the parameters must match the execute call in downloadVideo.
            urlPath = url[0]
            savedDir = url[1]
            heading = url[2]
            fileName = url[3]
            postId = url[4]
            var count: Int
            try {
                val url = URL(url[0])
                val conection = url.openConnection()
                conection.connect()
                // contentLength is the server's declared size in bytes and is used only as the
                // divisor for the percentage.
                val lenghtOfFile = conection.contentLength
                val input = BufferedInputStream(url.openStream(), 8192)
                val output = FileOutputStream("$savedDir/$fileName")
                val data = ByteArray(1024)
                var total: Long = 0
                while ((input.read(data)).also { count = it } != -1) {
                    total += count.toLong()
                    // Percent is bytes so far times 100 over the total, so 51200 of 204800 gives
                    // 25. onProgressUpdate is empty, so these values are never shown.
                    publishProgress("" + (total * 100 / lenghtOfFile).toInt())
                    output.write(data, 0, count)
                }
                output.flush()
                output.close()
                input.close()
            } catch (e: Exception) {
                // Any failure deletes the partial file, so onPostExecute's existence check finds
                // nothing and shares nothing.
                File("$savedDir/$fileName").delete()
            }
            // The result is always null; success shows only in whether the file exists.
            return null
        }

        override fun onPostExecute(unused: Any?) {
            dismissProgressDialog()
            val file = File("$savedDir/$fileName")
            if (file.exists()) {
                // The heading is sent as the share text.
                shareVideo(currentActivity, file, heading)
            }
        }

        override fun onProgressUpdate(vararg progress: String) {

        }
    }

    /**
     * Signs "x" followed by the id, so postId 42 signs "x42", and sends the signature with the id.
     * The response is ignored, and failures are printed only when the call was not cancelled.
     */
    @JvmStatic
    fun postView(postId: Int) {
        ApiClients.getNewVidsApi()
            .create(ApiService::class.java)
            .postView(signHmacBase64("x$postId"), "x", "x", postId)
            .enqueue(object : Callback<MsgPojoDataMynahJohn> {
                override fun onResponse(call: Call<MsgPojoDataMynahJohn>, response: Response<MsgPojoDataMynahJohn>) {

                }

                override fun onFailure(call: Call<MsgPojoDataMynahJohn>, t: Throwable) {
                    if (!call.isCanceled) {
                        t.printStackTrace()
                    }
                }
            })

    }

    /**
     * Computes HMAC-SHA256 over the UTF-8 bytes with a fixed key; the 32-byte result becomes 44
     * Base64 characters with no line wrap. On any exception the stack trace is printed and an
     * empty string comes back.
     */
    @JvmStatic
    fun signHmacBase64(data: String): String {
        try {
            val SHA256 = "HmacSHA256"
            val mac = Mac.getInstance(SHA256)
            mac.init(SecretKeySpec("YOUR_HMAC_SECRET_KEY".toByteArray(charset("UTF-8")), SHA256))
            return Base64.encodeToString(mac.doFinal(data.toByteArray(charset("UTF-8"))), Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * From API 24 the file is passed as a FileProvider content URI under the app's authority;
     * getUriForFile throws for files outside the provider's configured paths, and that ends in the
     * error toast. Earlier versions use a file URI. A null activity throws at the !!, and
     * showErrorToast(null) then does nothing.
     */
    private fun shareVideo(mActivity: Activity?, file: File, message: String) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            val locationImage = File(file.absolutePath)
            val fileProviderAuthority = "tags.instalike.videos.hashtagslikes.social.likes.provider"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                val fileUri = FileProvider.getUriForFile(mActivity!!.applicationContext, fileProviderAuthority, locationImage)
                shareIntent.type = "video/*"
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
            } else {
                shareIntent.type = "video/*"
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(locationImage))
            }
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, mActivity!!.resources.getString(R.string.app_name))
            shareIntent.putExtra(Intent.EXTRA_TEXT, message)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            mActivity.startActivity(Intent.createChooser(shareIntent, "Share via"))
        } catch (e: Exception) {
            showErrorToast(mActivity)
        }

    }

    fun openFile(activity: Activity, path: String) {
        val fileProviderAuthority = "tags.instalike.videos.hashtagslikes.social.likes.provider"
        val file = File(path)
        try {
            // The extension is the text after the last dot, so "clip.mp4" gives "mp4" and then
            // "video/mp4". A name with no dot uses the whole name, and the type may then be null.
            val extension = file.name.substring(file.name.lastIndexOf(".") + 1)
            val mime = MimeTypeMap.getSingleton()
            val type = mime.getMimeTypeFromExtension(extension)
            try {
                val openFile = Intent()
                openFile.action = Intent.ACTION_VIEW
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    openFile.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    val fileUri = FileProvider.getUriForFile(activity.applicationContext, fileProviderAuthority, file)
                    openFile.setDataAndType(fileUri, type)
                } else {
                    openFile.setDataAndType(Uri.fromFile(file), type)
                }

                activity.startActivity(openFile)
            } catch (anfe: ActivityNotFoundException) {
                Toast.makeText(activity, "No activity found to open this attachment.",
                    Toast.LENGTH_LONG).show()
            }

        } catch (e: Exception) {
            showErrorToast(activity)
        }

    }

    /**
     * Holds the most recent FilePermissionCallback, which shareToWhatsapp replaces on each video
     * share.
     */
    private var shareListener: com.gun0912.tedpermission.b_2? = null

    /**
     * An empty type sends message as plain text to one fixed package through a chooser. Any other
     * value is treated as a video URL: storage permissions are requested, and the callback
     * downloads the video into the saved folder and shares it with message as the text.
     */
    @JvmStatic
    fun shareToWhatsapp(mActivity: Activity, message: String, type: String) {
        if (type.equals("")) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.setPackage("com.whatsapp")
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, mActivity.resources.getString(R.string.app_name))
            shareIntent.putExtra(Intent.EXTRA_TEXT, message)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            mActivity.startActivity(Intent.createChooser(shareIntent, "Share via"))

        } else {
            val savedDir = File(Environment.getExternalStorageDirectory(), "livetalkvideos/saved")
            shareListener = FilePermissionCallback(savedDir, mActivity, type, message, "whatsapp")
            val builder = com.gun0912.tedpermission.d_2.a(mActivity)
            builder.a = shareListener
            builder.c = "Storage access permission !"
            builder.d = "This permission will help to store images and photos in device gallery on phone storage and sd card."
            builder.e_3 = "Permission denied ??"
            builder.f = "If you denied storage access permission you will not be store and get images and files required for app to function."
            builder.g = "Setting"
            builder.b = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            builder.a()
        }
    }

}
