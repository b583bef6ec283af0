package com.platform.usercenter.step;

/** A step of the one-key login chain that a previous step hands over to when it can't finish the login itself. */
public interface StepCallback {

    /** Runs this step. */
    void process();
}
