package com.flyjingfish.openimagelib.d1;

/** Stand-in for the image viewer (com.flyjingfish.openimagelib, not served): the kind of a source. */
public enum b_2 {
    IMAGE
}
