package com.platform.usercenter.observer;

import androidx.annotation.Nullable;

import com.platform.usercenter.step.StepCallback;

/**
 * One step of the one-key login chain. process() gives the step its hooks in turn; a hook returns true when it has
 * taken the login on (its outcome may come later). When none does, or the step fails later, next() hands over to
 * the following step.
 */
public abstract class BaseLoginObserver implements StepCallback {
    @Nullable
    private final StepCallback nextStep;

    protected BaseLoginObserver() {
        this(null);
    }

    protected BaseLoginObserver(@Nullable StepCallback nextStep) {
        this.nextStep = nextStep;
    }

    @Override
    public void process() {
        if (!skipLogin() && !startSimCheck() && !handle()) {
            next();
        }
    }

    /** Ends the chain here (e.g. by opening the full login page). */
    protected boolean skipLogin() {
        return false;
    }

    /** Starts reading the SIM card this step logs in with. */
    protected boolean startSimCheck() {
        return false;
    }

    /** Starts this step's own login request. */
    protected boolean handle() {
        return false;
    }

    /** Hands over to the following step, if there is one. */
    public void next() {
        if (nextStep != null) {
            nextStep.process();
        }
    }

    /** This step could not log in: the following step takes over. */
    public void onFailure() {
        next();
    }
}
