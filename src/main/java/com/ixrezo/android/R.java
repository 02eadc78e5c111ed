package com.ixrezo.android;

public final class R {}
