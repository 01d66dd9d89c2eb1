// Stand-in for a shrunk listener type of the download library (see README): told when a download is
// cancelled; the app gives it no members.
package com.a;

public interface d_2 {
}
