package vn.com.cyretro.wesign.screen.add.addFile;

/**
 * Lets a wizard step undo the step counter or go back a step.
 */
public interface ICallbackStep {
    void minusStep();

    void onBackStep();
}
