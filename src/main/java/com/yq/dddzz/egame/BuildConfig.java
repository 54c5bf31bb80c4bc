package com.yq.dddzz.egame;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
