package com.tellato.platform.api;

/** 
 * Automatically generated file. DO NOT MODIFY 
 */
public final class BuildConfig {
    public final static boolean DEBUG = true;
}
