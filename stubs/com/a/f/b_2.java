// Stand-in for the shrunk request builder of the download library (see README).
package com.a.f;

public final class b_2 {

    final String url;
    final String dirPath;
    final String fileName;

    public b_2(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
