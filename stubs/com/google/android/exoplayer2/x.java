// Stand-in for the video player's player type under its shrunk name (see README).
package com.google.android.exoplayer2;

public interface x {

    /** Player events; ae reports b(state) with 1 idle, 2 buffering, 3 ready. */
    interface a_2 {
        default void a(boolean isLoading) {
        }

        default void a(ExoPlaybackException error) {
        }

        default void b(int playbackState) {
        }

        default void c() {
        }

        default void f() {
        }

        default void g() {
        }

        default void h() {
        }

        default void i() {
        }

        default void j() {
        }
    }
}
