// Stand-in for Fabric's Kit, the base of the Crashlytics kits (no crash reports are sent).
package io.fabric.sdk.android;

public abstract class Kit {
}
