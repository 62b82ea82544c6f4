package com.valdetec.antimicrobialguide;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
