package com.jalbevik.diabetes;

public final class BuildConfig {
  public static final boolean DEBUG = false;

}
