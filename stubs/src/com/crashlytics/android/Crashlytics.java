// Stand-in for Crashlytics (not served): a kit that reports nothing.
package com.crashlytics.android;

public class Crashlytics {
}
