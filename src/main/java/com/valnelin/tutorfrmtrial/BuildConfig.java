package com.valnelin.tutorfrmtrial;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
