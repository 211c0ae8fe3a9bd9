package com.project.eric.system.view;

/**
 * Told by SlideSwitch when a tap turns it on or off.
 */
public interface SlideSwitchListener {

    /**
     * Called on a tap that leaves the switch on.
     */
    void open();

    /**
     * Called on a tap that leaves the switch off.
     */
    void close();
}
