package com.torsavio.fkbphd.egame;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
