/*
 * Continuation for FetchTask's fetch that stores the resumed result, a label and the scratch
 * fields value and state. It passes itself back into fetch each time it resumes.
 */
package app.image;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FetchTask stateMachine;

    public Object value, result;
    public int label;
    public kotlinx.coroutines.sync.Semaphore state;

    public FetchContinuation(FetchTask stateMachine, kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and leaves the lower bits of label unchanged before fetch is
        // re-entered.
        this.label |= Integer.MIN_VALUE;
        return stateMachine.fetch(this);
    }
}
