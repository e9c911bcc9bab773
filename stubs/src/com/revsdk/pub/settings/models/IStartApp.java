// Stand-in for the ad SDK (not served): the StartApp ids that the app hands it.
package com.revsdk.pub.settings.models;

public interface IStartApp {
    String developerID();

    String appID();
}
