/*
 * Static helpers that each forward a transition to one Transition.TransitionListener callback.
 * OooO00o reports a cancel, OooO0O0 a pause and OooO0OO a resume, and each passes the transition
 * through unchanged. None of them reads its boolean argument.
 */
package androidx.transition;

/**
 * Utility methods for calling Transition.TransitionListener methods on the given transition/
 * listener pair.
 */
public abstract class OooOO0O {

    static {
        Transition.TransitionNotification notification = Transition.TransitionNotification.ON_START;
    }

    public static void OooO00o(Transition.TransitionListener listener, Transition transition,
                               boolean isReplaced) {
        listener.onTransitionCancel(transition);
    }

    public static void OooO0O0(Transition.TransitionListener listener, Transition transition,
                               boolean isReplaced) {
        listener.onTransitionPause(transition);
    }

    public static void OooO0OO(Transition.TransitionListener listener, Transition transition,
                               boolean isReplaced) {
        listener.onTransitionResume(transition);
    }
}
