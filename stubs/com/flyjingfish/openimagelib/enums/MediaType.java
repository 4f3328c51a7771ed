package com.flyjingfish.openimagelib.enums;

/** Stand-in for the image viewer (com.flyjingfish.openimagelib, not served): the kind of a source. */
public enum MediaType {
    IMAGE
}
