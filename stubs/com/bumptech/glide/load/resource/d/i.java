// Stand-in for an image loading option under its shrunk name (see README); the stand-in plays no
// animations, so the option changes nothing.
package com.bumptech.glide.load.resource.d;

public final class i {

    /** Turns animation off. */
    public static final String b = "disable_animation";
}
