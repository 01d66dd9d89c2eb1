// Stand-in for the shrunk id maker of the download library (see README).
package com.a.g;

import java.io.File;

public final class a_2 {

    /** The same URL, folder and file always give the same id. */
    public static int a(String url, String dirPath, String fileName) {
        return (url + File.separator + dirPath + File.separator + fileName).hashCode();
    }
}
