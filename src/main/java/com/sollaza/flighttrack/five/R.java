package com.sollaza.flighttrack.five;

public final class R {
}
